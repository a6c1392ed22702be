/*
 * Binds a StoryInfoModel, a StoryHandler and a story state to a widget card with a background, an
 * image, an HTML description that can carry a click action, and a StoryWidgetContainer. The dirty
 * bits match the compact card: 0x1 model, 0x2 playing flag, 0x4 widget model, 0x8 handler, 0x10
 * state, 0x20 full refresh. executeBindings nests its reads under mask 0x2D and then narrower
 * masks. It reads the content for the click action, the images and text for model changes, and the
 * widget model for widget changes. Three observer slots follow the model, the playing flag and the
 * widget model.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.stories.StoryInfoModel;
import com.cyvovia.game.stories.StoryWidgetModel;
import com.cyvovia.game.stories.info.StoryInfoContent;

import forex.binding.BindingAdapters;
import forex.binding.GlideImageBinder;
import forex.binding.LinkCardBinder;
import forex.binding.ViewBindingAdapters;
import forex.views.stories.widget.StoryWidgetContainer;
import forex.views.story.PageListenerHost;
import forex.views.story.StoryHandler;
import app.res.BR;
import net.fenmetec.views.ResourceIds2;

public class StoryInfoWidgetBindingImpl extends StoriesPattern54Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the baseline guideline is found by id, in slot 5; the rest come from binding tags.
        sViewsWithIds.put(ResourceIds2.baseline, 5);
    }
    
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public StoryInfoWidgetBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Six slots: 0 root, 1 background, 2 image, 3 widget container, 4 description, 5 baseline
        // guideline.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private StoryInfoWidgetBindingImpl(final DataBindingComponent bindingComponent, final View rootView, final Object[] bindings) {
        super(bindingComponent, rootView, 3, (ImageView) bindings[1], (Guideline) bindings[5], (TextView) bindings[4], (ImageView) bindings[2], (StoryWidgetContainer) bindings[3]);
        super.background.setTag(null);
        super.description.setTag(null);
        super.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        super.opinion.setTag(null);
        this.setRootTag(rootView);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full refresh bit 0x20 is in every mask, so the first pass writes every view, sets
            // the click action and hands the handler to the container.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            this.setModel((StoryInfoModel) variable);
        }
        else if (BR.handler == variableId) {
            this.setHandler((StoryHandler) variable);
        }
        else if (BR.state == variableId) {
            this.setState((PageListenerHost.StoryState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setState(final PageListenerHost.StoryState state) {
        super.mState = state;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        ((ViewDataBinding)this).notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    
    @Override
    public void setModel(final StoryInfoModel model) {
        this.updateRegistration(0, model);
        super.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        ((ViewDataBinding)this).notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setHandler(final StoryHandler handler) {
        super.mHandler = handler;
        synchronized (this) {
            // A new handler (0x8) rebinds both the description's click action and the container's
            // handler.
            this.mDirtyFlags |= 0x8L;
        }
        ((ViewDataBinding)this).notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeModel((StoryInfoModel)o, fieldId);
            }
            case 1: {
                return this.onChangeState((ObservableBoolean)o, fieldId);
            }
            case 2: {
                return this.onChangeWidgetModel((StoryWidgetModel)o, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeModel(final StoryInfoModel storyInfoModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeState(final ObservableBoolean observableBoolean, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    private boolean onChangeWidgetModel(final StoryWidgetModel storyWidgetModel, final int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final StoryInfoModel mModel = super.mModel;
        final StoryHandler mHandler = super.mHandler;
        final PageListenerHost.StoryState mState = super.mState;
        String text;
        StoryWidgetModel widgetModel;
        String action;
        String image;
        String background;
        String gradientColor;
        String backgroundColor;
        // 0x2D is the union of model, widget model, handler and full refresh, which are the bits
        // that need some model property.
        if ((mDirtyFlags & 0x2dL) != 0L) {
            // 0x29 covers model, handler or full refresh. The content is read here because
            // setClickAction needs the content's action even when only the handler changed.
            if ((mDirtyFlags & 0x29L) != 0L) {
                StoryInfoContent content;
                if (mModel != null) {
                    content = mModel.getContent();
                }
                else {
                    content = null;
                }
                // Text is taken only under 0x21. For example, after setHandler alone the flags are
                // 0x8: the content is read for its action, but text stays null and the description
                // text is not rewritten, because the 0x21 block below is skipped.
                text = (mDirtyFlags & 0x21L) != 0L && content != null ? content.getText() : null;
                if (content != null) {
                    action = content.getAction();
                }
                else {
                    action = null;
                }
            }
            else {
                action = null;
                text = null;
            }
            if ((mDirtyFlags & 0x21L) != 0L && mModel != null) {
                image = mModel.getImage();
                background = mModel.getBackground();
                gradientColor = mModel.getGradientColor();
                backgroundColor = mModel.getBackgroundColor();
            }
            else {
                image = null;
                background = null;
                gradientColor = null;
                backgroundColor = null;
            }
            // Example: a widget-model change alone (0x4) skips the content and image reads, then
            // re-reads and re-registers only the widget model.
            if ((mDirtyFlags & 0x25L) != 0L) {
                if (mModel != null) {
                    widgetModel = mModel.getWidgetModel();
                }
                else {
                    widgetModel = null;
                }
                // Re-registering slot 2 follows whichever widget model the current model returns;
                // a null clears the slot.
                this.updateRegistration(2, widgetModel);
            }
            else {
                widgetModel = null;
            }
        }
        else {
            image = null;
            background = null;
            gradientColor = null;
            text = null;
            backgroundColor = null;
            action = null;
            widgetModel = null;
        }
        final long n = mDirtyFlags & 0x29L;
        // 0x32 is the playing flag, a new state or the full refresh; only then is the playing flag
        // re-read and slot 1 moved to the current state's observable.
        final long mDirtyFlags3 = mDirtyFlags & 0x32L;
        boolean gifPlaying;
        if (mDirtyFlags3 != 0L) {
            ObservableBoolean observableBoolean = null;
            if (mState != null) {
                observableBoolean = mState.getPlaying();
            }
            this.updateRegistration(1, observableBoolean);
            if (observableBoolean != null) {
                gifPlaying = observableBoolean.get();
            }
            else {
                gifPlaying = false;
            }
        }
        else {
            gifPlaying = false;
        }
        if ((mDirtyFlags & 0x21L) != 0x0L) {
            LinkCardBinder.loadCachedImage(super.background, background);
            ViewBindingAdapters.bindCircleGradient(super.background, backgroundColor, gradientColor);
            BindingAdapters.setHtmlText(super.description, text);
            LinkCardBinder.loadCachedImage(super.image, image);
        }
        if (n != 0L) {
            // The click action is bound with the handler and the content's action together, so a
            // change to either input re-runs it.
            BindingAdapters.setClickAction(super.description, mHandler, action);
        }
        if (mDirtyFlags3 != 0L) {
            GlideImageBinder.setGifPlaying(super.image, gifPlaying);
        }
        if ((mDirtyFlags & 0x25L) != 0x0L) {
            super.opinion.setModel(widgetModel);
        }
        if ((mDirtyFlags & 0x28L) != 0x0L) {
            super.opinion.setHandler(mHandler);
        }
    }
}
