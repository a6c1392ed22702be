/*
 * Binds an intro row for the week's top brokers from three plain variables: a text, a click
 * listener and a show-button flag. The setters store their values, set bits 0x1, 0x2 and 0x4
 * respectively, and request a rebind. executeBindings applies each value when its bit or the
 * full-invalidation bit 0x8 is set. The text is formatted into a string resource, while the
 * listener and the flag both act on the root layout.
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
import app.res.StringResources;
import app.res.ViewIds;

import forex.binding.ViewBindingAdapters;

/**
 * Intro item of the week's top brokers with an action button.
 *
 */
public class WeekTopBrokersBinding extends ItemButtonBinding {

    // views
    private final ConstraintLayout root;

    public WeekTopBrokersBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }
    private WeekTopBrokersBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // No local observable fields; slots 3 and 2 (the action button and the icon, both found by
        // id) and slot 1 (the title text) go to the base class.
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ImageView) bindings[2]
                , (TextView) bindings[1]
        );
        this.root = (ConstraintLayout) bindings[0];
        // Only the root and the title view carry binding tags, so only those tags are cleared.
        this.root.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches every mask, so the next pass writes the text, the listener and the
                // visibility from whatever values are set, nulls included.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false; a value of the wrong type fails its cast.
        if (BR.text == variableId) {
            setText((String) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.showButton == variableId) {
            setShowButton((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(@Nullable String Text) {
       this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
       this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setShowButton(@Nullable Boolean ShowButton) {
       this.mShowButton = ShowButton;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.showButton);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mText = this.mText;
        android.view.View.OnClickListener mClickListener = this.mClickListener;
        String javaLangStringGetResourcesTitleViewGetResourcesWeekTopBrokersIntroMText = null;
        Boolean mShowButton = this.mShowButton;
        boolean mShowButtonBoolean = false;

        if ((dirtyFlags & 0x9L) != 0) {
            // The raw text is used only as the format argument of the intro string resource, so
            // the view receives the formatted string. Mask 0x9 means a text change or full
            // invalidation.
            javaLangStringGetResourcesTitleViewGetResourcesWeekTopBrokersIntroMText = titleView.getResources().getString(StringResources.week_top_brokers_intro, mText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // safeUnbox turns a null flag into false. Example: setShowButton(null) sets 0x4, and
            // 0x4 & 0xc is non-zero, so false is passed as the root's visibility value.
            mShowButtonBoolean = ViewDataBinding.safeUnbox(mShowButton);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The listener goes on the root, so the whole row receives taps; a null listener
            // replaces any earlier one with none.
            this.root.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Visibility applies to the root layout as a whole, not to the action button alone.
            ViewBindingAdapters.setViewVisibility(this.root, (mShowButtonBoolean));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, javaLangStringGetResourcesTitleViewGetResourcesWeekTopBrokersIntroMText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): showButton
        flag 3 (0x8L): null
    flag mapping end*/
    //end
    // Sparse Includes
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    // Sparse Strings
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.icon, 2);
        // The icon and the action button have ids instead of binding tags and fill slots 2 and 3,
        // which the private constructor casts to ImageView.
        sViewsWithIds.put(ViewIds.btnAction, 3);
    }
    //end
}
