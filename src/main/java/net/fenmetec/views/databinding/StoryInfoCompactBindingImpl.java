/*
 * Binds a StoryInfoModel, a StoryHandler and a story state to a compact card made of a background
 * image, a foreground image and a StoryWidgetContainer. The dirty bits are 0x1 model, 0x2 the
 * playing flag, 0x4 the nested widget model, 0x8 handler, 0x10 state and 0x20 full refresh.
 * executeBindings masks them so each view is rewritten only when one of its inputs changed. Three
 * observer slots watch the model, the state's playing ObservableBoolean and the model's widget
 * model; the last two are re-registered on each pass that re-reads them. The handler is forwarded
 * to the widget container.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.stories.StoryInfoModel;
import com.cyvovia.game.stories.StoryWidgetModel;

import forex.binding.GlideImageBinder;
import forex.binding.LinkCardBinder;
import forex.binding.ViewBindingAdapters;
import forex.views.stories.widget.StoryWidgetContainer;
import forex.views.story.PageListenerHost;
import forex.views.story.StoryHandler;
import app.res.BR;

public class StoryInfoCompactBindingImpl extends StoriesPattern55Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds every view through binding tags.
        sViewsWithIds = null;
    }
    
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1;

    public StoryInfoCompactBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Four slots: 0 root, 1 background, 2 image, 3 the widget container.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private StoryInfoCompactBindingImpl(final DataBindingComponent bindingComponent, final View rootView, final Object[] bindings) {
        super(bindingComponent, rootView, 3, (ImageView) bindings[1], (ImageView) bindings[2], (StoryWidgetContainer) bindings[3]);
        super.background.setTag(null);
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
            // 0x20 is part of every mask in executeBindings, so the first pass sets all views and
            // hands the handler to the container.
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
        boolean b = true;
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
            b = false;
        }
        return b;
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
            // A handler change reaches only the container, through mask 0x28 in executeBindings.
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
                // Slot 2 is registered in executeBindings with the widget model read from the
                // current model, so that object's notifyChange lands here and sets bit 0x4.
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
        // 0x25 is a model change, a widget-model change or a full refresh, and it governs
        // re-reading the widget model. The image fields use the narrower 0x21 check below.
        final long mDirtyFlags2 = mDirtyFlags & 0x25L;
        String image;
        String background;
        String gradientColor;
        StoryWidgetModel widgetModel;
        String backgroundColor;
        if (mDirtyFlags2 != 0L) {
            // Example: if only the widget model changed, the flags are 0x4, so 0x25 passes but
            // 0x21 fails. The images stay null and are not written below, and only the container
            // gets the widget model again.
            if ((mDirtyFlags & 0x21L) != 0x0L && mModel != null) {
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
            if (mModel != null) {
                widgetModel = mModel.getWidgetModel();
            }
            else {
                widgetModel = null;
            }
            // Passing null when the model or its widget model is null clears slot 2, so no earlier
            // widget model keeps triggering rebinds.
            this.updateRegistration(2, widgetModel);
        }
        else {
            backgroundColor = null;
            widgetModel = null;
            image = null;
            background = null;
            gradientColor = null;
        }
        // 0x28 is the handler bit or the full refresh.
        final long handlerDirtyFlags = mDirtyFlags & 0x28L;
        // 0x32 is the playing flag, a new state or the full refresh; only then is the playing flag
        // re-read and slot 1 moved to the current state's observable.
        final long mDirtyFlags3 = mDirtyFlags & 0x32L;
        boolean gifPlaying = false;
        if (mDirtyFlags3 != 0L) {
            ObservableBoolean o = null;
            if (mState != null) {
                o = mState.getPlaying();
            }
            this.updateRegistration(1, o);
            if (o != null) {
                gifPlaying = o.get();
            }
        }
        if ((mDirtyFlags & 0x21L) != 0x0L) {
            LinkCardBinder.loadCachedImage(super.background, background);
            ViewBindingAdapters.bindCircleGradient(super.background, backgroundColor, gradientColor);
            LinkCardBinder.loadCachedImage(super.image, image);
        }
        if (mDirtyFlags3 != 0L) {
            GlideImageBinder.setGifPlaying(super.image, gifPlaying);
        }
        if (mDirtyFlags2 != 0L) {
            super.opinion.setModel(widgetModel);
        }
        if (handlerDirtyFlags != 0L) {
            super.opinion.setHandler(mHandler);
        }
    }
}
