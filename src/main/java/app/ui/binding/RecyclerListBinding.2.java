package app.ui.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import forex.base.viewmodels.DailyBonusDialogController;

/**
 * Abstract binding for a list layout holding one bindable controller.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {

    @Bindable
    protected DailyBonusDialogController listItems;

    /**
     * The recyclerView argument is not stored in any field.
     */
    protected RecyclerListBinding(Object o, View view, int v, RecyclerView recyclerView) {
        super(o, view, v);
    }
}
