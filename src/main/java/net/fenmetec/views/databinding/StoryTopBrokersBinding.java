/*
 * Binds a StoryTopBrokersModel to a story card showing a title, a description, a tag and up to
 * three broker icons. The model is observed as local field 0. In executeBindings, the brokers at
 * indexes 2, 1 and 0 are registered as local fields 1, 2 and 3, so a change to one broker's icon
 * reloads only that broker's image. Each source of change owns its own dirty bits, and each group
 * of views in executeBindings runs only when one of its bits is set. The model must be bound once
 * before broker changes are observed, because broker registration happens only inside
 * executeBindings.
 */
package net.fenmetec.views.databinding;

import android.view.View;

import app.res.BR;
import net.fenmetec.views.R;

public class StoryTopBrokersBinding extends StoriesPattern11Binding  {

    /**
     * No included layouts are passed to mapBindings.
     */
    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the background, the divider and the two title guidelines to slots 7 to 10; the
     * remaining slots 0 to 6 are found through their binding tags.
     */
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.background, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.guideline_topTitle, 9);
        sViewsWithIds.put(R.id.guideline_bottomTitle, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // General variables
    private long mDirtyFlags = -1L;
    /**
     * 11 is the bindings array size, slots 0 to 10.
     */
    public StoryTopBrokersBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StoryTopBrokersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: the model (0) and the brokers registered as fields 1, 2 and 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Drops the tags that mapBindings used to find these views.
        this.broker1.setTag(null);
        this.broker2.setTag(null);
        this.broker3.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tag.setTag(null);
        this.title.setTag(null);
        // Attaches this binding to the root view and queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x400 lies in every group mask (0x401, 0x433, 0x4c5, 0x709), so the next pass rebinds every
     * view and re-registers all three brokers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True until a pass clears the bits; the -1 start value keeps it true before the first bind.
     */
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
     * Only BR.model is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.cyvovia.game.stories.brokers.StoryTopBrokersModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new model as local field 0 and sets bit 0x1. Because 0x1 is in all four masks,
     * the next pass re-reads every model value, re-fetches all three brokers and moves their
     * registrations to the new broker objects.
     */
    @Override
    public void setModel(@androidx.annotation.Nullable com.cyvovia.game.stories.brokers.StoryTopBrokersModel Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Each local field has its own handler. Field 1 holds model.getBroker(2), field 2 holds
     * getBroker(1) and field 3 holds getBroker(0), as set by the updateRegistration calls in
     * executeBindings. Any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelFieldChanged((com.cyvovia.game.stories.brokers.StoryTopBrokersModel) object, fieldId);
            case 1 :
                return onBroker1FieldChanged((com.cyvovia.game.models.Broker) object, fieldId);
            case 2 :
                return onBroker2FieldChanged((com.cyvovia.game.models.Broker) object, fieldId);
            case 3 :
                return onBroker0FieldChanged((com.cyvovia.game.models.Broker) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) is tracked for the model, so a single model property
     * change has no effect until _all is notified or setModel is called.
     */
    private boolean onModelFieldChanged(com.cyvovia.game.stories.brokers.StoryTopBrokersModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 2, the broker at index 1: _all sets 0x4, icon sets 0x40 and iconResId
     * sets 0x80. Every one of these bits is in mask 0x4c5, which reloads the broker2 view.
     */
    private boolean onBroker2FieldChanged(com.cyvovia.game.models.Broker broker2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.iconResId) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 1, the broker at index 2: _all sets 0x2, icon sets 0x10 and iconResId
     * sets 0x20. Every one of these bits is in mask 0x433, which reloads the broker3 view.
     */
    private boolean onBroker1FieldChanged(com.cyvovia.game.models.Broker broker1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.iconResId) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 3, the broker at index 0: _all sets 0x8, icon sets 0x100 and iconResId
     * sets 0x200. All fall in mask 0x709, which reloads the broker1 view. Example: icon changes,
     * so 0x100 is set; 0x100 & 0x709 is nonzero but 0x100 & 0x401 is 0, so only that one image is
     * reloaded.
     */
    private boolean onBroker0FieldChanged(com.cyvovia.game.models.Broker broker0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.iconResId) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock, then evaluates each group independently. 0x7ff
     * is the union of all eleven bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String broker2Icon = null;
        java.lang.String broker1Icon = null;
        com.cyvovia.game.models.Broker broker0 = null;
        java.lang.String modelTitleColor = null;
        java.lang.String textValue = null;
        java.lang.String descriptionText = null;
        com.cyvovia.game.models.Broker broker2 = null;
        java.lang.String broker2IconResId = null;
        com.cyvovia.game.stories.info.StoryInfoContent content = null;
        com.cyvovia.game.models.Broker broker1 = null;
        com.cyvovia.game.stories.StoryTag tag = null;
        com.cyvovia.game.stories.brokers.StoryTopBrokersModel model = mModel;
        boolean modelIsBrokerAvailable0 = false;
        java.lang.String modelTitle = null;
        boolean modelIsBrokerAvailable2 = false;
        java.lang.String broker0Icon = null;
        boolean modelIsBrokerAvailable1 = false;
        boolean tagValue = false;
        java.lang.String broker0IconResId = null;
        java.lang.String broker1IconResId = null;

        if ((dirtyFlags & 0x7ffL) != 0) {


            // Fetches the broker at index 2 and registers it as field 1 whenever this group runs,
            // so the observer follows whatever object the model now returns. With a null model,
            // broker2 is null, and icon and iconResId stay null.
            if ((dirtyFlags & 0x433L) != 0) {
                    if (model != null) {
                        // read model.broker2
                        broker2 = model.getBroker(2);
                    }
                updateRegistration(1, broker2);


                if (broker2 != null) {
                    // read model.broker2.icon
                    broker2Icon = broker2.getIcon();
                    // read model.broker2.iconResId
                    broker2IconResId = broker2.getIconResId();
                }
            }
            // Model-level values depend only on 0x1 and 0x400, so a broker change never re-reads
            // them. A null model leaves the availability flags false, the tag visibility false and
            // the texts null.
            if ((dirtyFlags & 0x401L) != 0) {

                        if (model != null) {
                            // read model.tag
                            tag = model.getTag();
                            // read model.isBrokerAvailable(0)
                            modelIsBrokerAvailable0 = model.isBrokerAvailable(0);
                            // read model.isBrokerAvailable(1)
                            modelIsBrokerAvailable1 = model.isBrokerAvailable(1);
                            // read model.content
                            content = model.getContent();
                            // read model.isBrokerAvailable(2)
                            modelIsBrokerAvailable2 = model.isBrokerAvailable(2);
                            // read model.titleColor
                            modelTitleColor = model.getTitleColor();
                            // read model.title
                            modelTitle = model.getTitle();
                        }


                        if (tag != null) {
                            // read model.tag.text
                            textValue = tag.getText();
                            // read model.tag.visible
                            tagValue = tag.isVisible();
                        }


                        if (content != null) {
                            // read model.content.text
                            descriptionText = content.getText();
                        }
            }
            // Same pattern for the broker at index 1, registered as field 2.
            if ((dirtyFlags & 0x4c5L) != 0) {
                    if (model != null) {
                        // read model.broker1
                        broker1 = model.getBroker(1);
                    }
                updateRegistration(2, broker1);


                if (broker1 != null) {
                    // read model.broker1.icon
                    broker1Icon = broker1.getIcon();
                    // read model.broker1.iconResId
                    broker1IconResId = broker1.getIconResId();
                }
            }
            // Same pattern for the broker at index 0, registered as field 3.
            if ((dirtyFlags & 0x709L) != 0) {
                    if (model != null) {
                        // read model.broker0
                        broker0 = model.getBroker(0);
                    }
                updateRegistration(3, broker0);


                if (broker0 != null) {
                    // read model.broker0.icon
                    broker0Icon = broker0.getIcon();
                    // read model.broker0.iconResId
                    broker0IconResId = broker0.getIconResId();
                }
            }
        }
        // Availability index 0 drives the broker1 view, index 1 the broker2 view and index 2 the
        // broker3 view. This shift by one matches the icon loads below.
        if ((dirtyFlags & 0x401L) != 0) {

            forex.binding.ViewBindingAdapters.setViewVisibility(this.broker1, modelIsBrokerAvailable0);
            forex.binding.ViewBindingAdapters.setViewVisibility(this.broker2, modelIsBrokerAvailable1);
            forex.binding.ViewBindingAdapters.setViewVisibility(this.broker3, modelIsBrokerAvailable2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, descriptionText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tag, textValue);
            forex.binding.ViewBindingAdapters.setViewVisibility(this.tag, tagValue);
            forex.binding.BindingAdapters.setHtmlText(this.title, modelTitle);
            forex.binding.ViewBindingAdapters.bindTextColor(this.title, modelTitleColor);
        }
        // The broker1 view shows the broker at index 0, using its iconResId and icon together.
        if ((dirtyFlags & 0x709L) != 0) {

            forex.binding.GlideImageBinder.loadImage(this.broker1, broker0IconResId, broker0Icon);
        }
        // The broker2 view shows the broker at index 1.
        if ((dirtyFlags & 0x4c5L) != 0) {

            forex.binding.GlideImageBinder.loadImage(this.broker2, broker1IconResId, broker1Icon);
        }
        // The broker3 view shows the broker at index 2.
        if ((dirtyFlags & 0x433L) != 0) {

            forex.binding.GlideImageBinder.loadImage(this.broker3, broker2IconResId, broker2Icon);
        }
    }
}
