/*
 * Shows a cloud content error as a message line plus an optional action button inside a constraint
 * layout, and sends button taps to the error object's event method. The constructor maps the
 * inflated views into a four-slot array, passes the button, image and message views to
 * CloudErrorBinding, installs one IndexedClickListener and marks everything dirty.
 * setCloudContentError or setVariable stores the error and sets a dirty bit. executeBindings later
 * snapshots and clears those bits under the object lock and pushes text and visibility into the
 * views. Every dirty-flag read and write goes through synchronized(this) because the setters and
 * the rebind pass can run on different threads.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CloudErrorActionBinding extends CloudErrorBinding implements net.fenmetec.views.clicks.IndexedClickListener.IndexedClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the image view is looked up by id, as slot 3. Slots 0 to 2 (root, message, button)
        // are found by mapBindings from the layout's binding tags, which is why those three get
        // setTag(null) in the constructor.
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.image, 3);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // dirty flags: 0x1 cloudContentError, 0x2 all
    private long mDirtyFlags = -1L;

    public CloudErrorActionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 covers slots 0 to 3: root layout, message text, action button and the
        // image view registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private CloudErrorActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable is registered, so changes inside a
        // CloudContentError object are not watched. Only a new call to setCloudContentError
        // triggers a rebind.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        this.actionButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new net.fenmetec.views.clicks.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with just the all bit 0x2. executeBindings counts that bit
            // as an error change (mask 0x3) and also uses it to attach the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell this layout has no such variable.
        if (app.res.BR.cloudContentError == variableId) {
            setCloudContentError((com.cyvovia.game.stories.CloudContentError) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCloudContentError(@Nullable com.cyvovia.game.stories.CloudContentError CloudContentError) {
        // The field is written before the dirty bit is set, so the next executeBindings pass,
        // which reads this.cloudContentError after clearing the bits, sees the new value.
        this.cloudContentError = CloudContentError;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.res.BR.cloudContentError);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a setter that runs during this
            // pass sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean cloudContentErrorJavaLangObjectNull = false;
        boolean cloudContentErrorActionJavaLangObjectNull = false;
        com.cyvovia.game.stories.CloudContentErrorAction cloudContentErrorAction = null;
        boolean cloudContentErrorActionIsVisible = false;
        java.lang.String cloudContentErrorActionJavaLangObjectNullCloudContentErrorActionTitle = null;
        com.cyvovia.game.stories.CloudContentError cloudContentError = this.cloudContentError;
        java.lang.String cloudContentErrorMessage = null;

        // Example: with cloudContentError null, the message, action and title stay null and both
        // visibility booleans stay false. The root and the button then both get false, and both
        // text views get null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (cloudContentError != null) {
                    // read cloudContentError.message
                    cloudContentErrorMessage = cloudContentError.getMessage();
                    // read cloudContentError.action
                    cloudContentErrorAction = cloudContentError.getAction();
                    // read cloudContentError.actionIsVisible()
                    cloudContentErrorActionIsVisible = cloudContentError.actionIsVisible();
                }


                // read cloudContentError != null
                cloudContentErrorJavaLangObjectNull = (cloudContentError) != (null);


                // read cloudContentError.action != null
                cloudContentErrorActionJavaLangObjectNull = (cloudContentErrorAction) != (null);


                if (cloudContentErrorJavaLangObjectNull) {


                        if (cloudContentErrorActionJavaLangObjectNull) {

                            // read cloudContentError.action.title
                            cloudContentErrorActionJavaLangObjectNullCloudContentErrorActionTitle = cloudContentErrorAction.getTitle();
                        }
                }
        }
        // This is true only after invalidateAll, normally on the first bind. A later error change
        // (flag 0x1 alone) keeps the listener already set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, cloudContentErrorActionJavaLangObjectNullCloudContentErrorActionTitle);
            forex.binding.ViewBindingAdapters.setViewVisibility(this.actionButton, cloudContentErrorActionIsVisible);
            // The root layout's visibility is driven by whether an error is present, while the
            // button's visibility follows actionIsVisible.
            forex.binding.ViewBindingAdapters.setViewVisibility(this.rootLayout, cloudContentErrorJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, cloudContentErrorMessage);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cloudContentError
        com.cyvovia.game.stories.CloudContentError cloudContentError = this.cloudContentError;
        // cloudContentError != null
        boolean cloudContentErrorJavaLangObjectNull = false;



        cloudContentErrorJavaLangObjectNull = (cloudContentError) != (null);
        // sourceId is not checked because only one listener feeds this callback. Copying the field
        // to a local above keeps the null check and the event call on the same object.
        if (cloudContentErrorJavaLangObjectNull) {


            // callback: cloudContentError.event()
            cloudContentError.event();
        }
    }
}
