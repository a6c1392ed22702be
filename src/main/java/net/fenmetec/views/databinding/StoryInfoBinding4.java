/*
 * Binds a story info page to a model, a handler and a story state, filling header, content and
 * action views and starting or stopping a GIF on the image. Setters and observed changes OR bits
 * into mDirtyFlags and request a rebind. executeBindings takes and clears the mask, reads only the
 * values the set bits need, and applies them in groups, so a handler or playing change does not
 * redo the text. A click on the action button reaches onItemClick, which hands the model's action
 * to the handler.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvovia.game.stories.StoryInfoModel;
import com.cyvovia.game.stories.StoryTag;
import com.cyvovia.game.stories.info.StoryInfoAction;
import com.cyvovia.game.stories.info.StoryInfoContent;

import forex.binding.BindingAdapters;
import forex.binding.GlideImageBinder;
import forex.binding.LinkCardBinder;
import forex.binding.ViewBindingAdapters;
import forex.views.story.PageListenerHost;
import forex.views.story.StoryHandler;
import app.res.BR;
import net.fenmetec.views.ResourceIds2;
import net.fenmetec.views.clicks.IndexedClickListener;

/**
 * Binds a story info page: a model, a handler and a story state. Bits 0x1 model, 0x2
 * state.playing, 0x4 handler, 0x8 state and 0x10 full refresh mark what executeBindings must redo.
 */
public class StoryInfoBinding4 extends StoriesPattern23Binding implements IndexedClickListener.IndexedClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps seven untagged view ids to slots 10 to 16 of the array mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1L;
    public StoryInfoBinding4(DataBindingComponent bindingComponent, View root) {
        // 17 slots: the root and tagged views in 0 to 9, and the id-mapped views in 10 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(ResourceIds2.headerPlaceholder, 10);
        sViewsWithIds.put(ResourceIds2.contentPlaceholder, 11);
        sViewsWithIds.put(ResourceIds2.contentBarrier, 12);
        sViewsWithIds.put(ResourceIds2.contentTextBarrier, 13);
        sViewsWithIds.put(ResourceIds2.titlePlaceholder, 14);
        sViewsWithIds.put(ResourceIds2.contentBackground, 15);
        sViewsWithIds.put(ResourceIds2.divider, 16);
    }

    private StoryInfoBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: slot 0 for the model and slot 1 for
        // state.playing, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (Button) bindings[9], (Button) bindings[2], (ImageView) bindings[3], (TextView) bindings[7]
                , (View) bindings[15], (Barrier) bindings[12], (Space) bindings[11], (Barrier) bindings[13]
                , (TextView) bindings[8], (View) bindings[16], (Space) bindings[10], (ImageView) bindings[5]
                , (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[6], (View) bindings[14]
        );
        // Clears the tags mapBindings used to locate each bound view.
        this.action.setTag(null);
        this.actionPlaceholder.setTag(null);
        this.background.setTag(null);
        this.content.setTag(null);
        this.contentTextPlaceholder.setTag(null);
        this.image.setTag(null);
        this.infoPlaceholder.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tag.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Created once, with this binding as callback and id 1. It is attached to the action
        // button only on a full refresh, since it never changes.
        this.mCallback = new IndexedClickListener(this, 1);
        // Starts with the full-refresh bit so the first pass fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since 0x10 alone selects every block in executeBindings.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or observed change until executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable is not part of this layout.
        if (BR.model == variableId) {
            setModel((StoryInfoModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((StoryHandler) variable);
        }
        else if (BR.state == variableId) {
            setState((PageListenerHost.StoryState) variable);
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
                return onChangeModel((StoryInfoModel) object, fieldId);
            case 1 :
                // Slot 1 watches the ObservableBoolean from state.playing, not the state object,
                // so toggling it marks only 0x2 and replays the GIF playing binding.
                return onStateChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(StoryInfoModel Model, int fieldId) {
        // Only whole-model notifications count; a single property change on the model returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChange(ObservableBoolean State, int fieldId) {
        // Only BR._all marks 0x2; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(StoryInfoModel Model) {
        // Moves observation in slot 0 from the old model to the new one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setHandler(StoryHandler Handler) {
        // The handler is not observed; setting it marks 0x4, so only the click actions on the
        // content views are reapplied.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setState(PageListenerHost.StoryState State) {
        // The state object itself is not registered; marking 0x8 makes executeBindings fetch
        // state.playing and move the slot 1 registration to it.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking the snapshot and resetting it under the lock keeps a change made during
            // binding for the next pass.
            mDirtyFlags = 0;
        }
        StoryInfoModel model = mModel;
        StoryHandler handler = mHandler;
        PageListenerHost.StoryState state = mState;
        java.lang.String modelGetTagText = null;
        java.lang.String modelGetTitle = null;
        boolean modelGetActionEnabled = false;
        StoryInfoAction modelGetAction = null;
        java.lang.String actionGetTitle = null;
        java.lang.String modelGetBackgroundColor = null;
        java.lang.String modelGetAction_1 = null;
        java.lang.String contentGetText = null;
        java.lang.String modelGetImage = null;
        java.lang.String modelGetTitleColor = null;
        java.lang.String modelGetBackground = null;
        StoryInfoContent modelGetContent = null;
        boolean modelGetTagIsVisible = false;
        StoryTag modelGetTag = null;
        int actionEnabledViewInvisibleViewGONE = 0;
        ObservableBoolean stateAnimate = null;
        boolean stateAnimateGet = false;

        // 0x15 covers a model, handler or full-refresh change; inside it, the 0x11 test limits the
        // model and action reads to model changes or a full refresh.
        if ((dirtyFlags & 0x15L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if(model != null) {
                        // read model.image, model.action, model.tag, model.backgroundColor, model.background, model.titleColor, model.title
                        modelGetImage = model.getImage();
                        modelGetAction = model.getAction();
                        modelGetTag = model.getTag();
                        modelGetBackgroundColor = model.getBackgroundColor();
                        modelGetBackground = model.getBackground();
                        modelGetTitleColor = model.getTitleColor();
                        modelGetTitle = model.getTitle();
                }
                if (modelGetAction != null) {
                    // read model.action.title, model.action.enabled
                    actionGetTitle = modelGetAction.getTitle();
                    modelGetActionEnabled = modelGetAction.isEnabled();
                }
            // Bits 0x20 and 0x40 only record the branch in the local copy; no later test reads
            // them. Example: an enabled action gives View.INVISIBLE for the placeholder, while a
            // disabled action, a missing action or a null model gives View.GONE.
            if((dirtyFlags & 0x11L) != 0) {
                if(modelGetActionEnabled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Without a tag, the tag view gets null text and visibility false.
            if (modelGetTag != null) {
                // read model.tag.text, model.tag.visible
                modelGetTagText = modelGetTag.getText();
                modelGetTagIsVisible = modelGetTag.isVisible();
            }

                // read model.action.enabled ? View.INVISIBLE : View.GONE
                actionEnabledViewInvisibleViewGONE = ((modelGetActionEnabled) ? (View.INVISIBLE) : (View.GONE));
            }
            // Read outside the 0x11 test because a handler-only change (0x4) still needs
            // content.action to rebind the click actions.
            if (model != null) {
                // read model.content
                modelGetContent = model.getContent();
            }
            if ((dirtyFlags & 0x11L) != 0) {
                // Content text feeds only the 0x11 views, so it is skipped when just the handler
                // changed.
                if (modelGetContent != null) {
                    // read model.content.text
                    contentGetText = modelGetContent.getText();
                }
            }
            if (modelGetContent != null) {
                // read model.content.action
                modelGetAction_1 = modelGetContent.getAction();
            }
        }
        // 0x1a covers a playing change, a new state and a full refresh; with a null state or a
        // null playing value, stateAnimateGet stays false.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (state != null) {
                // read state.playing
                stateAnimate = state.getPlaying();
            }
            // Must run even when state.playing is null, so a replaced state drops its watch on the
            // old boolean.
            updateRegistration(1, stateAnimate);

            if (stateAnimate != null) {
                // read state.playing.get()
                stateAnimateGet = stateAnimate.get();
            }
        }
        // Only a full refresh attaches the listener; mCallback is final, so later passes need not
        // repeat it.
        if ((dirtyFlags & 0x10L) != 0) {
                this.action.setOnClickListener(mCallback);
        }
        // Example: setHandler leaves the mask at 0x4. Both 0x4 & 0x11 and 0x4 & 0x1a are zero, so
        // only the click-action block below runs, using the content action read above.
        if ((dirtyFlags & 0x11L) != 0) {
                TextViewBindingAdapter.setText(this.action, actionGetTitle);
                ViewBindingAdapters.setViewVisibility(this.action, modelGetActionEnabled);
                this.actionPlaceholder.setVisibility(actionEnabledViewInvisibleViewGONE);
                TextViewBindingAdapter.setText(this.actionPlaceholder, actionGetTitle);
                LinkCardBinder.setTintColor(this.background, modelGetBackground, modelGetBackgroundColor);
                // Content text is rendered as HTML into three views: content,
                // contentTextPlaceholder and infoPlaceholder.
                BindingAdapters.setHtmlText(this.content, contentGetText);
                BindingAdapters.setHtmlText(this.contentTextPlaceholder, contentGetText);
                LinkCardBinder.loadCachedImage(this.image, modelGetImage);
                BindingAdapters.setHtmlText(this.infoPlaceholder, contentGetText);
                TextViewBindingAdapter.setText(this.tag, modelGetTagText);
                ViewBindingAdapters.setViewVisibility(this.tag, modelGetTagIsVisible);
                BindingAdapters.setHtmlText(this.title, modelGetTitle);
                ViewBindingAdapters.bindTextColor(this.title, modelGetTitleColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                // Uses the handler and content action read in this pass; either may be null when
                // the model, its content or the handler is missing.
                BindingAdapters.setClickAction(this.content, handler, modelGetAction_1);
                BindingAdapters.setClickAction(this.contentTextPlaceholder, handler, modelGetAction_1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
                // Receives false whenever the state or its playing boolean is null.
                GlideImageBinder.setGifPlaying(this.image, stateAnimateGet);
        }
    }

    /**
     * Ignores position and view. It reads the model and handler at click time, so later setter
     * calls take effect without reattaching the listener.
     */
    @Override
    public final void onItemClick(int position, View view) {
        // model
        StoryInfoModel model = mModel;
        // handler
        StoryHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull27 = false;
        // handler != null
        handlerJavaLangObjectNull = (handler) != (null);
        // model != null
        modelJavaLangObjectNull27 = (model) != (null);
        // Nothing is dispatched unless both handler and model are set; the model's action is
        // passed on even when it is null.
        if(handlerJavaLangObjectNull&&modelJavaLangObjectNull27) {
            // read model.action
            // model.action
            StoryInfoAction modelAction = null;
            modelAction = model.getAction();
            // read handler.dispatchAction(model.action)
            handler.dispatchAction(modelAction);
        }
    }
}
