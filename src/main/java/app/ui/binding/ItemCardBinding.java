/*
 * Binds an observable broker-widget model to a card layout. The model is registered as local field
 * 0, so its property changes arrive through onFieldChange. There they set bit 0x2 for the title,
 * 0x4 for the description or 0x1 for a full model change. executeBindings rereads only the
 * affected properties and pushes them into the text views and visibility adapters. A click on the
 * root is routed through BindingClickListener to onClick, which calls trackShown on the current
 * model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;
import forex.base.viewmodels.widget.BrokersWidgetModel;
import forex.base.widget.BaseWidget;
import forex.binding.ViewBindingAdapters;

public class ItemCardBinding extends BrokersWidgetBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the icon is found by its id; the other four views are found through binding tags in
        // slots 0 to 3.
        sViewsWithIds.put(ViewIds.icon, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * Bits: 0x1 model replaced or fully changed, 0x2 title, 0x4 description, 0x8 full
     * invalidation.
     */
    private long dirtyFlags = -1L;

    public ItemCardBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private ItemCardBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view, @NonNull final Object[] bindings) {
        // Local field count 1 reserves the slot used by updateRegistration(0, viewModel).
        super(bindingComponent, view, 1, (TextView) bindings[2], (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);

        this.valueView.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleView.setTag(null);
        this.onlineView.setTag(null);

        setRootTag(view);

        // The id 1 comes back as localBinding in onClick.
        clickListener = new BindingClickListener(this, 1);
        // Sets bit 0x8 so the root click listener is attached in the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean success = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((BrokersWidgetModel) variable);
        }
        else {
            success = false;
        }
        return success;
    }

    @Override
    public void setViewModel(@Nullable final BrokersWidgetModel viewModel) {
        // Moves the observer from any previous model to the new one; a null value stops observing.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id returns false and leaves the view untouched.
        switch (localFieldId) {
            case 0 :
                return onViewModelFieldChanged((BrokersWidgetModel) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelFieldChanged(BrokersWidgetModel object, int fieldId) {
        switch (fieldId) {
            // BR._all means every property may have changed, so the broad 0x1 bit is set; it is
            // included in both the title mask and the description mask.
            case BR._all: {
                synchronized (this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.title: {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.description: {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelTitle = null;
        BrokersWidgetModel viewModel = this.mViewModel;
        String viewModelDescription = null;
        boolean viewModelDescriptionNull = false;
        boolean viewModelDescriptionNotNull = false;

        // 0xf is any bit; with none set, the locals keep their null/false defaults and the guarded
        // blocks below all skip.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb covers the model, the title or a full invalidation; a description-only change
            // does not reread the title.
            if (((dirtyFlags & 0xbL) != 0) && (viewModel != null)) {
                viewModelTitle = viewModel.getTitle();
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelDescription = viewModel.getDescription();
                }
                // Both booleans are derived from one read so that the three visibility adapters
                // below agree. For example, a null description gives notNull false and null true.
                viewModelDescriptionNotNull = viewModelDescription != null;
                viewModelDescriptionNull = viewModelDescription == null;
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.valueView, viewModelDescription);
            ViewBindingAdapters.setViewInvisible(this.valueView, viewModelDescriptionNotNull);
            ViewBindingAdapters.setViewVisibility(this.titleView, viewModelDescriptionNull);
            ViewBindingAdapters.setViewInvisible(this.onlineView, viewModelDescriptionNotNull);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on full invalidation, because the listener instance is created once in
            // the constructor and never changes.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            // The same title text is written to both titleView and onlineView.
            TextViewBindingAdapter.setText(this.onlineView, viewModelTitle);
        }
    }

    @Override
    public final void onClick(int localBinding, android.view.View callbackArg_0) {
        BrokersWidgetModel viewModel = this.mViewModel;

        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.trackShown();
        }
    }
}
