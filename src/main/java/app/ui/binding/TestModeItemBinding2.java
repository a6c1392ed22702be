/*
 * Binds one ConfigSection to a button that shows the section's title and, when clicked, passes
 * that section to a ResultCallback. Neither variable is observed, so no observer slots are used
 * and onFieldChange matches nothing. Changes arrive only through setModel and setListModel, which
 * set bits in mDirtyFlags and request a rebind; executeBindings then takes and clears those bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.callbacks.ResultCallback;
import app.res.BR;
import forex.purple.click.BindingClickListener;
import forex.base.testmode.config.model.ConfigSection;

public class TestModeItemBinding2 extends TestModeItemBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is looked up by id; mapBindings finds the root and the button through their
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @NonNull
    private final View.OnClickListener clickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public TestModeItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TestModeItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            );
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 selects both the title block and the listener block, so the first pass sets
                // the text and attaches the click listener.
                mDirtyFlags = 0x4L;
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
        if (BR.model == variableId) {
            setModel((ConfigSection) variable);
        }
        else if (BR.listModel == variableId) {
            setListModel((ResultCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ConfigSection Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setListModel(@Nullable ResultCallback<ConfigSection> ListModel) {
        // 0x2 is in no mask in executeBindings because the callback is read only at click time, so
        // a new callback takes effect on the next click without needing a rebind.
        this.listModel = ListModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // model
        ConfigSection model = this.model;
        // listModel
        ResultCallback<ConfigSection> listModel = this.listModel;
        // listModel != null
        boolean listModelJavaLangObjectNull = false;

        // With a null callback the click does nothing; when a callback is set, the current model
        // is passed to apply even if it is null.
        listModelJavaLangObjectNull = (listModel) != (null);
        if (listModelJavaLangObjectNull) {

            listModel.apply(model);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        ConfigSection model = this.model;
        // model.getTitle()
        String modelTitle = null;

        // 0x5 is 0x1|0x4: a new model or a full rebind. A null model leaves the title null, and
        // that null is still set on the button.
        if ((dirtyFlags & 0x5L) != 0) {
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                modelTitle = model.getTitle();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.actionButton, modelTitle);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only a full rebind attaches the listener, which is the same object for the life of
            // this binding.
            this.actionButton.setOnClickListener(clickListener);
        }
    }
}
