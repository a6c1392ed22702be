/*
 * Binds a StoryInfoModel onto a quote-style story page: a background image with a circular
 * gradient, a title and text shown as HTML, and one title color applied to the title, the text,
 * the quote mark and the bottom delimiter. Only the model drives the views. It is observed in slot
 * 0, so a whole-object change notification triggers a rebind. executeBindings takes a snapshot of
 * the flags and rewrites every bound view when the model bit or the full bit is set.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import forex.binding.LinkCardBinder;

public class StoriesPattern93Binding2 extends StoriesPattern93Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 model and 0x4 full pass. Nothing in this class sets 0x2.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are mapped to slots 6 to 8, so mapBindings can place
        // them.
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.titlePlaceholder, 6);
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.contentGuideline, 7);
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.contentBarrier, 8);
    }

    public StoriesPattern93Binding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private StoriesPattern93Binding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // The 1 gives one observable slot, used for the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.background.setTag(null);
        this.delimiterBottom.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.quote.setTag(null);
        this.text.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, with flag 0x4, so the views are filled before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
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
        // Accepts model and state ids; any other id returns false.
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
    public void setModel(com.cyvovia.game.stories.StoryInfoModel Model) {
        // Moves the slot 0 listener to the new model before storing it, so changes to the old
        // model stop causing rebinds.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.res.BR.model);
        super.requestRebind();
    }
    @Override
    public void setState(forex.views.story.PageListenerHost.StoryState State) {
        // Stores the state only. It sets no dirty bit, requests no rebind, and executeBindings
        // never reads mState.
        this.mState = State;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.cyvovia.game.stories.StoryInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.cyvovia.game.stories.StoryInfoModel Model, int fieldId) {
        // Only a whole-object notification (BR._all) sets the model bit. A single-property
        // notification returns false.
        if (fieldId == app.res.BR._all) {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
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
        java.lang.String modelTitleColor = null;
        com.cyvovia.game.stories.StoryInfoModel Model = this.mModel;
        java.lang.String modelBackground = null;
        java.lang.String modelBackground1 = null;
        java.lang.String modelGradientColor = null;
        java.lang.String modelTitle = null;
        java.lang.String modelContentText = null;
        com.cyvovia.game.stories.info.StoryInfoContent modelContent = null;

        // The mask 0x5 covers model changes and full passes. A null model leaves every value null,
        // and those nulls are still written to the views below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Model != null) {
                    // read model.content
                    modelContent = Model.getContent();
                    // read model.background
                    modelBackground = Model.getBackground();
                    // read model.titleColor
                    modelTitleColor = Model.getTitleColor();
                    // read model.title
                    modelTitle = Model.getTitle();
                    // read model.gradientColor
                    modelGradientColor = Model.getGradientColor();
                    // read model.backgroundColor
                    modelBackground1 = Model.getBackgroundColor();
                }


                if (modelContent != null) {
                    // read model.content.text
                    modelContentText = modelContent.getText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Loads the cached background first, then applies the gradient built from the
            // background color and the gradient color.
            LinkCardBinder.loadCachedImage(this.background, modelBackground);
            forex.binding.ViewBindingAdapters.bindCircleGradient(this.background, modelBackground1, modelGradientColor);
            // A single titleColor value tints the delimiter and colors the quote, text and title,
            // keeping the four views in one color.
            LinkCardBinder.setColorFilter(this.delimiterBottom, modelTitleColor);
            forex.binding.ViewBindingAdapters.bindTextColor(this.quote, modelTitleColor);
            forex.binding.BindingAdapters.setHtmlText(this.text, modelContentText);
            forex.binding.ViewBindingAdapters.bindTextColor(this.text, modelTitleColor);
            forex.binding.BindingAdapters.setHtmlText(this.title, modelTitle);
            forex.binding.ViewBindingAdapters.bindTextColor(this.title, modelTitleColor);
        }
    }
}
