/*
 * Binds a story page that has an action button. Its inputs are a model (bit 0x1, observable slot
 * 0), a handler (0x4), and a state whose loading ObservableBoolean sits in observable slot 1 (0x2
 * when it changes, 0x8 when a new state is set). invalidateAll sets 0x10 for a full refresh.
 * executeBindings snapshots the bits and refreshes the model views under mask 0x11, the GIF
 * playback under 0x1a and the text's click action under 0x15. It attaches the button's click
 * listener only under 0x10. A button click reaches onItemClick, which reads the current handler
 * and model directly and hands the model's action to the handler.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import forex.binding.BindingAdapters;
import forex.binding.GlideImageBinder;
import forex.binding.LinkCardBinder;
import forex.binding.ViewBindingAdapters;
import forex.views.story.StoryHandler;
import forex.views.story.PageListenerHost.StoryState;
import app.res.BR;
import net.fenmetec.views.ResourceIds2;
import net.fenmetec.views.clicks.IndexedClickListener;

public class StoriesPattern52Binding2 extends StoriesPattern52Binding implements IndexedClickListener.IndexedClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 9 to 12 hold views without bindings, after the bound views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.titleTop, 9);
        sViewsWithIds.put(ResourceIds2.textBottom, 10);
        sViewsWithIds.put(ResourceIds2.textBarrier, 11);
        sViewsWithIds.put(ResourceIds2.divider, 12);
    }
    // views
    private final ConstraintLayout rootLayout;
    // listeners
    private final android.view.View.OnClickListener mClickListener;

    public StoriesPattern52Binding2(DataBindingComponent bindingComponent, View root) {
        // 13 is the length of the bindings array, covering slots 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StoriesPattern52Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: the model in 0 and the state's loading flag in 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        this.action.setTag(null);
        this.background.setTag(null);
        this.buttonSpace.setTag(null);
        this.contentBackground.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.text.setTag(null);
        this.textPlaceholder.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new IndexedClickListener(this, 1);
        // Runs after the click listener is created, so the first pass, flagged 0x10, has a
        // listener to attach to the button.
        invalidateAll();
    }

    /**
     * 0x10 lies in masks 0x11, 0x15 and 0x1a. It is also the only bit that attaches the click
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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

    /**
     * Returns false for an undeclared id. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.cyvovia.game.stories.StoryInfoModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((StoryHandler) variable);
        }
        else if (BR.state == variableId) {
            setState((StoryState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering in slot 0 routes the model's whole-object notices to onModelChanged. Passing
     * null drops the previous registration.
     */
    @Override
    public void setModel(com.cyvovia.game.stories.StoryInfoModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * The handler is not observable. Setting it marks 0x4, which only the click-action mask 0x15
     * reads. onItemClick reads mHandler directly, so a new handler applies to button clicks even
     * before the next pass.
     */
    @Override
    public void setHandler(StoryHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    /**
     * Sets 0x8, which makes the next pass move the slot 1 registration to this state's loading
     * observable.
     */
    @Override
    public void setState(StoryState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    /**
     * Slot 0 is the model and slot 1 the loading observable. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((com.cyvovia.game.stories.StoryInfoModel) object, fieldId);
            case 1 :
                return onStateChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts. A notice for a single named property returns false and triggers no
     * refresh.
     */
    private boolean onModelChanged(com.cyvovia.game.stories.StoryInfoModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean reports its changes with BR._all, so each change of loading sets 0x2.
     */
    private boolean onStateChanged(ObservableBoolean State, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change made while binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvovia.game.stories.StoryInfoModel model = mModel;
        StoryHandler handler = mHandler;
        StoryState state = mState;
        java.lang.String modelTitle = null;
        java.lang.String modelTitleColor = null;
        boolean modelTitleEmpty = false;
        boolean buttonViewVisibility = false;
        java.lang.String modelActionTitle = null;
        java.lang.String modelActionTextColor = null;
        java.lang.String modelContentText = null;
        boolean titleViewVisibility = false;
        java.lang.String modelImage = null;
        java.lang.String modelActionBackgroundColor = null;
        java.lang.String modelContentAction = null;
        java.lang.String modelBackground = null;
        boolean stateLoading = false;
        ObservableBoolean stateLoadingObservable = null;
        java.lang.String modelForegroundColor = null;
        java.lang.String modelBackgroundColor = null;
        java.lang.String modelGradientColor = null;
        com.cyvovia.game.stories.info.StoryInfoContent content = null;
        com.cyvovia.game.stories.info.StoryInfoAction action = null;

        // Mask 0x15 covers a model change, a handler change or a full refresh. The inner 0x11
        // block is skipped on a handler-only change, so only content.action is read again.
        if ((dirtyFlags & 0x15L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                    // read model.gradientColor
                    modelGradientColor = model.getGradientColor();
                    // read model.action
                    action = model.getAction();
                    // read model.foregroundColor
                    modelForegroundColor = model.getForegroundColor();
                    // read model.backgroundColor
                    modelBackgroundColor = model.getBackgroundColor();
                    // read model.background
                    modelBackground = model.getBackground();
                    // read model.titleColor
                    modelTitleColor = model.getTitleColor();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.actionBackgroundColor
                    modelActionBackgroundColor = model.getActionBackgroundColor();
                }


                // A null action leaves the button's title and text colour null and
                // buttonViewVisibility false, which hides both the button and buttonSpace.
                if (action != null) {
                    // read model.action.title
                    modelActionTitle = action.getTitle();
                    // read model.action.textColor
                    modelActionTextColor = action.getTextColor();
                    // read model.action.enabled
                    buttonViewVisibility = action.isEnabled();
                }
                // A null title is not counted as empty, so it leaves the title visible. Only an
                // empty string hides it.
                if (modelTitle != null) {
                    // read model.title.empty
                    modelTitleEmpty = modelTitle.isEmpty();
                }
                // read !model.title.empty
                titleViewVisibility = !modelTitleEmpty;
            }

                // Content is read for both model and handler changes, because setClickAction below
                // needs content.action in either case.
                if (model != null) {
                    // read model.content
                    content = model.getContent();
                }

                // The content text feeds only the model views, so a handler-only change skips it.
                if ((dirtyFlags & 0x11L) != 0 && content != null) {
                    // read model.content.text
                    modelContentText = content.getText();
                }

                if (content != null) {
                    // read model.content.action
                    modelContentAction = content.getAction();
                }
        }

        if((dirtyFlags & 0x1aL) != 0) {

                if (state != null) {
                    // read state.loading
                    stateLoadingObservable = state.getLoading();
                }
            // Moves slot 1 to the current state's loading observable, so the old state's flag
            // stops triggering rebinds. A null state registers null, and loading reads false.
            updateRegistration(1, stateLoadingObservable);

                if (stateLoadingObservable != null) {
                    stateLoading = stateLoadingObservable.get();
                }
        }
        // Only a full refresh attaches the listener. The click path reads the model and handler
        // when the click happens, so changes to them need no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.action.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.action, modelActionTitle);
            LinkCardBinder.setBackgroundColor(this.action, modelActionBackgroundColor);
            ViewBindingAdapters.bindTextColor(this.action, modelActionTextColor);
            ViewBindingAdapters.setViewVisibility(this.action, buttonViewVisibility);

            LinkCardBinder.setImageUri(this.background, modelBackground);
            ViewBindingAdapters.bindCircleGradient(this.background, modelBackgroundColor, modelGradientColor);

            // buttonSpace follows the same enabled flag as the button, so both are shown or hidden
            // together.
            ViewBindingAdapters.setViewVisibility(this.buttonSpace, buttonViewVisibility);

            LinkCardBinder.setColorFilter(this.contentBackground, modelForegroundColor);

            LinkCardBinder.setImageUri(this.image, modelImage);

            // text and textPlaceholder receive the same content text.
            BindingAdapters.setHtmlText(this.text, modelContentText);
            BindingAdapters.setHtmlText(this.textPlaceholder, modelContentText);

            BindingAdapters.setHtmlText(this.title, modelTitle);
            ViewBindingAdapters.setViewVisibility(this.title, titleViewVisibility);
            ViewBindingAdapters.bindTextColor(this.title, modelTitleColor);
        }
        // Example: a change to loading alone gives flags 0x2. Only this mask matches, so
        // setGifPlaying is the only call made in that pass.
        if ((dirtyFlags & 0x1aL) != 0) {

            GlideImageBinder.setGifPlaying(this.image, stateLoading);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Example: setHandler(h) alone gives flags 0x4. Masks 0x11 and 0x1a are clear, so only
            // this call runs, with h and the model's content.action.
            BindingAdapters.setClickAction(this.text, handler, modelContentAction);
        }

    }
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // position and view are not used. The action comes from the current fields, not from the
        // values of the last binding pass.
        StoryHandler handler = mHandler;
        com.cyvovia.game.stories.info.StoryInfoAction modelAction = null;
        com.cyvovia.game.stories.StoryInfoModel model = mModel;
        // handler != null
        boolean handlerJavaLangObjectNull = false;

        modelJavaLangObjectNull = (model) != (null);
        handlerJavaLangObjectNull = (handler) != (null);
        // Nothing happens unless both the handler and the model are set. A null model.action is
        // still passed to dispatchAction.
        if (handlerJavaLangObjectNull) {
            if (modelJavaLangObjectNull) {

                    if (model != null) {
                        // read model.action
                        modelAction = model.getAction();
                    }

                handler.dispatchAction(modelAction);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
