/*
 * Binds a story info card to a StoryInfoModel, a StoryHandler and a StoryState. Setters and
 * observed changes set bits in mDirtyFlags: 0x1 model, 0x2 the state's playing flag, 0x4 handler,
 * 0x8 state, 0x10 full invalidate. executeBindings takes and clears those bits, reads the model's
 * texts, colours, image and action, and reads the state's playing flag. It then updates only the
 * views whose mask matches. The action button's clicks go through an IndexedClickListener to
 * onItemClick, which dispatches the model's action through the handler current at click time.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvovia.game.stories.StoryInfoModel;
import com.cyvovia.game.stories.info.StoryInfoAction;
import com.cyvovia.game.stories.info.StoryInfoContent;

import forex.binding.ViewBindingAdapters;
import forex.views.story.PageListenerHost.StoryState;
import forex.views.story.StoryHandler;
import app.res.BR;
import net.fenmetec.views.ResourceIds2;
import net.fenmetec.views.clicks.IndexedClickListener;

public class StoryInfoContentBinding extends StoriesPattern82Binding implements IndexedClickListener.IndexedClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views reached only by id take slots 8 to 17, after the bound views in slots 0 to 7.
        sViewsWithIds.put(ResourceIds2.barrierHeader, 8);
        sViewsWithIds.put(ResourceIds2.headerSpace, 9);
        sViewsWithIds.put(ResourceIds2.bottomSpace, 10);
        sViewsWithIds.put(ResourceIds2.header, 11);
        sViewsWithIds.put(ResourceIds2.space, 12);
        sViewsWithIds.put(ResourceIds2.tag, 13);
        sViewsWithIds.put(ResourceIds2.titlePlaceholder, 14);
        sViewsWithIds.put(ResourceIds2.contentBackground, 15);
        sViewsWithIds.put(ResourceIds2.contentSpace, 16);
        sViewsWithIds.put(ResourceIds2.guidelineBottom, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;

    public StoryInfoContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array: tagged views in slots 0 to 7 and id-only views in
        // slots 8 to 17.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private StoryInfoContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 gives slot 0 to the model and slot 1 to the playing
        // ObservableBoolean read from the state.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Space) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.Space) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Space) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[14]
            );
        this.action.setTag(null);
        this.background.setTag(null);
        this.content.setTag(null);
        this.contentPlaceholder.setTag(null);
        this.description.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new IndexedClickListener(this, 1);
        // The click listener, created just above with index 1, must exist before this first full
        // pass, because that pass attaches it under bit 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x11, 0x15, 0x1a and 0x10
                // itself), so this refreshes every bound view and attaches the click listener.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each variable is cast to its expected type. Any other id returns false, which tells the
        // caller that this layout does not declare it.
        if (BR.model == variableId) {
            setModel((StoryInfoModel) variable);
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

    @Override
    public void setModel(@Nullable StoryInfoModel Model) {
        // Observing the model in slot 0 means a whole-object change notification from it sets 0x1
        // again through handleModelChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable StoryHandler Handler) {
        // The handler is not observed. Bit 0x4 falls only under mask 0x15, so a new handler
        // rebinds the content view's click action; the button listener reads mHandler at click
        // time.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable StoryState State) {
        // The state itself is not observed. Bit 0x8 makes the next pass read state.getPlaying()
        // again and move the slot 1 registration to that observable.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return handleModelChange((StoryInfoModel) object, fieldId);
        case 1 :
            // Slot 1 holds the playing ObservableBoolean registered during executeBindings.
            return handleStateChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all counts. Any other property id from the model returns false and causes no
     * rebind.
     */
    private boolean handleModelChange(StoryInfoModel Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    private boolean handleStateChange(ObservableBoolean Object, int fieldId) {
        // ObservableBoolean reports changes under BR._all, so each set() on the playing flag sets
        // 0x2 and reruns only the image visibility binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // sets bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoryInfoModel model = mModel;
        StoryInfoAction modelNullableAction = null;
        java.lang.String modelNullableBackground = null;
        java.lang.String modelNullableTitleColor = null;
        StoryInfoContent modelNullableContent = null;
        java.lang.String modelNullableContentText = null;
        java.lang.String modelNullableDescription = null;
        java.lang.String modelNullableImage = null;
        java.lang.String modelNullableActionTitle = null;
        java.lang.String modelNullableBackgroundColor = null;
        boolean modelNullableActionIsEnabled = false;
        java.lang.String modelNullableTitle = null;
        StoryHandler handler = mHandler;
        StoryState state = mState;
        java.lang.String modelNullableContentAction = null;
        ObservableBoolean stateIsVisible = null;
        boolean stateIsVisibleGet = false;

        // 0x15 covers a model change, a handler change or a full invalidate. Inner 0x11 limits
        // most model reads to model changes, while the content action is read even for a
        // handler-only change.
        if ((dirtyFlags & 0x15L) != 0) {

                if ((dirtyFlags & 0x11L) != 0) {

                    if (model != null) {
                        // read model.image
                        modelNullableImage = model.getImage();
                        // read model.action
                        modelNullableAction = model.getAction();
                        // read model.description
                        modelNullableDescription = model.getDescription();
                        // read model.backgroundColor
                        modelNullableBackgroundColor = model.getBackgroundColor();
                        // read model.background
                        modelNullableBackground = model.getBackground();
                        // read model.titleColor
                        modelNullableTitleColor = model.getTitleColor();
                        // read model.title
                        modelNullableTitle = model.getTitle();
                    }

                    // A null model or action leaves the button title null and enabled false, so
                    // the action button is bound disabled.
                    if (modelNullableAction != null) {
                        // read model.action.title
                        modelNullableActionTitle = modelNullableAction.getTitle();
                        // read model.action.isEnabled()
                        modelNullableActionIsEnabled = modelNullableAction.isEnabled();
                    }
                }

                //read model.content
                modelNullableContent = (model != null) ? model.getContent() : null;

                // For example, a handler-only change (0x4) skips content text but still reads
                // content.action below, because setClickAction needs that action together with the
                // new handler.
                if ((dirtyFlags & 0x11L) != 0 && modelNullableContent != null) {
                    // read model.content.text
                    modelNullableContentText = modelNullableContent.getText();
                }
                if (modelNullableContent != null) {
                    // read model.content.action
                    modelNullableContentAction = modelNullableContent.getAction();
                }
        }
        // 0x1a covers a state change (0x8), a playing flag change (0x2) or a full invalidate.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (state != null) {
                    // read state.playing
                    stateIsVisible = state.getPlaying();
                }
                // Moves the slot 1 observer to the current state's playing flag, or to none when
                // the state is null. Later set() calls then reach handleStateChange.
                updateRegistration(1, stateIsVisible);

                // A null state or playing flag leaves stateIsVisibleGet false.
                if (stateIsVisible != null) {
                    // read state.playing.get()
                    stateIsVisibleGet = stateIsVisible.get();
                }
        }

        // Content text goes into both the visible content view, as HTML, and its placeholder, as
        // plain text. The background gets both the image value and the colour value, and the image
        // is loaded through loadCachedImage.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.action, modelNullableActionTitle);
            ViewBindingAdapters.setEnabled(this.action, modelNullableActionIsEnabled);
            forex.binding.LinkCardBinder.setImageOrColor(this.background, modelNullableBackground, modelNullableBackgroundColor);
            forex.binding.BindingAdapters.setHtmlText(this.content, modelNullableContentText);
            TextViewBindingAdapter.setText(this.contentPlaceholder, modelNullableContentText);
            forex.binding.BindingAdapters.setHtmlText(this.description, modelNullableDescription);
            forex.binding.LinkCardBinder.loadCachedImage(this.image, modelNullableImage);
            forex.binding.BindingAdapters.setHtmlText(this.title, modelNullableTitle);
            ViewBindingAdapters.setTextColor(this.title, modelNullableTitleColor);
        }
        // Attached only on a full invalidate. The listener reads mModel and mHandler at click
        // time, so later changes need no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {
            this.action.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Rebound whenever the model or the handler changes, so content clicks always pair the
            // current handler with the current content action.
            forex.binding.BindingAdapters.setClickAction(this.content, handler, modelNullableContentAction);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The image visibility follows the state's playing flag and is rebound when that flag,
            // the state or everything changes.
            forex.binding.ViewBindingAdapters.setViewVisibility(this.image, Boolean.valueOf(stateIsVisibleGet));
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, android.view.View callbackArg0) {
        // localize variables for thread safety
        // model
        StoryInfoModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        StoryHandler handler = mHandler;

        // The model and handler are read into locals once per click. The model's action is
        // dispatched only when both are non-null; otherwise the click does nothing. The index, 1
        // for the single listener, is not consulted.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {

                handler.dispatchAction(model.getAction());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
