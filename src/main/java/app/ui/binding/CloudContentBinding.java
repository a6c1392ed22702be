/*
 * Binds a list screen with loading and error states. An FaqScreenState navigator supplies an
 * observable error and an observable loading flag, and an OnClickListener drives the action
 * button. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those flags under the lock and updates only the views
 * whose bits are set. The error view is an included CloudErrorBinding, so invalidation, pending
 * checks, the lifecycle owner and execution are passed on to it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BR;
import app.res.LayoutIds;
import app.res.ViewIds;

import com.cyvovia.game.stories.CloudContentError;

import forex.base.activities.FaqScreenState;
import forex.binding.ViewBindingAdapters;

public class CloudContentBinding extends ListFragmentBinding {
    /**
     * There are seven binding slots. Slot 4 holds the included error layout, which sits inside the
     * view at slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    /**
     * Views found by id rather than by binding tag are mapped to slots 5 and 6 of the bindings
     * array.
     */
    private static final SparseIntArray sViewIds;
    /**
     * A single cached adapter is reused across rebinds, so a listener change retargets the same
     * instance instead of allocating a new one.
     */
    private ClickListener listenerClickListener;
    /**
     * Bit 0x1 means the error field changed, 0x2 the loading flag changed, 0x4 the navigator was
     * set, 0x8 the listener was set, and 0x10 means a full invalidate. The starting value of -1 is
     * replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    private final CloudErrorBinding errorBinding;

    static {
        sIncludes.setIncludes(0, new String[]{"view_content_loading_error"}, new int[]{4}, new int[]{LayoutIds.view_content_loading_error});
        sViewIds = new SparseIntArray();
        sViewIds.put(ViewIds.title, 5);
        sViewIds.put(ViewIds.headerGuideline, 6);
    }

    public CloudContentBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.<Object[]>mapBindings(bindingComponent, view, 7, sIncludes, sViewIds));
    }

    @Override
    public void setNavigator(FaqScreenState value) {
        this.navigator = value;
        // executeBindings reads and clears the flags under this same lock, so a bit set here is
        // never lost between the read and the clear.
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.navigator);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and then cleared, so any change that arrives during this pass sets
        // fresh bits and causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CloudContentError error = null;
        boolean recyclerListVisible = false;
        FaqScreenState navigator = this.navigator;
        boolean loadingProgressVisible = false;
        ObservableField<CloudContentError> stateError = null;
        ObservableBoolean stateIsLoading = null;
        android.view.View.OnClickListener listener = this.listener;
        ClickListener stateListener = null;

        // 0x17 covers every bit that feeds the error or loading values; the inner masks split
        // them.
        if ((dirtyFlags & 0x17L) != 0) {

            // 0x15 covers the error field, the navigator and a full invalidate. For example,
            // setNavigator sets 0x4, which matches both 0x15 and 0x16, so both observables are
            // read again from the new navigator.
            if ((dirtyFlags & 0x15L) != 0) {

                if (navigator != null) {
                    stateError = navigator.getError();
                }
                // Registering under local id 0 unhooks any observable that was in that slot before
                // and routes later changes to onErrorChanged. A null navigator leaves the slot
                // empty and the error null.
                updateRegistration(0, stateError);

                if (stateError != null) {
                    error = stateError.get();
                }
            }
            if ((dirtyFlags & 0x16L) != 0) {

                if (navigator != null) {
                    stateIsLoading = navigator.isLoading();
                }
                // Slot 1 routes changes to the loading flag to onLoadingChanged.
                updateRegistration(1, stateIsLoading);

                if (stateIsLoading != null) {
                    loadingProgressVisible = stateIsLoading.get();
                }

                // The list is shown exactly when the progress bar is hidden. A null navigator
                // leaves loading false, so the list shows.
                recyclerListVisible = !loadingProgressVisible;
            }
        }
        // 0x18 covers the listener and a full invalidate. With a null listener, stateListener
        // stays null and the button's click listener is cleared.
        if ((dirtyFlags & 0x18L) != 0) {

            if (listener != null) {
                stateListener = listenerClickListener;
                if (stateListener == null) {
                    stateListener = new ClickListener();
                    listenerClickListener = stateListener;
                }
                stateListener = stateListener.withTarget(listener);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.actionButton.setOnClickListener(stateListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.errorBinding.setError(error);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            ViewBindingAdapters.setViewVisibility(this.progressBar, loadingProgressVisible);
            ViewBindingAdapters.setViewVisibility(this.recyclerView, recyclerListVisible);
        }
        // The included error binding runs its own pending work now, so its views show the error
        // set above in this same pass.
        ViewDataBinding.executeBindingsOn(this.errorBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this binding too.
        if (this.errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x10 alone matches every mask in executeBindings, so
            // every view is refreshed on the next pass.
            mDirtyFlags = 0x10L;
        }
        this.errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the slots passed to updateRegistration in executeBindings.
        switch (localFieldId) {
            case 0:
                return onErrorChanged((ObservableField<CloudContentError>) object, fieldId);
            case 1:
                return onLoadingChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.navigator == variableId) {
            setNavigator((FaqScreenState) variable);
        } else if (BR.listener == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private CloudContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, one for the error and one for loading. Each
        // cast picks a view from the array that mapBindings filled, by slot number.
        super(bindingComponent, root, 2
                , (ImageButton) bindings[1]
                , (Guideline) bindings[6]
                , (ProgressBar) bindings[2]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[5]);
        // This clears the tag the layout used to mark the view for mapBindings.
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.errorBinding = (CloudErrorBinding) bindings[4];
        // The included binding is registered as a child of this binding.
        setContainedBinding(this.errorBinding);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        // This binding is attached to the root view, so it can be found from that view later.
        setRootTag(root);
        // Everything is marked dirty so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void setListener(android.view.View.OnClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    private boolean onErrorChanged(ObservableField<CloudContentError> state, int fieldId) {
        // Only whole-value notifications (BR._all) are handled. They set bit 0x1, and returning
        // true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(ObservableBoolean state, int fieldId) {
        // The loading flag follows the same pattern, setting bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Adapter that forwards clicks to an OnClickListener; onClick assumes a target was set, and
     * executeBindings ensures that by only installing it after a non-null withTarget.
     */
    public static class ClickListener implements android.view.View.OnClickListener {
        private android.view.View.OnClickListener value;

        @Override
        public void onClick(View view) {
            this.value.onClick(view);
        }

        public ClickListener withTarget(android.view.View.OnClickListener value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
}
