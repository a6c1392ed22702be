/*
 * Binds a story page to its views from two sources. One is a model whose whole-object changes mark
 * bit 0x1. The other is a state whose loading ObservableBoolean sits in observable slot 1 and
 * marks 0x2 when it changes. setModel sets 0x1, setState sets 0x4 and invalidateAll sets 0x8.
 * executeBindings copies the model's texts, images and colours when 0x1 or 0x8 is set. It passes
 * the loading value to the image's GIF playback when any of 0x2, 0x4 or 0x8 is set. A guideline
 * and a title placeholder, which have no bindings, are found through sViewsWithIds.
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
import forex.views.story.PageListenerHost.StoryState;
import app.res.BR;
import net.fenmetec.views.ResourceIds2;

public class StoriesPattern51Binding2 extends StoriesPattern51Binding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 and 9 follow the bound views, which occupy slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds2.guidelineTop, 8);
        sViewsWithIds.put(ResourceIds2.titlePlaceholder, 9);
    }
    // views
    private final ConstraintLayout rootLayout;

    public StoriesPattern51Binding2(DataBindingComponent bindingComponent, View root) {
        // 10 is the length of the bindings array, covering slots 0 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StoriesPattern51Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the model and 1 for the state's loading flag.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[9]
            );
        this.background.setTag(null);
        this.description.setTag(null);
        this.descriptionBottom.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.number.setTag(null);
        this.tag.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x8 lies in both masks, 0x9 and 0xe, so the next pass refreshes every view. It is also
     * the only bit set right after construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Returns false for an undeclared id. A value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.cyvovia.game.stories.StoryInfoModel) variable);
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
    public void setModel(com.cyvovia.game.stories.StoryInfoModel Model) {
        // Registering in slot 0 routes the model's change notices to onModelChanged. Passing null
        // removes the old model's registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * The state itself is not registered. Only its loading observable is, inside executeBindings,
     * and setting 0x4 is what makes that registration follow a new state.
     */
    @Override
    public void setState(StoryState State) {
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
     * Only a whole-object notice (BR._all) counts. A notice naming a single property returns false
     * and leaves the views unchanged.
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
     * ObservableBoolean reports its changes with BR._all, so each change of the loading value
     * lands here and sets 0x2.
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
        // Snapshots the flags and clears them under the lock, so a change made while binding
        // schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvovia.game.stories.StoryInfoModel model = mModel;
        StoryState state = mState;
        java.lang.String modelBackgroundColor = null;
        boolean descriptionViewVisibility = false;
        java.lang.String modelImage = null;
        java.lang.String modelTagText = null;
        java.lang.String modelDescription = null;
        com.cyvovia.game.stories.StoryTag modelTag = null;
        java.lang.String modelIssue = null;
        java.lang.String modelTitle = null;
        boolean stateLoading = false;
        boolean descriptionBottomViewVisibility = false;
        boolean tagViewVisibility = false;
        boolean modelDescriptionEmpty = false;
        boolean modelDescriptionBottomEmpty = false;
        java.lang.String modelBackground = null;
        java.lang.String modelTitleColor = null;
        java.lang.String modelGradientColor = null;
        java.lang.String modelDescriptionBottom = null;
        ObservableBoolean stateLoadingObservable = null;

        // Mask 0x9 covers a new model or a full refresh. A null model leaves every string null and
        // both description flags false.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.image
                    modelImage = model.getImage();
                    // read model.gradientColor
                    modelGradientColor = model.getGradientColor();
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
                    // read model.descriptionBottom
                    modelDescriptionBottom = model.getDescriptionBottom();
                    // read model.issue
                    modelIssue = model.getIssue();
                }


                // A null tag leaves the tag text null and the tag view hidden.
                if (modelTag != null) {
                    // read model.tag.text
                    modelTagText = modelTag.getText();
                    // read model.tag.visible
                    tagViewVisibility = modelTag.isVisible();
                }
            // A null description is not counted as empty, so modelDescriptionEmpty stays false and
            // the view is shown. Only an empty string hides it, and descriptionBottom follows the
            // same rule.
            if (modelDescription != null) {
                // read model.description.empty
                modelDescriptionEmpty = modelDescription.isEmpty();
            }
            if (modelDescriptionBottom != null) {
                // read model.descriptionBottom.empty
                modelDescriptionBottomEmpty = modelDescriptionBottom.isEmpty();
            }
            // read !model.description.empty
            descriptionViewVisibility = !modelDescriptionEmpty;
            // read !model.descriptionBottom.empty
            descriptionBottomViewVisibility = !modelDescriptionBottomEmpty;
        }

        // Mask 0xe covers a changed loading value (0x2), a new state (0x4) or a full refresh
        // (0x8).
        if((dirtyFlags & 0xeL) != 0) {

                if (state != null) {
                    // read state.loading
                    stateLoadingObservable = state.getLoading();
                }
            // Re-registers slot 1 to the current state's loading observable on each pass, so the
            // old state's flag stops triggering rebinds. A null state registers null, and loading
            // reads false. Example: setState(s) sets 0x4, and this pass registers s's flag. When
            // that flag is later set to true, 0x2 is set, and the next pass passes true to
            // setGifPlaying.
            updateRegistration(1, stateLoadingObservable);

                if (stateLoadingObservable != null) {
                    stateLoading = stateLoadingObservable.get();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            LinkCardBinder.setImageUri(this.background, modelBackground);
            // The background view receives an image URI and then a gradient built from
            // backgroundColor and gradientColor. Both calls run on every model refresh.
            ViewBindingAdapters.bindCircleGradient(this.background, modelBackgroundColor, modelGradientColor);

            BindingAdapters.setHtmlText(this.description, modelDescription);
            ViewBindingAdapters.setViewVisibility(this.description, descriptionViewVisibility);

            ViewBindingAdapters.setViewVisibility(this.descriptionBottom, descriptionBottomViewVisibility);
            BindingAdapters.setHtmlText(this.descriptionBottom, modelDescriptionBottom);

            LinkCardBinder.setImageUri(this.image, modelImage);
            TextViewBindingAdapter.setText(this.number, modelIssue);

            TextViewBindingAdapter.setText(this.tag, modelTagText);
            ViewBindingAdapters.setViewVisibility(this.tag, tagViewVisibility);

            BindingAdapters.setHtmlText(this.title, modelTitle);
            ViewBindingAdapters.bindTextColor(this.title, modelTitleColor);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs after the model block. On a full refresh, the image URI is therefore set before
            // setGifPlaying receives the loading value.
            GlideImageBinder.setGifPlaying(this.image, stateLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
