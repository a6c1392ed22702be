/*
 * Fills a link card from a CreativeLink: the description, title and subtitle texts, an icon
 * background picked from the link's version and collapsed state, and a date label. setLink stores
 * the link and sets bit 0x1; the link is not registered as an observable field, so edits inside it
 * appear only after another setLink or invalidateAll. executeBindings snapshots and clears the
 * flag word under the lock, refreshes the link-driven views when 0x1 or the full-rebind bit 0x2 is
 * set, and writes the date only on a full rebind.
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

public class CreativeLinkContentBinding extends CreativeLinkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The guidelines have no binding expressions, so they are found by view id and put in
        // slots 6 to 8 of the nine-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 6);
        sViewsWithIds.put(R.id.guidelineEnd, 7);
        sViewsWithIds.put(R.id.guidelineTop, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public CreativeLinkContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CreativeLinkContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (Guideline) bindings[7]
            , (Guideline) bindings[6]
            , (Guideline) bindings[8]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.description.setTag(null);
        this.icon.setTag(null);
        // The root layout is held only by this class.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.date.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit lies inside the 0x3 mask, so the first pass also fills every
                // link-driven view.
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
        this.link = Link;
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
        String linkDescription = null;
        // link
        CreativeLink Link = link;

        // A null link leaves version 0, collapsed false, and title and description null, so the
        // update clears the texts instead of keeping old ones.
        if ((dirtyFlags & 0x3L) != 0 && Link != null) {
            linkVersion = Link.getVersion();
            linkDescription = Link.getDescription();
            linkCollapsed = Link.isCollapsed();
            linkTitle = Link.getTitle();
        }
        else {
            linkTitle = null;
            linkCollapsed = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.description, linkDescription);
            LinkCardBinder.setAssistantCardBackground(this.icon, linkVersion, linkCollapsed);
            TextViewBindingAdapter.setText(this.title, linkTitle);
            // Title and subtitle both receive the link's title.
            TextViewBindingAdapter.setText(this.subtitle, linkTitle);
        }
        // The date text comes from a fixed string resource, so it is only written on a full
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            LinkCardBinder.showDate(this.date, this.date.getResources().getString(R.string.top_broker_date));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): link
        flag 1 (0x2L): full rebind
    flag mapping end*/
}
