/*
 * Binds a story info screen from a StoryInfoModel: title, description, tag, content text,
 * background and an action button, where a click on the button sends the model's action to the
 * StoryHandler. setModel registers the model as observed field 0 and sets 0x1, setHandler sets 0x2
 * and invalidateAll sets 0x4, and each one requests a rebind. executeBindings takes and clears the
 * bits. 0x5 rebinds all model-driven views, 0x7 rebinds the content click action, which depends on
 * both model and handler, and 0x4 alone attaches the button listener. The constructor calls
 * invalidateAll so the first pass covers everything.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.stories.StoryInfoModel;
import com.cyvovia.game.stories.StoryTag;
import com.cyvovia.game.stories.info.StoryInfoAction;
import com.cyvovia.game.stories.info.StoryInfoContent;

import forex.binding.BindingAdapters;
import forex.binding.LinkCardBinder;
import forex.binding.ViewBindingAdapters;
import forex.views.story.StoryHandler;
import app.res.BR;
import net.fenmetec.views.ResourceIds2;
import net.fenmetec.views.clicks.IndexedClickListener;

public class StoryInfoBinding3 extends StoriesPattern22Binding implements IndexedClickListener.IndexedClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six views located by id; each value is the view's slot in the bindings array, which
     * mapBindings sizes to 16.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.headerPlaceholder, 10);
        sViewsWithIds.put(ResourceIds2.contentPlaceholder, 11);
        sViewsWithIds.put(ResourceIds2.contentBarrier, 12);
        sViewsWithIds.put(ResourceIds2.titlePlaceholder, 13);
        sViewsWithIds.put(ResourceIds2.contentBackground, 14);
        sViewsWithIds.put(ResourceIds2.divider, 15);
    }
    // views
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickListener;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x4, which passes
     * every mask.
     */
    private long mDirtyFlags = -1L;

    public StoryInfoBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Registering before storing lets property changes of the new model reach onChangeModel as
     * local field 0.
     */
    @Override
    public void setModel(StoryInfoModel model) {
        updateRegistration(0, model);
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change during the pass sets fresh bits for another
        // pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoryInfoModel model = mModel;
        int actionBtnVisible = 0;
        String modelActionTitle = null;
        String modelContentAction = null;
        StoryInfoContent modelInvokeModelGetContentText = null;
        StoryInfoAction modelAction = null;
        StoryTag modelTag = null;
        String modelDescription = null;
        String modelBackgroundColor = null;
        String modelBackground = null;
        String modelTitleColor = null;
        String modelTitle = null;
        String modelTagText = null;
        // The handler is read here together with the model, so the content click action below is
        // bound to the current pair.
        StoryHandler handler = mHandler;
        boolean modelTagIsVisible = false;
        boolean modelActionIsEnabled = false;
        String modelInvokeModelGetContentTextText = null;


        // 0x7 covers every bit kept in mDirtyFlags. A handler change alone (0x2) skips the 0x5
        // block and reaches only the content lookups.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x5L) != 0) {

                    // With a null model every value stays null or false, so both visibility flags
                    // below are false.
                    if (model != null) {
                        // read model.action
                        modelAction = model.getAction();
                        // read model.tag
                        modelTag = model.getTag();
                        // read model.description
                        modelDescription = model.getDescription();
                        // read model.backgroundColor
                        modelBackgroundColor = model.getBackgroundColor();
                        // read model.background
                        modelBackground = model.getBackground();
                        // read model.titleColor
                        modelTitleColor = model.getTitleColor();
                        // read model.title
                        modelTitle = model.getTitle();
                    }


                    if (modelAction != null) {
                        // read model.action.title
                        modelActionTitle = modelAction.getTitle();
                        // read model.action.isEnabled
                        modelActionIsEnabled = modelAction.isEnabled();
                    }
                if ((dirtyFlags & 0x5L) != 0) {
                    // This branch bit goes only into the local copy; mDirtyFlags is not touched.
                    dirtyFlags |= modelActionIsEnabled ? 0x10L : 0x8L;
                }

                    if (modelTag != null) {
                        // read model.tag.text
                        modelTagText = modelTag.getText();
                        // read model.tag.visible
                        modelTagIsVisible = modelTag.isVisible();
                    }

                    // The placeholder takes INVISIBLE when the action is enabled and GONE
                    // otherwise, while the button itself gets the enabled flag as its visibility.
                    // Example: an enabled action gives INVISIBLE for the placeholder and true for
                    // the button.
                    if (modelActionIsEnabled) {
                            // true value
                            actionBtnVisible = View.INVISIBLE;

                    }
                    else {
                            // false value
                            actionBtnVisible = View.GONE;

                    }
            }

                    // Content is read under 0x7, so a handler change alone still finds the content
                    // action for the click binding.
                    if (model != null) {
                        // read model.content
                        modelInvokeModelGetContentText = model.getContent();
                    }



                    // The content text feeds only views rebound under 0x5, so it is read only
                    // then.
                    if ((dirtyFlags & 0x5L) != 0) {

                            if (modelInvokeModelGetContentText != null) {
                                // read model.content.text
                                modelInvokeModelGetContentTextText = modelInvokeModelGetContentText.getText();
                            }
                    }

                    if (modelInvokeModelGetContentText != null) {
                        // read model.content.action
                        modelContentAction = modelInvokeModelGetContentText.getAction();
                    }
        }
        // 0x4 is set only by invalidateAll, so the listener is attached on the first pass and
        // after any later full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.action.setOnClickListener(clickListener);
        }
        // The description is set as HTML on description but as plain text on
        // descriptionPlaceholder, while the content text is set as HTML on both content and
        // infoPlaceholder.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, modelActionTitle);
            ViewBindingAdapters.setViewVisibility(this.action, modelActionIsEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionPlaceholder, modelActionTitle);
            this.actionPlaceholder.setVisibility(actionBtnVisible);
            LinkCardBinder.setImageOrColor(this.background, modelBackground, modelBackgroundColor);
            BindingAdapters.setHtmlText(this.content, modelInvokeModelGetContentTextText);
            BindingAdapters.setHtmlText(this.description, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionPlaceholder, modelDescription);
            BindingAdapters.setHtmlText(this.infoPlaceholder, modelInvokeModelGetContentTextText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag, modelTagText);
            ViewBindingAdapters.setViewVisibility(this.tag, modelTagIsVisible);
            BindingAdapters.setHtmlText(this.title, modelTitle);
            ViewBindingAdapters.bindTextColor(this.title, modelTitleColor);
        }
        // Example: setHandler sets 0x2, which passes 0x7 but not 0x5 or 0x4, so only this click
        // action is rebound with the new handler.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setClickAction(this.content, handler, modelContentAction);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone passes every mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((StoryInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(StoryInfoModel model, int fieldId) {
        // Only whole-object change notifications are handled, so a change to a single property of
        // the model is ignored unless it is reported with BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 reaches only the 0x7 group, so a new handler rebinds just the content click action;
     * onItemClick reads the handler directly.
     */
    @Override
    public void setHandler(StoryHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    /**
     * Unknown ids return false so the caller knows the layout lacks that variable; values of the
     * wrong type throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((StoryInfoModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((StoryHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 is the root layout and the rest go to the superclass, with slots 10 to 15 being the
     * views mapped by id. The local field count of 1 covers the model observed as field 0.
     */
    private StoryInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[9]
            , (Button) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[8]
            , (View) bindings[14]
            , (Barrier) bindings[12]
            , (Space) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (View) bindings[15]
            , (Space) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[13]
            );
        this.action.setTag(null);
        this.actionPlaceholder.setTag(null);
        this.background.setTag(null);
        this.content.setTag(null);
        this.description.setTag(null);
        this.descriptionPlaceholder.setTag(null);
        this.infoPlaceholder.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tag.setTag(null);
        this.title.setTag(null);
        setRootTag(root);

        // Created before invalidateAll so the first pass can attach it to the action button.
        this.clickListener = new IndexedClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Nothing is dispatched unless there are both a handler and a model. The model's action is
     * passed on even if it is null.
     */
    @Override
    public final void onItemClick(int position, View view) {

        StoryHandler handler = mHandler;
        StoryInfoModel model = mModel;


        boolean handlerNotNull = handler != null;
        if (handlerNotNull) {
            boolean modelNotNull = model != null;
            if (modelNotNull) {
                // read model.action
                handler.dispatchAction(model.getAction());
            }
        }
    }
}
