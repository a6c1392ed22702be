/*
 * Builds a fullscreen dialog with a transparent window that lists chart intervals, marks the
 * current one and reports the user's pick. The setters return the builder for chaining and should
 * run before build, which reads context and intervals. The listener field is read only when an
 * item is tapped. Each build makes a new dialog, a new binding and a new AppDatabase, whose
 * getIntervals supplies the rows.
 */
package forex.base.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovia.game.models.ChartInterval;

import app.res.BR;
import app.res.LayoutIds;
import app.res.ViewIds;

import app.adapters.SelectableModelAdapter;
import app.database.AppDatabase;
import forex.base.viewmodels.DialogDismisser;

public class IntervalListDialogBuilder {
    private Context context;
    private ViewDataBinding binding;
    private OnIntervalSelectedListener listener;
    /**
     * Current selection handed to the adapter; it stays null if setIntervals is never called.
     */
    private ChartInterval intervals;

    public IntervalListDialogBuilder(Context context) {
        this.context = context;
    }

    public IntervalListDialogBuilder setListener(OnIntervalSelectedListener listener) {
        this.listener = listener;

        return this;
    }

    public IntervalListDialogBuilder setIntervals(ChartInterval intervals) {
        this.intervals = intervals;

        return this;
    }

    public Dialog build() {
        final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                LayoutIds.dialog_interval_list, null, false);

        // If the inflated layout has no such list view, the dialog is still built and shown, just
        // without rows.
        RecyclerView recyclerView = (RecyclerView) binding.getRoot().findViewById(ViewIds.interval_list_content);

        if (recyclerView != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(layoutManager);

            AppDatabase database = new AppDatabase(context);

            SelectableModelAdapter adapter = new SelectableModelAdapter(database.getIntervals(), intervals,
                    interval -> {
                        dialog.dismiss();

                        if (listener != null) {
                            listener.onIntervalSelected(interval);
                        }
                    });
            recyclerView.setAdapter(adapter);
        }

        binding.setVariable(BR.viewModel, new DialogDismisser(dialog));

        dialog.setContentView(binding.getRoot());
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        return dialog;
    }

    public interface OnIntervalSelectedListener {
        void onIntervalSelected(ChartInterval chartInterval);
    }
}
