/*
 * Binds a content error to a layout with a message and one action button. setError stores the
 * error, sets bit 1 and requests a rebind; executeBindings takes and clears the bits under the
 * lock, then copies the message, the action's title and its visibility flag into the views. One
 * BindingClickListener forwards button clicks to the error's event method.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import forex.purple.click.BindingClickListener;
import com.cyvovia.game.stories.CloudContentError;
import com.cyvovia.game.stories.CloudContentErrorAction;
import forex.binding.ViewBindingAdapters;

public class CloudContentErrorBinding extends CloudErrorBinding implements BindingClickListener.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; the three slots from mapBindings are filled from
     * binding tags: root 0, message 1, button 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    // 1: error, 2: rebind all
    private long dirtyFlags;

    public CloudContentErrorBinding(@NonNull DataBindingComponent f2, @NonNull View view) {
        this(f2, view, ViewDataBinding.mapBindings(f2, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void setError(@Nullable CloudContentError variable) {
        this.error = variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(BR.error);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        CloudContentError error = this.error;
        boolean visible = false;
        // Mask 3 reacts to a new error or a full rebind; after setError alone flags is 1, so 1 & 3
        // refreshes the views while 1 & 2 is 0 and the listener is not reattached.
        long flag = flags & 3L;
        String message = null;
        CloudContentErrorAction buttonAction = null;
        String buttonTitle = null;
        if (flag != 0L) {
            // A null error, or an error without an action, leaves the button title null; a null
            // error also passes false for visibility.
            if (error != null) {
                message = error.getMessage();
                buttonAction = error.getAction();
                visible = error.actionIsVisible();
            }

            if (buttonAction != null) {
                buttonTitle = buttonAction.getTitle();
            }
        }

        long clickFlag = flags & 2L;
        if (clickFlag != 0L) {
            this.retryButton.setOnClickListener(this.clickListener);
        }

        if (flag != 0L) {
            TextViewBindingAdapter.setText(this.retryButton, buttonTitle);
            ViewBindingAdapters.setVisible(this.retryButton, visible);
            TextViewBindingAdapter.setText(this.messageText, message);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Bit 2 alone is a full rebind, since mask 3 includes it for the views and mask 2 attaches the
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    /**
     * Only BR.error is handled, through an unchecked cast; other ids return false.
     */
    @Override
    public boolean setVariable(int id, @Nullable Object value) {
        if (BR.error == id) {
            CloudContentError error = (CloudContentError) value;
            this.setError(error);
            return true;
        } else {
            return false;
        }
    }

    private CloudContentErrorBinding(DataBindingComponent f2, View view, Object[] objArr) {
        super(f2, view, 0,
                (Button) objArr[2], (TextView) objArr[1]);
        this.dirtyFlags = -1L;

        this.retryButton.setTag(null);
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.setRootTag(view);
        // Created before invalidateAll so the first pass attaches it.
        this.clickListener = new BindingClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * The callback number is ignored and the error is read at click time, so a later setError
     * takes effect without reattaching; with a null error the click does nothing.
     */
    @Override
    public final void onClick(int callback, View view) {
        CloudContentError error = this.error;
        boolean flag = error != null;

        if (flag) {
            error.event();
        }
    }

    @Override
    protected boolean onFieldChange(int localField, Object obj, int fieldId) {
        return false;
    }
}
