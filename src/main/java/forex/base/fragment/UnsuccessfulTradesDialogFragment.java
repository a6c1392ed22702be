/*
 * Dialog that lists the trades passed in through newInstance, together with static helpers that
 * lay out the trade rows. The trades go from the argument Bundle to a TradeListHolder that is
 * bound as the primary model, and a close listener that dismisses the dialog is bound as the
 * secondary model. populateTrades inflates one row per trade with a divider between rows and
 * widens each row's content to the widest title, measured at the static textSize. That textSize is
 * set in onCreateView, so the helpers that read it depend on a dialog having been created first.
 * setSplitValue and setNegativeAmount format text for individual views.
 */
package forex.base.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.cyvovia.game.models.TradeInfo;

import lib.app.main.R;
import app.ui.binding.DetailBinding;
import app.ui.binding.TradeInfoBinding5;

import java.util.ArrayList;
import java.util.List;

public class UnsuccessfulTradesDialogFragment extends DialogFragment {

    /**
     * Static, so it is shared by every instance and by the static helpers, and it holds the value
     * from the most recent onCreateView.
     */
    private static float textSize;
    private List<TradeInfo> lastTrades;
    private DetailBinding binding;

    private DismissClickListener closeListener = new DismissClickListener() {
        @Override
        public void onDismissClick(View view) {
            dismiss();
        }
    };

    public UnsuccessfulTradesDialogFragment() {
    }

    public static UnsuccessfulTradesDialogFragment newInstance(ArrayList<TradeInfo> last3Trades) {
        UnsuccessfulTradesDialogFragment fragment = new UnsuccessfulTradesDialogFragment();
        Bundle args = new Bundle();
        // Stored as a parcelable list so that the trades survive fragment recreation through the
        // arguments.
        args.putParcelableArrayList("LAST_TRADES", last3Trades);
        fragment.setArguments(args);
        return fragment;
    }

    public static void setSplitValue(LinearLayout container, String message) {
        if (message != null) {
            // Children hidden by an earlier call are made visible again before the new text is
            // applied.
            showAllChildren(container);

            if (message.contains("/")) {
                String[] value = message.split("/");
                // "12/5" fills child 0 with "12" and child 2 with "5"; "a/b/c" splits into three
                // parts and leaves the text unchanged, and so does "5/", because split drops the
                // trailing empty part and returns one element.
                if (value.length == 2) {
                    ((TextView) container.getChildAt(0)).setText(value[0]);
                    ((TextView) container.getChildAt(2)).setText(value[1]);
                }
            } else {
                ((TextView) container.getChildAt(0)).setText(message);
                // Without a slash only child 0 shows the message; child 1, the separator position,
                // and child 2 are hidden.
                container.getChildAt(1).setVisibility(View.GONE);
                container.getChildAt(2).setVisibility(View.GONE);

            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.unsuccessful_trades_dialog, container, false);
        if (getArguments() != null) {
            lastTrades = getArguments().getParcelableArrayList("LAST_TRADES");
        }
        // Must run before the binding populates the rows, because populateTrades measures titles
        // with this size.
        textSize = getActivity().getResources().getDimension(R.dimen.bad_deal_item_size);
        final TradeListHolder tradeListHolder = new TradeListHolder();

        tradeListHolder.setTrades(lastTrades);

        binding.setPrimaryModel(tradeListHolder);
        binding.setSecondaryModel(closeListener);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams layoutParams = getDialog()
                .getWindow().getAttributes();

        layoutParams.gravity = Gravity.CENTER;
        // Widens the window to the full screen each time the dialog resumes.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        getDialog()
                .getWindow()
                .setAttributes(layoutParams);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();

    }

    private static View createDivider(Context context) {
        final View divider = new View(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDimensionPixelSize(
                        R.dimen.dialog_title_delimiter_height));
        layoutParams.gravity = Gravity.CENTER;
        divider.setLayoutParams(layoutParams);
        // A generated id gives each divider its own identity inside the container.
        divider.setId(View.generateViewId());
        divider.setBackground(context.getResources().getDrawable(R.color.separate_line_bad_dialog_color));

        return divider;
    }

    public static void populateTrades(LinearLayout container, List<TradeInfo> trades) {

        LayoutInflater inflater = (LayoutInflater) container.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With no trades, or no inflater service, the container is left unchanged.
        if (trades != null && inflater != null) {

            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setTextSize(textSize);

            // Every row gets the same content width, so rows with shorter titles still line up in
            // columns.
            float maxWidth = measureMaxWidth(trades, textPaint, 0);

            for (int idx = 0; idx < trades.size(); idx++) {
                TradeInfoBinding5 tradeInfoBinding = DataBindingUtil.inflate(inflater, R.layout.item_bad_deal, container, false);

                tradeInfoBinding.setTradeInfo(trades.get(idx));
                ViewGroup.LayoutParams layoutParams = tradeInfoBinding.contentLayout.getLayoutParams();
                layoutParams.width = (int) (maxWidth);

                container.addView(tradeInfoBinding.getRoot());
                // With n trades, n - 1 dividers are added, one between each pair of rows and none
                // after the last.
                if (idx < trades.size() - 1) {
                    container.addView(createDivider(container.getContext()));
                }

            }
        }
    }

    /**
     * Returns the widest title in pixels at the paint's size, and the starting maxWidth when the
     * list is empty; starting from 0 means the result is never negative.
     */
    private static float measureMaxWidth(List<TradeInfo> trades, TextPaint paint, float maxWidth) {
        for (int idx = 0; idx < trades.size(); idx++) {
            float textWidth = paint.measureText(trades.get(idx)
                    .getTitle());

            if (maxWidth < textWidth) {
                maxWidth = textWidth;
            }
        }
        return maxWidth;
    }

    private static void showAllChildren(LinearLayout container) {
        int count = container.getChildCount();

        for (int i = 0; i < count; i++) {
            container.getChildAt(i).setVisibility(View.VISIBLE);
        }

    }

    public static void setNegativeAmount(TextView view, Double amount) {
        if (amount != null) {
            // Multiplies by -1 and prints with a leading minus, so -12.5 is shown as "-$12.50".
            view.setText(String.format("-$%.2f", amount * -1));
            Resources resources = view.getContext().getResources();
            // getDimension returns pixels; dividing by density turns them back into the scaled
            // units that setTextSize(float) expects.
            view.setTextSize(resources.getDimension(R.dimen.bad_deal_item_size) / resources.getDisplayMetrics().density);
        }
    }

    private void setupViews() {


    }

    public interface DismissClickListener {
        void onDismissClick(View view);
    }

    public class TradeListHolder {
        private List<TradeInfo> trades;

        public List<TradeInfo> getTrades() {
            return trades;
        }

        public void setTrades(List<TradeInfo> trades) {
            this.trades = trades;
        }
    }
}
