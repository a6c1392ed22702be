package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.AccountModel;

/**
 * Base binding holding an AccountModel and one TextView. Subclasses supply setModel.
 */
public abstract class ProgressBarBinding extends ViewDataBinding {

    protected AccountModel model;

    public final TextView textView;

    protected ProgressBarBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;

    }

    public abstract void setModel(AccountModel ViewModel) ;

}
