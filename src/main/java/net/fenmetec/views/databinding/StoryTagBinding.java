/*
 * Binds a story card from a StoryInfoModel: background tint, HTML title with its color, HTML
 * content text, and a tag label whose text and visibility come from the model's StoryTag. The
 * model is observed in slot 0. setModel or a whole-object change notification sets bit 0x1, and
 * invalidateAll sets 0x2. Either bit (mask 0x3) makes executeBindings re-read every model field
 * and push all six view updates, so there is no partial update.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class StoryTagBinding extends StoriesPattern41Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Two guidelines and the title placeholder are found by id as slots 5 to 7. The root and
        // slots 1 to 4 come from binding tags and are cleared in the constructor.
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.guidelineContent, 5);
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.guidelineTitle, 6);
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.titlePlaceholder, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // dirty flags: 0x1 model, 0x2 all
    private long mDirtyFlags = -1L;

    public StoryTagBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count, 0 through 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StoryTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives the model observer slot 0. The array entries follow the
        // parameter order of StoriesPattern41Binding's constructor.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[7]
        );
        this.background.setTag(null);
        this.content.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tag.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Leaves only the all bit 0x2 pending, so the first pass binds every view.
            mDirtyFlags = 0x2L;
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.cyvovia.game.stories.StoryInfoModel Model) {
        // Moves the observer to the new model before storing it. With null, no model is observed
        // and every view gets null text, false tag visibility and null colors.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.res.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onModelChanged((com.cyvovia.game.stories.StoryInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.cyvovia.game.stories.StoryInfoModel Model, int fieldId) {
        // Only BR._all counts. Notifications for a single property are ignored and return false.
        if (fieldId == app.res.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
            // Snapshot and clear under the lock, so a setter running mid-pass leaves its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        boolean modelTagIsVisible = false;
        java.lang.String modelContentText = null;
        com.cyvovia.game.stories.StoryInfoModel model = mModel;
        java.lang.String modelBackgroundColor = null;
        java.lang.String modelTitleColor = null;
        java.lang.String modelTagText = null;
        java.lang.String modelBackground = null;
        com.cyvovia.game.stories.info.StoryInfoContent modelContent = null;
        java.lang.String modelTitle = null;
        com.cyvovia.game.stories.StoryTag modelTag = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: for a model whose tag is null, the tag text stays null and
                // modelTagIsVisible stays false, while the title, content and colors still come
                // from the model.
                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                    // read model.background
                    modelBackground = model.getBackground();
                    // read model.titleColor
                    modelTitleColor = model.getTitleColor();
                    // read model.title
                    modelTitle = model.getTitle();
                    // read model.tag
                    modelTag = model.getTag();
                    // read model.backgroundColor
                    modelBackgroundColor = model.getBackgroundColor();


                    if (modelContent != null) {
                        // read model.content.text
                        modelContentText = modelContent.getText();
                    }


                    if (modelTag != null) {
                        // read model.tag.text
                        modelTagText = modelTag.getText();
                        // read model.tag.visible
                        modelTagIsVisible = modelTag.isVisible();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            forex.binding.LinkCardBinder.setTintColor(this.background, modelBackground, modelBackgroundColor);
            forex.binding.BindingAdapters.setHtmlText(this.content, modelContentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag, modelTagText);
            // Tag visibility follows StoryTag.isVisible, whether or not the tag text is null.
            forex.binding.ViewBindingAdapters.setViewVisibility(this.tag, modelTagIsVisible);
            forex.binding.BindingAdapters.setHtmlText(this.title, modelTitle);
            forex.binding.ViewBindingAdapters.bindTextColor(this.title, modelTitleColor);
        }
    }
}
