/*
 * Binds a StoryInfoModel and a StoryHandler to a story info page with a title, HTML text, a
 * background and an action button. setModel observes the model at field 0 and setHandler stores
 * the handler; both mark bits and request a rebind. executeBindings then reads the model, its
 * action and its content and writes them into the views. Clicks on the action button arrive
 * through an IndexedClickListener at onItemClick, which dispatches the model's current action to
 * the current handler. Bit 0x1 marks a model change, 0x2 a handler change and 0x4 a full
 * invalidation.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvovia.game.stories.StoryInfoModel;
import com.cyvovia.game.stories.info.StoryInfoAction;
import com.cyvovia.game.stories.info.StoryInfoContent;

import forex.binding.BindingAdapters;
import forex.binding.LinkCardBinder;
import forex.binding.ViewBindingAdapters;
import forex.views.story.StoryHandler;
import app.res.BR;
import net.fenmetec.views.ResourceIds2;
import net.fenmetec.views.clicks.IndexedClickListener;

public class StoryInfoBinding extends StoriesPattern83Binding implements IndexedClickListener.IndexedClickCallback {

    // views
    private final ConstraintLayout rootLayout;
    // values
    private long mDirtyFlags = -1L;
    // includes
    private static final ViewDataBinding.IncludedLayouts includes
            = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven layout-only views (spaces, barrier, guideline, divider, content background) are
        // found by resource id and put in slots 7 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.headerSpace, 7);
        sViewsWithIds.put(ResourceIds2.bottomSpace, 8);
        sViewsWithIds.put(ResourceIds2.contentBackground, 9);
        sViewsWithIds.put(ResourceIds2.contentSpace, 10);
        sViewsWithIds.put(ResourceIds2.guidelineBottom, 11);
        sViewsWithIds.put(ResourceIds2.divider, 12);
        sViewsWithIds.put(ResourceIds2.contentBarrier, 13);
    }

    public StoryInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots, 0 to 13: slot 0 is the root layout, slots 1 to 6 are the bound views,
        // and slots 7 to 13 come from the id table above.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 14, includes, sViewsWithIds));
    }

    private StoryInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, used when setModel registers the model.
        super(bindingComponent, root, 1
                , (Button) bindings[6]
                , (ImageView) bindings[1]
                , (View) bindings[8]
                , (View) bindings[9]
                , (Barrier) bindings[13]
                , (TextView) bindings[4]
                , (Space) bindings[10]
                , (View) bindings[12]
                , (Guideline) bindings[11]
                , (Space) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        this.action.setTag(null);
        this.background.setTag(null);
        this.contentPlaceholder.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        this.titlePlaceholder.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new IndexedClickListener(this, 1);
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
            // 0x4 lies inside every mask executeBindings tests (0x7, 0x5, 0x4), so the click
            // listener is attached and all views are filled.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the model, is observed; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeModel((StoryInfoModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change or a change to the data property marks the model dirty; other
     * property changes return false and cause no rebind.
     */
    private boolean onChangeModel(StoryInfoModel Model, int fieldId) {
        if (fieldId == BR._all || fieldId == BR.data) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHandler(StoryHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // 0x2 falls only in the 0x7 mask, so a new handler re-runs just the text's
            // click-action binding.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Final and assigned once in the constructor; each full invalidation attaches this same
     * instance to the action button.
     */
    private final View.OnClickListener mCallback;

    @Override
    public void setModel(StoryInfoModel Model) {
        // Registers the new model at field 0 so its data changes reach onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            // 0x1 enters the 0x7 and 0x5 masks, refreshing every model-derived view. It does not
            // reattach the click listener, which needs 0x4.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.model:
                setModel((StoryInfoModel) variable);
                return true;
            case BR.handler:
                setHandler((StoryHandler) variable);
                return true;
            default: return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Take and clear the bits under the lock so that changes made during this pass schedule
        // another one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoryInfoModel Model = mModel;
        StoryHandler Handler = mHandler;
        java.lang.String widgetNameModelActionTitle = null;
        boolean javaLangBooleanWidgetNameModelActionEnabled = false;
        java.lang.String widgetNameModelActionTextColor = null;
        StoryInfoAction widgetNameModelAction = null;
        java.lang.String widgetNameModelBackgroundColor = null;
        java.lang.String widgetNameModelBackground = null;
        java.lang.String widgetNameModelTitleColor = null;
        java.lang.String javaLangStringModelText = null;
        java.lang.String javaLangStringModelContentAction = null;
        java.lang.String widgetNameModelTitle = null;
        java.lang.String widgetNameModelActionBackgroundColor = null;
        StoryInfoContent ModelContent = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Model fields and the action's title, color and enabled flag are read only for a
            // model change or a full invalidation; a handler-only change skips them.
            if ((dirtyFlags & 0x5L) != 0) {
                if(Model != null) {
                    // read Model.action
                    widgetNameModelAction = Model.getAction();
                    // read Model.backgroundColor
                    widgetNameModelBackgroundColor = Model.getBackgroundColor();
                    // read Model.background
                    widgetNameModelBackground = Model.getBackground();
                    // read Model.titleColor
                    widgetNameModelTitleColor = Model.getTitleColor();
                    // read Model.title
                    widgetNameModelTitle = Model.getTitle();
                    // read Model.actionBackgroundColor
                    widgetNameModelActionBackgroundColor = Model.getActionBackgroundColor();
                }
                // A null model or null action leaves the action title null and enabled false, so
                // setVisible receives false for the button.
                if((widgetNameModelAction) != (null)) {
                    // read Model.action.title
                    widgetNameModelActionTitle = widgetNameModelAction.getTitle();
                    // read Model.action.textColor
                    widgetNameModelActionTextColor = widgetNameModelAction.getTextColor();
                    // read Model.action.enabled
                    javaLangBooleanWidgetNameModelActionEnabled = widgetNameModelAction.isEnabled();
                }
            }
            // Content is read under any of the three bits because its action string is needed
            // whenever the handler or model changes; its text is read only under 0x5.
            if(Model != null) {
                // read Model.content
                ModelContent = Model.getContent();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if((ModelContent) != (null)) {
                    // read Model.content.text
                    javaLangStringModelText = ModelContent.getText();
                }
            }
            if((ModelContent) != (null)) {
                // read Model.content.action
                javaLangStringModelContentAction = ModelContent.getAction();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.action.setOnClickListener(mCallback);
        }
        // Title and text are written twice: as HTML into the visible views and as plain text into
        // their placeholders.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.action, widgetNameModelActionTitle);
            ViewBindingAdapters.setVisible(this.action, javaLangBooleanWidgetNameModelActionEnabled);
            LinkCardBinder.setBackgroundColor((View) (this.action), widgetNameModelActionBackgroundColor);
            ViewBindingAdapters.setTextColor(this.action, widgetNameModelActionTextColor);
            LinkCardBinder.setBackground(this.background, widgetNameModelBackground, widgetNameModelBackgroundColor);
            TextViewBindingAdapter.setText(this.contentPlaceholder, javaLangStringModelText);
            BindingAdapters.setHtmlText(this.text, javaLangStringModelText);
            BindingAdapters.setHtmlText(this.title, widgetNameModelTitle);
            ViewBindingAdapters.setTextColor(this.title, widgetNameModelTitleColor);
            TextViewBindingAdapter.setText(this.titlePlaceholder, widgetNameModelTitle);
        }
        // Pairs the handler with the content's action string, so this is rebound when either the
        // model or the handler changes.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setClickAction(this.text, Handler, javaLangStringModelContentAction);
        }
    }

    @Override
    public final void onItemClick(int index, View view) {
        // The fields are read at click time, so the click uses the model and handler current then,
        // not those from the last binding pass.
        final StoryInfoModel Model = mModel;
        final StoryHandler Handler = mHandler;
        final boolean handlerNonNull = Handler != null;
        final boolean modelNonNull = Model != null;
        // A click before both the model and the handler are set does nothing.
        if(handlerNonNull && modelNonNull) {
            Handler.dispatchAction(Model.getAction());
        }
    }
}
