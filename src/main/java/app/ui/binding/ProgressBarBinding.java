/*
 * Abstract base binding that exposes a status text view and holds an account model, which
 * subclasses set through the abstract setAccount.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.AccountModel;

public abstract class ProgressBarBinding extends ViewDataBinding {

    protected AccountModel account;

    public final TextView statusText;

    protected ProgressBarBinding(Object bindingComponent, View root, int localFieldCount, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.statusText = statusText;

    }

    public abstract void setAccount(AccountModel account);

}
