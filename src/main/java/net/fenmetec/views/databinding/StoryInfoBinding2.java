/*
 * Binds a story info model to a card: background image or colour, icon, an HTML title with a text
 * colour, an HTML description with the same text copied as plain text into a placeholder, and a
 * tag label. The model is the only variable and is observed in slot 0. setModel and the model's
 * _all or value changes both set bit 0x1 and request a rebind. executeBindings takes the bits,
 * reads every model field once and updates all views together.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvovia.game.stories.StoryInfoModel;
import com.cyvovia.game.stories.StoryTag;

import app.res.BR;
import app.res.ViewIds;

public class StoryInfoBinding2 extends net.fenmetec.views.databinding.StoriesPattern21Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * There are two dirty bits: 0x1 for the model and 0x2 for a full invalidation. Both are in the
     * 0x3 mask, so any pending change rewrites every view, and starting at -1 keeps the binding
     * pending until its first pass.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title placeholder has no expression but is passed to the superclass constructor, so
        // it takes slot 7 of the eight-slot bindings array.
        sViewsWithIds.put(ViewIds.titlePlaceholder, 7);
    }

    public StoryInfoBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StoryInfoBinding2(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[7]
        );
        // Clears the tag that mapBindings used to find each bound view; titlePlaceholder, found
        // through its id, is not touched.
        this.background.setTag(null);
        this.description.setTag(null);
        this.descriptionPlaceholder.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tag.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the bits rather than ORing them; 0x1 is not needed, since 0x2 alone
            // matches the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
                return onModelChanged((StoryInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(@Nullable StoryInfoModel Model, int fieldId) {
        // Only a whole-object change or the model's "value" field counts as a change. Other field
        // ids return false and leave the views as they are.
        if (fieldId == app.res.BR._all || fieldId == app.res.BR.value) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock so that a setModel during this pass marks the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StoryInfoModel model = mModel;
        String modelGetImage = null;
        String modelGetBackground = null;
        String modelGetTitleColor = null;
        String modelGetTitle = null;
        String modelGetDescription = null;
        boolean modelTagIsVisible = false;
        String modelTagGetText = null;
        StoryTag modelTag = null;
        String modelGetBackgroundColor = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every string stays null and the tag stays hidden, and those nulls
            // are passed to all views.
            if (model != null) {
                // read model.getImage()
                modelGetImage = model.getImage();
                // read model.getBackground()
                modelGetBackground = model.getBackground();
                // read model.getTitleColor()
                modelGetTitleColor = model.getTitleColor();
                // read model.getTitle()
                modelGetTitle = model.getTitle();
                // read model.getTag()
                modelTag = model.getTag();
                // read model.getDescription()
                modelGetDescription = model.getDescription();
                // read model.getBackgroundColor()
                modelGetBackgroundColor = model.getBackgroundColor();
            }


            // A null tag gives null tag text and false visibility, so the tag view is hidden even
            // when the rest of the model is present.
            if (modelTag != null) {
                // read model.getTag().getText()
                modelTagGetText = modelTag.getText();
                // read model.getTag().isVisible()
                modelTagIsVisible = modelTag.isVisible();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            forex.binding.LinkCardBinder.setImageOrColor(this.background, modelGetBackground, modelGetBackgroundColor);
            forex.binding.BindingAdapters.setHtmlText(this.description, modelGetDescription);
            // The description goes to two views: as HTML into description and as plain text into
            // descriptionPlaceholder.
            TextViewBindingAdapter.setText(this.descriptionPlaceholder, modelGetDescription);
            forex.binding.LinkCardBinder.loadCachedImage(this.icon, modelGetImage);
            TextViewBindingAdapter.setText(this.tag, modelTagGetText);
            forex.binding.ViewBindingAdapters.setViewVisibility(this.tag, modelTagIsVisible);
            forex.binding.BindingAdapters.setHtmlText(this.title, modelGetTitle);
            forex.binding.ViewBindingAdapters.bindTextColor(this.title, modelGetTitleColor);
        }
    }

    @Override
    public void setModel(@Nullable StoryInfoModel Model) {
        // Registers the new model in slot 0 so that its later _all or value changes reach
        // onModelChanged.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
}
