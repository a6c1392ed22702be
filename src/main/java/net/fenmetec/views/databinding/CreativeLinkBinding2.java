/*
 * Binds a creative link item to a card: the link's background resource, image, HTML title and text
 * colour, a badge shown until the item is read, and the root's visibility. Setters and observed
 * field changes only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and updates only the views whose mask matches. The link item is observed
 * in local field slot 0, so its changes return through onFieldChange and onLinkChanged.
 */
package net.fenmetec.views.databinding;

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

import com.cyvovia.game.creative.CreativeLinkItem;
import com.cyvovia.game.help.CreativeLink;

import forex.binding.GlideImageBinder;
import app.res.BR;
import app.res.ViewIds;

public class CreativeLinkBinding2 extends CreativeLinkBinding8 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView image;
    /**
     * Dirty bits: 0x1 means the link was replaced or its whole or value field changed, 0x2 the
     * visibility flag, 0x4 the item's link field, 0x8 its read field, and 0x10 a full
     * invalidation. Starting at -1 sets every bit, so the binding counts as pending before its
     * first pass.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The guideline has no binding expression but is passed to the superclass constructor, so
        // it takes slot 5 of the six-slot array that mapBindings fills.
        sViewsWithIds.put(ViewIds.guidelineIcon, 5);
    }

    public CreativeLinkBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CreativeLinkBinding2(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (Guideline) bindings[5]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
        );
        // Each view's tag is cleared once mapBindings has found it; setRootTag and invalidateAll
        // then attach the binding to root and schedule a full first pass.
        this.logo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.image = (ImageView) bindings[4];
        this.image.setTag(null);
        this.badge.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 appears in every mask tested in executeBindings (0x15, 0x12 and 0x19), so the
            // next pass rewrites all views.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.isVisible == variableId) {
            setIsVisibleItem((java.lang.Boolean) variable);
        }
        else if (BR.link == variableId) {
            setLink((CreativeLinkItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLinkChanged((CreativeLinkItem) object, fieldId);
        }
        return false;
    }
    /**
     * _all or value sets 0x1, which is in both the 0x15 and 0x19 masks, so content and badge both
     * refresh. BR.link sets 0x4, which only the content mask 0x15 includes, and BR.read sets 0x8,
     * which only the badge mask 0x19 includes. Any other field returns false and changes nothing.
     */
    private boolean onLinkChanged(@Nullable CreativeLinkItem Link, int fieldId) {
        if (fieldId == app.res.BR._all || fieldId == app.res.BR.value) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == app.res.BR.link) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == app.res.BR.read) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags under the lock means a setter running during this pass
            // leaves its bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isVisible = isVisibleItem;
        CreativeLinkItem linkItem = link;
        CreativeLink link = null;
        boolean linkIsReadInverted = false;
        String linkGetImage = null;
        String linkGetTitle = null;
        String linkGetTextColor = null;
        boolean linkIsRead = false;
        int linkGetBackground = 0;

        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    if (linkItem != null) {
                        // read linkItem.getLink()
                        link = linkItem.getLink();
                    }
                // With a null item, link stays null, so the logo gets background 0 and the image,
                // title and colour all get null.
                if (link != null) {

                    // read link.getTitle()
                    linkGetTitle = link.getTitle();
                    // read link.getBackground()
                    linkGetBackground = link.getBackground();
                    // read link.getTextColor()
                    linkGetTextColor = link.getTextColor();
                    // read link.getImage()
                    linkGetImage = link.getImage();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                    if (linkItem != null) {
                        // read linkItem.isRead()
                        linkIsRead = linkItem.isRead();
                    }
                // A null item counts as unread: linkIsRead stays false, the inverted value is
                // true, and the badge is shown.
                linkIsReadInverted = !(linkIsRead);
            }
        }

        if ((dirtyFlags & 0x15L) != 0) {
            GlideImageBinder.setImageResourceIfNonZero(this.logo, linkGetBackground);
            forex.binding.LinkCardBinder.loadCachedImage(this.image, linkGetImage);
            forex.binding.BindingAdapters.setHtmlText(this.title, linkGetTitle);
            forex.binding.ViewBindingAdapters.bindTextColor(this.title, linkGetTextColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            forex.binding.ViewBindingAdapters.setViewVisibility(this.rootLayout, isVisible);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            forex.binding.ViewBindingAdapters.setViewVisibility(this.badge, linkIsReadInverted);
        }
    }

    @Override
    public void setIsVisibleItem(boolean IsVisibleItem) {
        this.isVisibleItem = IsVisibleItem;
        synchronized (this) {
            // Bit 0x2 is only in mask 0x12, so changing visibility touches just rootLayout and
            // leaves the link views alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isVisible);
        super.requestRebind();
    }

    @Override
    public void setLink(@Nullable CreativeLinkItem Link) {
        // Registers the new item in slot 0 so that its property changes reach onFieldChange as
        // localFieldId 0.
        updateRegistration(0, Link);
        this.link = Link;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.link);
        super.requestRebind();
    }
}
