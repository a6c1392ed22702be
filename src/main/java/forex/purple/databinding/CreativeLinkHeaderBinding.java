/*
 * Fills a help header card from a CreativeLink: an image background chosen from the link's version
 * and collapsed state, two text views set to the link's title, and a date label on a third. The
 * text views and the helpLink field come from HelpBaseBinding; this class adds the root layout and
 * the image view. setLink stores the link and sets bit 0x1 without observing it, so only another
 * setLink or invalidateAll refreshes the card. executeBindings snapshots and clears the flags
 * under the lock, updates link-driven views on 0x1 or the full-rebind bit 0x2, and the date only
 * on 0x2.
 */
package forex.purple.databinding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvovia.game.help.CreativeLink;

import forex.binding.LinkCardBinder;
import forex.purple.R;

public class CreativeLinkHeaderBinding extends HelpBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Guidelines are located by id into slots 5 to 7 of the eight-slot array, as they carry no
        // expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 5);
        sViewsWithIds.put(R.id.guidelineEnd, 6);
        sViewsWithIds.put(R.id.guidelineTop, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView imageView;

    public CreativeLinkHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CreativeLinkHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never requests a rebind.
        super(bindingComponent, root, 0
            , (Guideline) bindings[6]
            , (Guideline) bindings[5]
            , (Guideline) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first pass covers the link views too, since 0x2 is part of the 0x3 mask.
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
        if (BR.link == variableId) {
            setLink((CreativeLink) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLink(@Nullable CreativeLink Link) {
        // Writes the base class's helpLink field.
        this.helpLink = Link;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int linkVersion = 0;
        boolean linkCollapsed;
        String linkTitle;
        // link
        CreativeLink Link = helpLink;

        // With no link bound, version is 0, collapsed false and the title null, which clears both
        // title-bound texts.
        if ((dirtyFlags & 0x3L) != 0 && Link != null) {
            linkVersion = Link.getVersion();
            linkCollapsed = Link.isCollapsed();
            linkTitle = Link.getTitle();
        }
        else {
            linkTitle = null;
            linkCollapsed = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            LinkCardBinder.setAssistantCardBackground(this.imageView, linkVersion, linkCollapsed);
            // Subtitle and footer views both show the link's title.
            TextViewBindingAdapter.setText(this.subtitleView, linkTitle);
            TextViewBindingAdapter.setText(this.footerView, linkTitle);
        }
        // The date label on titleView uses a fixed string resource, so only a full rebind writes
        // it.
        if ((dirtyFlags & 0x2L) != 0) {
            LinkCardBinder.showDate(this.titleView, this.titleView.getResources().getString(R.string.top_broker_date));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): link
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
