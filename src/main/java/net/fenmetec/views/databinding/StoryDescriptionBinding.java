/*
 * Binds a story description card to one StoryInfoModel, filling an image, a tinted background, and
 * the title, description and tag views. setModel and model-wide change notifications set bit 0x1,
 * and invalidateAll sets 0x2 for a full refresh. executeBindings takes and clears the mask under
 * the lock, then rebinds every view whenever either bit is present. Only whole-model notifications
 * are handled, so a single property change does not update the card.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvovia.game.stories.StoryInfoModel;
import com.cyvovia.game.stories.StoryTag;

import forex.binding.BindingAdapters;
import forex.binding.LinkCardBinder;
import forex.binding.ViewBindingAdapters;
import app.res.BR;
import net.fenmetec.views.ResourceIds2;

public class StoryDescriptionBinding extends StoriesPattern24Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;
    public StoryDescriptionBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 8 slots: the root and tagged views in 0 to 6, and the id-mapped title
        // placeholder in 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds.put(ResourceIds2.titlePlaceholder, 7);
    }

    private StoryDescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, holds the model. The casts must match the layout's
        // views, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (ImageView) bindings[6]
                , (TextView) bindings[2], (TextView) bindings[3], (View) bindings[7]
        );
        // Clears the tags mapBindings used to locate each bound view.
        this.background.setTag(null);
        this.description.setTag(null);
        this.descriptionPlaceholder.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tag.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Starts with the full-refresh bit so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than model returns false, so the caller knows the variable is not part of
        // this layout.
        if (BR.model == variableId) {
            setModel((StoryInfoModel) variable);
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
        }
        return false;
    }
    private boolean onChangeModel(StoryInfoModel Model, int fieldId) {
        // Only BR._all marks the model dirty; a notification for a single property returns false
        // and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setModel(StoryInfoModel Model) {
        // Moves observation in slot 0 to the new model, so a replaced model no longer triggers
        // onChangeModel.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and resetting it under the lock keeps a change made during
            // binding for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoryInfoModel model = mModel;
        java.lang.String modelGetTagText = null;
        java.lang.String modelGetTitle = null;
        java.lang.String modelGetImage = null;
        java.lang.String modelGetBackground = null;
        java.lang.String modelGetBackgroundColor = null;
        java.lang.String modelGetDescription = null;
        java.lang.String modelGetTitleColor = null;
        StoryTag modelGetTag = null;
        boolean modelGetTagIsVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves every value null and tag visibility false, so the views are
                // cleared rather than keeping old content.
                if (model != null) {
                        modelGetImage = model.getImage();
                        modelGetBackground = model.getBackground();
                        modelGetTitleColor = model.getTitleColor();
                        modelGetTitle = model.getTitle();
                        modelGetTag = model.getTag();
                        modelGetDescription = model.getDescription();
                        modelGetBackgroundColor = model.getBackgroundColor();
                }
            // The tag is optional; without one, the tag view gets null text and visibility false.
            if (modelGetTag != null) {
                // read model.tag.text, model.tag.visible
                modelGetTagText = modelGetTag.getText();
                modelGetTagIsVisible = modelGetTag.isVisible();
            }
        }
        // This uses the same mask as the read step, so every pass that reads the model pushes all
        // of its values; no view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {
                LinkCardBinder.setTintColor(this.background, modelGetBackground, modelGetBackgroundColor);
                // The description goes to two views: it is rendered as HTML in description and set
                // as plain text in descriptionPlaceholder.
                BindingAdapters.setHtmlText(this.description, modelGetDescription);
                TextViewBindingAdapter.setText(this.descriptionPlaceholder, modelGetDescription);
                LinkCardBinder.loadCachedImage(this.icon, modelGetImage);
                TextViewBindingAdapter.setText(this.tag, modelGetTagText);
                ViewBindingAdapters.setViewVisibility(this.tag, modelGetTagIsVisible);
                BindingAdapters.setHtmlText(this.title, modelGetTitle);
                // The title color is passed exactly as the model returns it, as a String.
                ViewBindingAdapters.bindTextColor(this.title, modelGetTitleColor);
        }
    }
}
