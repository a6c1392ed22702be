/*
 * Fills a story card's title and content text from a StoryInfoModel and sends taps on the action
 * text to a StoryHandler. setModel registers the model in observer slot 0 and sets bit 0x1,
 * setHandler only stores the handler and sets bit 0x2, and invalidateAll sets the all bit 0x4.
 * executeBindings reacts only to 0x1 or 0x4 (mask 0x5), so a handler change alone updates no view;
 * onItemClick reads both the handler and the model at tap time. The model's content text is
 * written twice: as HTML into actionText and as plain text into descriptionText.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binds title and content text, and forwards a click on actionText to handler.dispatchText using
 * the model content's action.
 */
public class StoryContentHandlerBinding extends StoryContentBinding implements net.fenmetec.views.clicks.IndexedClickListener.IndexedClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 4 to 14 are views found by id. The root at slot 0 and slots 1 to 3 (title, action,
        // description) come from binding tags, and the constructor clears those tags.
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.background, 4);
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.barrierHeader, 5);
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.headerSpace, 6);
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.bottomSpace, 7);
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.header, 8);
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.tag, 9);
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.description, 10);
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.contentBackground, 11);
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.contentSpace, 12);
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.guidelineBottom, 13);
        sViewsWithIds.put(net.fenmetec.views.ResourceIds2.contentBarrier, 14);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // dirty flags: 0x1 model, 0x2 handler, 0x4 all
    private long mDirtyFlags = -1L;

    public StoryContentHandlerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the total slot count, 0 through 14, and must grow if another view is mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private StoryContentHandlerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0 for the model. The array entries are
        // passed in the order of StoryContentBinding's constructor parameters, not in slot order.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (androidx.constraintlayout.widget.Barrier) bindings[5]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[11]
                , (androidx.constraintlayout.widget.Barrier) bindings[14]
                , (android.widget.TextView) bindings[3]
                , (android.widget.Space) bindings[12]
                , (android.widget.TextView) bindings[10]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (android.widget.Space) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[1]
        );
        this.actionText.setTag(null);
        this.descriptionText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new net.fenmetec.views.clicks.IndexedClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Clears any other pending bits and sets only 0x4. executeBindings counts that bit as
            // a model change (mask 0x5) and also uses it to attach the click listener.
            mDirtyFlags = 0x4L;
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
        // Unknown variable ids leave the binding unchanged and return false.
        if (app.res.BR.model == variableId) {
            setModel((com.cyvovia.game.stories.StoryInfoModel) variable);
        }
        else if (app.res.BR.handler == variableId) {
            setHandler((forex.views.story.StoryHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.cyvovia.game.stories.StoryInfoModel Model) {
        // Registering slot 0 before storing the field moves observation from any previous model to
        // this one. Passing null leaves nothing observed.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.res.BR.model);
        super.requestRebind();
    }
    public void setHandler(@Nullable forex.views.story.StoryHandler Handler) {
        // No observer is registered for the handler; it matters only when onItemClick reads it.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.res.BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            // Slot 0 is the only registered observable, so any other localFieldId returns false.
            return onModelChanged((com.cyvovia.game.stories.StoryInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(com.cyvovia.game.stories.StoryInfoModel Model, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty. A notification for a
        // single property returns false and leaves the views as they are.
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
            // Snapshot and clear under the lock, so a setter running during this pass leaves its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelContentText = null;
        com.cyvovia.game.stories.StoryInfoModel model = this.model;
        com.cyvovia.game.stories.info.StoryInfoContent modelContent = null;
        java.lang.String modelTitle = null;

        // Example: if the model is present but getContent() returns null, the title is set and
        // both content views get null text.
        if ((dirtyFlags & 0x5L) != 0) {

                if (model != null) {
                    // read model.content
                    modelContent = model.getContent();
                    // read model.title
                    modelTitle = model.getTitle();
                }


                if (modelContent != null) {
                    // read model.content.text
                    modelContentText = modelContent.getText();
                }
        }
        // This is true only after invalidateAll, so the listener is attached on the first bind and
        // reused afterwards.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // actionText shows the content text through the HTML adapter, while descriptionText
            // below gets the same string unformatted.
            forex.binding.BindingAdapters.setHtmlText(this.actionText, modelContentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, modelContentText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
    }
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.cyvovia.game.stories.StoryInfoModel model = this.model;
        // model.content
        com.cyvovia.game.stories.info.StoryInfoContent modelContent = null;
        // handler
        forex.views.story.StoryHandler handler = this.handler;
        // model.content != null
        boolean modelContentJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        handlerJavaLangObjectNull = (handler) != (null);
        // The three null checks are nested, so nothing is dispatched unless the handler, the model
        // and its content are all present. The action passed to dispatchText is not itself
        // null-checked.
        if (handlerJavaLangObjectNull) {
            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelContent = model.getContent();

                modelContentJavaLangObjectNull = (modelContent) != (null);
                if (modelContentJavaLangObjectNull) {


                    // callback: handler.dispatchText(model.content.action)
                    handler.dispatchText(modelContent.getAction());
                }
            }
        }
    }
}
