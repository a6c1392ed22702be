/*
 * Binds a story page of title, description, background and image to a StoryInfoModel, a
 * StoryHandler and a story state. Setters mark bits in dirtyFlags and request a rebind; the model
 * and the state's loading ObservableBoolean are observed in registration slots 0 and 1, so changes
 * in them also mark bits. executeBindings clears the flags and applies text, colors, images, the
 * description's click action and GIF playback, each group only when its bits are set.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.stories.StoryInfoModel;
import com.cyvovia.game.stories.info.StoryInfoContent;

import forex.binding.BindingAdapters;
import forex.binding.GlideImageBinder;
import forex.binding.LinkCardBinder;
import forex.binding.ViewBindingAdapters;
import forex.views.story.PageListenerHost;
import forex.views.story.StoryHandler;

public class StoriesPattern53Binding2 extends StoriesPattern53Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * imageLine and content have ids but no expressions, so they are placed in slots 5 and 6; the
     * bound views come from binding tags in slots 1 to 4.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(net.fenmetec.views.R.id.imageLine, 5);
        viewsWithIds.put(net.fenmetec.views.R.id.content, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Bits: 0x1 model, 0x2 loading value changed, 0x4 handler, 0x8 state replaced, 0x10 full
     * rebind; the value stays -1 until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    public StoriesPattern53Binding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private StoriesPattern53Binding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observation slots, 0 for the model and 1 for the state's loading flag; views go to
        // the parent as background, content, description, image, imageLine, title.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (View) bindings[5]
            , (TextView) bindings[3]
        );
        this.background.setTag(null);
        this.description.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows nothing was set.
        if (app.res.BR.model == variableId) {
            setModel((StoryInfoModel) variable);
        }
        else if (app.res.BR.handler == variableId) {
            setHandler((StoryHandler) variable);
        }
        else if (app.res.BR.state == variableId) {
            setState((PageListenerHost.StoryState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable StoryInfoModel model) {
        // Observing the model lets its _all notifications set 0x1 through onModelChange.
        updateRegistration(0, model);
        this.mModel = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.res.BR.model);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable StoryHandler handler) {
        this.mHandler = handler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(app.res.BR.handler);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable PageListenerHost.StoryState state) {
        // The state object itself is not observed; only its loading flag is, registered during
        // executeBindings.
        this.mState = state;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.res.BR.state);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChange((StoryInfoModel) object, fieldId);
            case 1 :
                return onStateChange((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onModelChange(StoryInfoModel Model, int fieldId) {
        // Only whole-object notifications count; a notification for a single model property
        // returns false and causes no rebind.
        if (fieldId == app.res.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateChange(ObservableBoolean State, int fieldId) {
        if (fieldId == app.res.BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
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
        boolean stateLoading = false;
        java.lang.String modelContentAction = null;
        java.lang.String modelBackground = null;
        StoryHandler ModelHandler = mHandler;
        StoryInfoContent modelContent = null;
        java.lang.String modelTitleColor = null;
        forex.views.story.PageListenerHost.StoryState State = mState;
        StoryInfoModel Model = mModel;
        java.lang.String modelImage = null;
        java.lang.String modelGradientColor = null;
        java.lang.String modelContentText = null;
        ObservableBoolean stateLoading1 = null;
        java.lang.String modelTitle = null;
        java.lang.String modelBackgroundColor = null;

        if ((dirtyFlags & 0x15L) != 0) {

                if (Model != null) {
                    // read Model.content
                    modelContent = Model.getContent();
                }

                if (modelContent != null) {
                    // Text is needed only on model or full-rebind changes (0x11), while the action
                    // is also reread on a handler change (0x4) because the click action pairs
                    // both.
                    if ((dirtyFlags & 0x11L) != 0) {
                        // read Model.content.text
                        modelContentText = modelContent.getText();
                    }
                    // read Model.content.action
                    modelContentAction = modelContent.getAction();
                }
            if ((dirtyFlags & 0x11L) != 0) {

                if (Model != null) {
                    modelImage = Model.getImage();
                    modelBackground = Model.getBackground();
                    modelTitleColor = Model.getTitleColor();
                    modelTitle = Model.getTitle();
                    modelGradientColor = Model.getGradientColor();
                    modelBackgroundColor = Model.getBackgroundColor();
                }
            }
        }
        // 0x1a means full rebind, state replaced, or loading value changed.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (State != null) {
                    // read State.loading
                    stateLoading1 = State.getLoading();
                }
                // Points slot 1 at whichever ObservableBoolean the current state holds, so a new
                // state moves the observer and later changes to that flag raise bit 0x2.
                updateRegistration(1, stateLoading1);

                if (stateLoading1 != null) {
                    // read State.loading.get()
                    stateLoading = stateLoading1.get();
                }
        }
        // 0x11 means model changed or full rebind; with a null model every adapter here receives
        // null.
        if ((dirtyFlags & 0x11L) != 0) {
            LinkCardBinder.loadCachedImage(this.background, modelBackground);
            ViewBindingAdapters.bindCircleGradient(this.background, modelBackgroundColor, modelGradientColor);
            BindingAdapters.setHtmlText(this.description, modelContentText);
            LinkCardBinder.loadCachedImage(this.image, modelImage);
            BindingAdapters.setHtmlText(this.title, modelTitle);
            ViewBindingAdapters.bindTextColor(this.title, modelTitleColor);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // Handler and action are both needed here, hence the wider 0x15 mask.
            BindingAdapters.setClickAction(this.description, ModelHandler, modelContentAction);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // With no state or no loading flag the value passed is false.
            GlideImageBinder.setGifPlaying(this.image, stateLoading);
        }
    }
}
