/*
 * Binds a StoryInfoModel to a quote page: a background image, a foreground tint, the quote text as
 * HTML, and one title color shared by the quote label, its icon, the bottom delimiter and the
 * text. setModel observes the model at field 0 and marks bit 0x1, and invalidateAll sets 0x4.
 * Whenever either bit is set, executeBindings reads the model's fields and writes all views.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.stories.StoryInfoModel;

import forex.binding.BindingAdapters;
import forex.binding.LinkCardBinder;
import forex.binding.ViewBindingAdapters;
import forex.views.story.PageListenerHost;
import app.res.BR;

public class StoryQuoteBinding extends StoriesPattern91Binding{

    // views
    private final ConstraintLayout rootLayout;
    // values
    private long mDirtyFlags = -1L;
    // includes
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null, so mapBindings fills the seven slots without an id table.
        sViewsWithIds = null;
    }

    // methods

    public StoryQuoteBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6. Slot 0 is the root layout, and the rest are handed to the
        // superclass in its constructor's order.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 7, includes, sViewsWithIds));
    }
    private StoryQuoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (ImageView) bindings[3]
                , (TextView) bindings[4]
        );

        this.background.setTag(null);
        this.delimiterBottom.setTag(null);
        this.foreground.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.quote.setTag(null);
        this.quotesIcon.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Requests the first pass with the full-invalidation bit set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies in the single 0x5 mask executeBindings tests, so every view is refreshed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((StoryInfoModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModel(StoryInfoModel Model, int fieldId) {
        // Data or whole-object changes set 0x1; any other property id returns false and triggers
        // no rebind.
        if (fieldId == BR._all || fieldId == BR.data) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setState(PageListenerHost.StoryState State) {
        this.mState = State;
    }

    @Override
    public void setModel(StoryInfoModel Model) {
        // Registers the new model at field 0 so its later data changes come back through
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.state:
                setState((PageListenerHost.StoryState) variable);
                return true;
            case BR.model:
                setModel((StoryInfoModel) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so that a change during this pass schedules another
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoryInfoModel Model = mModel;
        java.lang.String backgroundName = null;
        java.lang.String widgetNameModelTitleColor = null;
        java.lang.String widgetNameModelTitle = null;
        java.lang.String foregroundColor = null;
        java.lang.String backgroundColor = null;

        if ((dirtyFlags & 0x5L) != 0) {

            // With no model, all five strings stay null and are still passed to the binders below.
            if(Model != null) {
                // read Model.background
                backgroundName = Model.getBackground();
                // read Model.titleColor
                widgetNameModelTitleColor = Model.getTitleColor();
                // read Model.title
                widgetNameModelTitle = Model.getTitle();
                // read Model.foregroundColor
                foregroundColor = Model.getForegroundColor();
                // read Model.backgroundColor
                backgroundColor = Model.getBackgroundColor();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The title color drives four views: the delimiter and quotes-icon tints and the quote
            // and text colors. The foreground tint uses its own color.
            LinkCardBinder.setBackground(this.background, backgroundName, backgroundColor);
            LinkCardBinder.setImageColor(this.delimiterBottom, widgetNameModelTitleColor);
            LinkCardBinder.setImageColor(this.foreground, foregroundColor);
            ViewBindingAdapters.setTextColor(this.quote, widgetNameModelTitleColor);
            LinkCardBinder.setImageColor(this.quotesIcon, widgetNameModelTitleColor);
            BindingAdapters.setHtmlText(this.text, widgetNameModelTitle);
            ViewBindingAdapters.setTextColor(this.text, widgetNameModelTitleColor);
        }
    }
}
