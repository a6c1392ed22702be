/*
 * Binds a StoryInfoModel, a StoryHandler and a StoryState onto a story page with a background, an
 * image, HTML text and an action button. The model is observed in slot 0 and the state's loading
 * ObservableBoolean in slot 1. Whole-object change notifications from either reach onFieldChange,
 * set dirty bits and trigger a rebind. executeBindings reads the model, its action and its content
 * through null-guarded chains, then pushes colors, images and text to the views; the loading flag
 * controls GIF playback on the image. A click on the action button reaches onItemClick, which
 * hands the model's action to the handler.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import forex.binding.GlideImageBinder;
import forex.binding.LinkCardBinder;

public class StoriesPattern92Binding2 extends StoriesPattern92Binding implements net.fenmetec.views.clicks.IndexedClickListener.IndexedClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached to the action button only on full passes.
     */
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 model, 0x2 the loading observable, 0x4 handler, 0x8 state, 0x10 full pass.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.textPlaceholder, 5);
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.actionPlaceholder, 6);
    }

    public StoriesPattern92Binding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private StoriesPattern92Binding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The 2 gives two observable slots: 0 for the model and 1 for state.loading.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        // Clears each view's mapping tag once the reference is stored.
        this.action.setTag(null);
        this.background.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new net.fenmetec.views.clicks.IndexedClickListener(this, 1);
        // Must come after mCallback1 is assigned, because the full pass it schedules attaches that
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false and change nothing.
        if (app.res.BR.model == variableId) {
            setModel((com.cyvovia.game.stories.StoryInfoModel) variable);
        }
        else if (app.res.BR.handler == variableId) {
            setHandler((forex.views.story.StoryHandler) variable);
        }
        else if (app.res.BR.state == variableId) {
            setState((forex.views.story.PageListenerHost.StoryState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(com.cyvovia.game.stories.StoryInfoModel Model) {
        // Moves the slot 0 change listener to the new model; a null model leaves the slot with
        // nothing to observe.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.res.BR.model);
        super.requestRebind();
    }
    @Override
    public void setHandler(forex.views.story.StoryHandler Handler) {
        // The handler is read only at click time in onItemClick. Its bit 0x4 is therefore in no
        // mask of executeBindings, and setting it never rewrites a view.
        this.mHandler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.res.BR.handler);
        super.requestRebind();
    }
    @Override
    public void setState(forex.views.story.PageListenerHost.StoryState State) {
        // The state object itself is not observed. Its nested loading observable is registered in
        // executeBindings, because it can only be reached after state is known.
        this.mState = State;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.res.BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot number: 0 is the model and 1 is the loading observable. Any other
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.cyvovia.game.stories.StoryInfoModel) object, fieldId);
            case 1 :
                return onChangeState((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.cyvovia.game.stories.StoryInfoModel Model, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty. A notification for a
        // single property id returns false and causes no rebind.
        if (fieldId == app.res.BR._all) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeState(androidx.databinding.ObservableBoolean State, int fieldId) {
        // A whole-object change of the loading observable sets 0x2, which the 0x1a mask picks up.
        if (fieldId == app.res.BR._all) {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String actionTitle = null;
        com.cyvovia.game.stories.info.StoryInfoAction action2 = null;
        java.lang.String modelActionBackgroundColor = null;
        java.lang.String modelImage = null;
        boolean actionEnabled = false;
        com.cyvovia.game.stories.info.StoryInfoContent modelContent = null;
        com.cyvovia.game.stories.StoryInfoModel Model = this.mModel;
        boolean stateLoading = false;
        forex.views.story.PageListenerHost.StoryState State = this.mState;
        java.lang.String actionTextColor = null;
        java.lang.String modelBackgroundColor = null;
        java.lang.String modelBackgroundColorModelBackground = null;
        java.lang.String modelContentText = null;
        java.lang.String modelImageGetGr = null;
        androidx.databinding.ObservableBoolean stateLoading1 = null;

        // The mask 0x1a covers loading (0x2), state (0x8) and full passes (0x10). Slot 1 is
        // re-registered on each such pass, so replacing the state or its loading object moves the
        // listener. A null state clears the slot and leaves stateLoading false.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (State != null) {
                    // read state.loading
                    stateLoading1 = State.getLoading();
                }
                updateRegistration(1, stateLoading1);


                if (stateLoading1 != null) {
                    // read state.loading.get()
                    stateLoading = stateLoading1.get();
                }
        }
        // The mask 0x11 covers model changes and full passes. A null model leaves every string
        // null and actionEnabled false. A model without an action or content leaves only those
        // values at their defaults.
        if ((dirtyFlags & 0x11L) != 0) {



                if (Model != null) {
                    // read model.image
                    modelImage = Model.getImage();
                    // read model.gradientColor
                    modelImageGetGr = Model.getGradientColor();
                    // read model.action
                    action2 = Model.getAction();
                    // read model.backgroundColor
                    modelBackgroundColor = Model.getBackgroundColor();
                    // read model.content
                    modelContent = Model.getContent();
                    // read model.background
                    modelBackgroundColorModelBackground = Model.getBackground();
                    // read model.actionBackgroundColor
                    modelActionBackgroundColor = Model.getActionBackgroundColor();
                }


                if (action2 != null) {
                    // read model.action.title
                    actionTitle = action2.getTitle();
                    // read model.action.textColor
                    actionTextColor = action2.getTextColor();
                    // read model.action.enabled
                    actionEnabled = action2.isEnabled();
                }
                if (modelContent != null) {
                    // read model.content.text
                    modelContentText = modelContent.getText();
                }
        }
        // The listener is attached only on a full pass. Later model or state changes never
        // reattach it, because it is created once.
        if ((dirtyFlags & 0x10L) != 0) {

            this.action.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, actionTitle);
            LinkCardBinder.setBackgroundColor((View) this.action, modelActionBackgroundColor);
            forex.binding.ViewBindingAdapters.bindTextColor(this.action, actionTextColor);
            // actionEnabled drives the button's visibility; it is false when the model or its
            // action is null.
            forex.binding.ViewBindingAdapters.setViewVisibility(this.action, actionEnabled);
            // The cached background image is loaded before the circular gradient is applied to the
            // same view, and the steps run in that order on every pass.
            LinkCardBinder.loadCachedImage(this.background, modelBackgroundColorModelBackground);
            forex.binding.ViewBindingAdapters.bindCircleGradient(this.background, modelBackgroundColor, modelImageGetGr);
            LinkCardBinder.loadCachedImage(this.image, modelImage);
            forex.binding.BindingAdapters.setHtmlText(this.text, modelContentText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs on loading, state or full passes, so the GIF on the image follows the current
            // loading flag.
            GlideImageBinder.setGifPlaying(this.image, stateLoading);
        }
    }

            @Override
            public final void onItemClick(final int position, final View view) {
                final com.cyvovia.game.stories.StoryInfoModel model = mModel;
                final forex.views.story.StoryHandler handler = mHandler;
                final boolean handlerJavaLangObjectNull = (handler) != (null);
                final boolean modelJavaLangObjectNull = (model) == (null);


                if((handlerJavaLangObjectNull) && (!(modelJavaLangObjectNull))) {



                    handler.dispatchAction(model.getAction());
                }
            }
}
