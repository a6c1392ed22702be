/*
 * Binds a StoryInfoModel and a story state to a story card layout: setters record dirty bits and
 * request a rebind, and executeBindings later reads and clears those bits and pushes the model's
 * text, images and colors and the state's playing flag into the views. Bit 0x1 marks the model,
 * 0x2 the observed playing flag, 0x4 a replaced state object, and 0x8 a full invalidation. The
 * model is observed in slot 0 and the playing flag in slot 1, and change callbacks from either set
 * the matching bit.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.stories.StoryInfoModel;

import forex.binding.BindingAdapters;
import forex.binding.GlideImageBinder;
import forex.binding.LinkCardBinder;
import forex.binding.ViewBindingAdapters;
import forex.views.story.PageListenerHost;
import app.res.BR;
import net.fenmetec.views.ResourceIds2;

public class StoryInfoBinding5 extends StoriesPattern81Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have IDs but no bound expressions are found by ID and placed at these indices
        // of the mapped view array, which the constructor reads as data[6] and data[7].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.tag, 6);
        sViewsWithIds.put(ResourceIds2.titlePlaceholder, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public StoryInfoBinding5(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an array of 8 views: index 0 is the root layout and indices 1 to 7 are
        // handed to the base class below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StoryInfoBinding5(DataBindingComponent bindingComponent, View root, Object[] data) {
        // The 2 reserves two observable slots, matching local field ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) data[1]
                , (android.widget.TextView) data[4]
                , (android.widget.ImageView) data[5]
                , (android.widget.ImageView) data[2]
                , (android.widget.TextView) data[6]
                , (android.widget.TextView) data[3]
                , (android.view.View) data[7]
        );

        this.background.setTag(null);
        this.description.setTag(null);
        this.icon.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) data[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        // Marking everything dirty here makes the first executeBindings fill every view, even
        // before any setter has run.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 are ever registered; any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onModelChanged((StoryInfoModel) object, fieldId);
            case 1:
                return onStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onModelChanged(StoryInfoModel model, int fieldId) {
        // Only a whole-object notification (BR._all) sets a bit; a notification for a single
        // property returns false and leaves the views unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onStateChanged(androidx.databinding.ObservableBoolean state, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x8 alone falls inside both masks 0x9 and 0xe, so
                // a single pass refreshes the model views and the playing flag together.
                dirtyFlags = 0x8L;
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
        // Returns false for ids other than model and state, so the caller can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((StoryInfoModel) variable);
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
    public void setModel(StoryInfoModel Model) {
        // Points slot 0 at the new model so that its change notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setState(PageListenerHost.StoryState State) {
        // Unlike the model, the state object itself is not observed; only its playing flag is
        // registered, and that happens in executeBindings.
        this.mState = State;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        StoryInfoModel Model = mModel;
        PageListenerHost.StoryState State = mState;
        java.lang.String modelForeground = null;
        java.lang.String modelImage = null;
        java.lang.String modelBackground = null;
        java.lang.String modelTitleColor = null;
        java.lang.String modelTitle = null;
        java.lang.String modelDescription = null;
        boolean stateRefVGet = false;
        androidx.databinding.ObservableBoolean stateRef = null;
        java.lang.String modelBackgroundColor = null;

        // Mask 0x9 is the model bit 0x1 plus 0x8; mask 0xe is 0x2 plus 0x4 plus 0x8. For example,
        // setState alone leaves 0x4, so only GIF playback is rebound.
        boolean dirtyFlagsModelForeground = (dirtyFlags & 0x9L) != 0;
        boolean dirtyFlagsState = (dirtyFlags & 0xeL) != 0;
        if (dirtyFlagsModelForeground) {



                // With a null model every string stays null, and the adapters below still run and
                // receive those nulls.
                if (Model != null) {
                    // read Model.foreground
                    modelForeground = Model.getForeground();
                    // read Model.image
                    modelImage = Model.getImage();
                    // read Model.background
                    modelBackground = Model.getBackground();
                    // read Model.titleColor
                    modelTitleColor = Model.getTitleColor();
                    // read Model.title
                    modelTitle = Model.getTitle();
                    // read Model.description
                    modelDescription = Model.getDescription();
                    // read Model.backgroundColor
                    modelBackgroundColor = Model.getBackgroundColor();
                }
        }
        if (dirtyFlagsState) {



                if (State != null) {
                    // read State.playing
                    stateRef = State.getPlaying();
                }
            // Registers slot 1 again on every state pass, so the current state's playing flag, or
            // null, takes the place of the previously observed flag.
            updateRegistration(1, stateRef);


            // A missing state or flag leaves stateRefVGet false, and that false is what
            // setGifPlaying receives.
            if (stateRef != null) {
                    // read State.playing.get()
                    stateRefVGet = stateRef.get();
            }
        }
        if (dirtyFlagsModelForeground) {

            LinkCardBinder.setImageOrColor(this.background, modelBackground, modelBackgroundColor);
            BindingAdapters.setHtmlText(this.description, modelDescription);
            LinkCardBinder.loadCachedImage(this.icon, modelImage);
            LinkCardBinder.loadCachedImage(this.image, modelForeground);
            BindingAdapters.setHtmlText(this.title, modelTitle);
            ViewBindingAdapters.bindTextColor(this.title, modelTitleColor);
        }
        if (dirtyFlagsState) {

            GlideImageBinder.setGifPlaying(this.image, stateRefVGet);
        }
    }
}
