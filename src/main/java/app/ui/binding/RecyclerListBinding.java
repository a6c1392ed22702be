/*
 * Declares a binding that keeps only its RecyclerView for callers; the guidelines, label and title
 * views given to the constructor are dropped. A subclass implements setViewModel and stores the
 * DailyBonusDialogController in viewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import forex.base.viewmodels.DailyBonusDialogController;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    protected RecyclerListBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, Guideline guideline, Guideline guideline3, TextView label, View title) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(DailyBonusDialogController viewModel);

    protected DailyBonusDialogController viewModel;

}
