/*
 * Binds a story card's background tint, HTML title and content, title color and image from a
 * StoryInfoModel, and turns the image's GIF playback on or off from the StoryState's playing flag.
 * Two observer slots are used: slot 0 for the model and slot 1 for the state's ObservableBoolean.
 * Bits 0x1 (model) and 0x8 (all) refresh the model-driven views through mask 0x9. Bits 0x2
 * (playing changed), 0x4 (new state) and 0x8 refresh playback through mask 0xe, so a playing
 * toggle re-runs only the GIF update.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoryStateBinding extends StoriesPattern31Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the title placeholder is looked up by id, as slot 5. Slots 0 to 4 come from binding
        // tags and are cleared in the constructor.
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.titlePlaceholder, 5);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flags: 0x1 model, 0x2 state.playing, 0x4 state, 0x8 all
    private long mDirtyFlags = -1L;

    public StoryStateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StoryStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves slot 0 for the model and slot 1 for state.playing.
        // The state object itself is not observed, only its playing flag.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[5]
        );
        this.background.setTag(null);
        this.content.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the all bit 0x8, which falls inside both masks 0x9 and 0xe, so the first
            // pass fills every view.
            mDirtyFlags = 0x8L;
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
        if (app.res.BR.model == variableId) {
            setModel((com.cyvovia.game.stories.StoryInfoModel) variable);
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
    public void setModel(@Nullable com.cyvovia.game.stories.StoryInfoModel Model) {
        // Moves the slot-0 observer to the new model before storing it. With null, no model is
        // observed.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.res.BR.model);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable forex.views.story.PageListenerHost.StoryState State) {
        // The state is stored without registration. Its playing flag is registered in
        // executeBindings instead, which is why this method sets 0x4 rather than calling
        // updateRegistration.
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.res.BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onModelChanged((com.cyvovia.game.stories.StoryInfoModel) object, fieldId);
        case 1 :
            // Slot 1 holds the ObservableBoolean returned by state.getPlaying(), not the
            // StoryState, hence this cast.
            return onStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.cyvovia.game.stories.StoryInfoModel Model, int fieldId) {
        // Reacts only to whole-object notifications (BR._all). Per-property notifications leave
        // the flags unchanged and return false.
        if (fieldId == app.res.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChanged(androidx.databinding.ObservableBoolean State, int fieldId) {
        // ObservableBoolean reports a changed value as a whole-object notification, so each set to
        // a new value lands here and sets 0x2.
        if (fieldId == app.res.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during this pass carry over to the
            // next one.
            mDirtyFlags = 0;
        }
        java.lang.String modelContentText = null;
        java.lang.String modelImage = null;
        com.cyvovia.game.stories.StoryInfoModel model = mModel;
        java.lang.String modelBackgroundColor = null;
        java.lang.String modelTitleColor = null;
        java.lang.String modelBackground = null;
        forex.views.story.PageListenerHost.StoryState state = mState;
        androidx.databinding.ObservableBoolean statePlaying = null;
        java.lang.String modelTitle = null;
        boolean statePlayingGet = false;

        if ((dirtyFlags & 0x9L) != 0) {

                if (model != null) {
                    // read model.content
                    com.cyvovia.game.stories.info.StoryInfoContent modelContent = model.getContent();
                    // read model.image
                    modelImage = model.getImage();
                    // read model.background
                    modelBackground = model.getBackground();
                    // read model.titleColor
                    modelTitleColor = model.getTitleColor();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.backgroundColor
                    modelBackgroundColor = model.getBackgroundColor();


                    if (modelContent != null) {
                        // read model.content.text
                        modelContentText = modelContent.getText();
                    }
                }
        }
        // Example: if state.playing flips to true, the observer sets 0x2. The next pass sees 0x2 &
        // 0xe = 0x2 but 0x2 & 0x9 = 0, so only setGifPlaying(image, true) runs.
        if ((dirtyFlags & 0xeL) != 0) {

                if (state != null) {
                    // read state.playing
                    statePlaying = state.getPlaying();
                }
                // Runs on every state or playing change, so the slot-1 observer follows whichever
                // ObservableBoolean the current state returns. A null state removes the observer
                // and leaves statePlayingGet false.
                updateRegistration(1, statePlaying);


                if (statePlaying != null) {
                    // read state.playing.get()
                    statePlayingGet = statePlaying.get();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The background receives both the background and the backgroundColor values;
            // LinkCardBinder.setTintColor decides how they combine.
            forex.binding.LinkCardBinder.setTintColor(this.background, modelBackground, modelBackgroundColor);
            forex.binding.BindingAdapters.setHtmlText(this.content, modelContentText);
            forex.binding.LinkCardBinder.loadCachedImage(this.image, modelImage);
            forex.binding.BindingAdapters.setHtmlText(this.title, modelTitle);
            forex.binding.ViewBindingAdapters.bindTextColor(this.title, modelTitleColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // On a full bind this runs after the image load above. It passes false whenever the
            // state or its playing flag is null.
            forex.binding.GlideImageBinder.setGifPlaying(this.image, statePlayingGet);
        }
    }
}
