/*
 * Binds five values (a width ratio, a visibility switch, a count, a limit and a selection flag)
 * onto the views of a screen with a toolbar and a list. Each setter stores its value, sets its own
 * bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits
 * under the object lock, and updates only the views whose bit, or the full-rebind bit 0x20, is
 * set. The list, toolbar and toolbar title go to the superclass constructor; the other seven views
 * are held here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BR;
import app.res.DimenRes;
import app.res.ViewIds;
import app.binding.LayoutSizeBindings;
import forex.binding.ViewBindingAdapters;

public class AchievementsBinding extends RecyclerToolbarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three view ids to fixed slots 7, 8 and 9 of the ten-slot array that mapBindings fills.
     * The constructor reads those same slots for the list, toolbar and title, so the numbers must
     * stay in step.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.toolbar, 7);
        sViewsWithIds.put(ViewIds.toolbar_title, 8);
        sViewsWithIds.put(ViewIds.achievements_content, 9);
    }
    /**
     * Slots 0 to 6 of the bindings array fill these seven fields, which are the views whose
     * content executeBindings changes.
     */
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final ImageView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final ProgressBar progressBar;
    private final TextView textView;

    // 0x1: ratio
    // 0x2: visible
    // 0x4: count
    // 0x8: limit
    // 0x10: selected
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AchievementsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AchievementsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding watches no observable fields, which is why
        // onFieldChange below never has anything to handle.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[9]
            , (Toolbar) bindings[7]
            , (TextView) bindings[8]
            );
        // Each bound view's tag is cleared once the view has been captured in its field.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.textView = (TextView) bindings[6];
        this.textView.setTag(null);
        setRootTag(root);
        // Ends construction with a full rebind so that every view gets an initial value, even
        // before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, replacing the all-ones start value with only bit
                // 0x20. Every mask in executeBindings includes 0x20, so this one bit refreshes
                // every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including the 0x20 left by the constructor until
            // the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Routes a BR id to its typed setter and returns false for ids this layout does not use. A
        // value of the wrong type fails at the cast with a ClassCastException.
        if (BR.ratio == variableId) {
            setRatio((Float) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else if (BR.limit == variableId) {
            setLimit((Integer) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRatio(Float Ratio) {
        // The value is stored before the bit is set, so a concurrent executeBindings that sees bit
        // 0x1 also reads the new ratio.
        this.mRatio = Ratio;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ratio);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setCount(Integer Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setLimit(Integer Limit) {
        this.mLimit = Limit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.limit);
        super.requestRebind();
    }
    public void setSelected(Boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is registered for this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock lets a setter that runs during this pass
        // set a fresh bit for the next pass, so that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Float ratio = mRatio;
        Boolean visible = mVisible;
        Integer count = mCount;
        Integer limit = mLimit;
        Boolean selected = mSelected;
        boolean notVisible = false;
        String countInt = null;
        String limitString = null;
        boolean visibleBoolean = false;
        boolean selectedBoolean = false;

        // Mask 0x22 means visible changed or a full rebind. A null visible unboxes to false, which
        // shows the progress bar and hides mboundView1.
        if ((dirtyFlags & 0x22L) != 0) {

                // read visible
                visibleBoolean = ViewDataBinding.safeUnbox(visible);
                // read !visible
                notVisible = !visibleBoolean;
        }
        // For example, after setCount(3) the flags are 0x4, mask 0x24 matches, and mboundView3
        // shows "3". A null count unboxes to 0 and shows "0".
        if ((dirtyFlags & 0x24L) != 0) {

                // read String.valueOf(count)
                countInt = String.valueOf(ViewDataBinding.safeUnbox(count));
        }
        if ((dirtyFlags & 0x28L) != 0) {

                // read String.valueOf(limit)
                limitString = String.valueOf(ViewDataBinding.safeUnbox(limit));
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // read selected
                selectedBoolean = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            ViewBindingAdapters.setViewVisibility(this.mboundView1, visibleBoolean);
            ViewBindingAdapters.setViewVisibility(this.progressBar, notVisible);
        }
        // Depends on no variable, so it only runs when bit 0x20 is set. It matches the toolbar
        // title's width plus the padding dimension.
        if ((dirtyFlags & 0x20L) != 0) {

            ViewBindingAdapters.setWidthEqualWith(this.mboundView1, ViewIds.toolbar_title, this.mboundView1.getResources().getDimension(DimenRes.title_text_view_padding));
        }
        // A null ratio is passed to setWidthFraction as it is, because it is never unboxed here.
        if ((dirtyFlags & 0x21L) != 0) {

            LayoutSizeBindings.setWidthFraction(this.mboundView2, ratio);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, countInt);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, limitString);
        }
        // A null selected unboxes to false before it reaches setViewVisibility.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewBindingAdapters.setViewVisibility(this.textView, selectedBoolean);
        }
    }
}
