/*
 * Binds a StoryInfoModel, a StoryHandler and a story state to an action card with a background, an
 * image, a title, a description and an action button. Setters and observer callbacks OR bits into
 * mDirtyFlags (0x1 model, 0x2 the state's playing flag, 0x4 handler, 0x8 state, 0x10 full refresh)
 * and request a rebind. executeBindings clears the bits and rewrites only the views tied to them.
 * Observer slot 0 watches the model, and slot 1 watches the playing ObservableBoolean, which is
 * re-registered whenever the state changes. The handler touches no view; onItemClick reads it only
 * when the action button is clicked.
 */
package net.fenmetec.views.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cyvovia.game.stories.StoryInfoModel;
import com.cyvovia.game.stories.info.StoryInfoAction;
import com.cyvovia.game.stories.info.StoryInfoContent;

import forex.binding.BindingAdapters;
import forex.binding.GlideImageBinder;
import forex.binding.LinkCardBinder;
import forex.binding.ViewBindingAdapters;
import forex.views.story.PageListenerHost;
import forex.views.story.StoryHandler;
import app.res.BR;
import net.fenmetec.views.ResourceIds2;
import net.fenmetec.views.clicks.IndexedClickListener;

public class StoryInfoActionBindingImpl extends StoriesPattern71Binding implements IndexedClickListener.IndexedClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title placeholder is located by id, in slot 6; the other views come from
        // binding tags.
        sViewsWithIds.put(ResourceIds2.titlePlaceholder, 6);
    }
    
    private final ConstraintLayout rootLayout;
    private final View.OnClickListener actionClickListener;
    /**
     * The constructor's invalidateAll overwrites this -1 with 0x10.
     */
    private long mDirtyFlags = -1;

    public StoryInfoActionBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // Seven slots: 0 root, 1 background, 2 title, 3 image, 4 description, 5 action button, 6
        // title placeholder.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private StoryInfoActionBindingImpl(final DataBindingComponent bindingComponent, final View rootView, final Object[] bindings) {
        // The 2 is the number of observer slots, matching the two cases in onFieldChange.
        super(bindingComponent, rootView, 2, (Button) bindings[5], (ImageView) bindings[1], (TextView) bindings[4], (ImageView) bindings[3], (TextView) bindings[2], (View) bindings[6]);
        super.action.setTag(null);
        super.background.setTag(null);
        super.description.setTag(null);
        super.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        super.title.setTag(null);
        this.setRootTag(rootView);
        // The listener calls back onItemClick with id 1; onItemClick does not inspect the id.
        this.actionClickListener = new IndexedClickListener(this, 1);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full refresh bit 0x10 appears in every mask in executeBindings (0x11, 0x1A and
            // 0x10), so the first pass writes all views and attaches the click listener.
            this.mDirtyFlags = 16L;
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
            this.mDirtyFlags |= 0x8L;
        }
        ((ViewDataBinding)this).notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    
    @Override
    public void setModel(final StoryInfoModel model) {
        // Registering slot 0 lets a notifyChange on the model come back through onChangeModel and
        // set bit 0x1 again without setModel being called.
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
            // Bit 0x4 falls in none of the masks in executeBindings, so a new handler changes no
            // view and only takes effect at the next click.
            this.mDirtyFlags |= 0x4L;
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
                // Slot 1 holds the ObservableBoolean from state.getPlaying(), not the state
                // itself, so this cast matches what executeBindings registered.
                return this.onChangeState((ObservableBoolean)o, fieldId);
            }
            default: {
                return false;
            }
        }
    }
    
    private boolean onChangeModel(final StoryInfoModel storyInfoModel, final int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; a notification for a single
        // property returns false and leaves the views as they are.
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
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final StoryInfoModel mModel = super.mModel;
        final PageListenerHost.StoryState mState = super.mState;
        // 0x11 is the model bit or the full refresh. Either one re-reads every model property,
        // even if only one of them changed.
        final long mDirtyFlags2 = mDirtyFlags & 0x11L;
        String imageUrl;
        String backgroundColor;
        String background;
        String titleColor;
        boolean enabled;
        String text;
        String actionColor;
        String title;
        String actionTitle;
        String textColor;
        if (mDirtyFlags2 != 0L) {
            StoryInfoAction action;
            StoryInfoContent content;
            if (mModel != null) {
                imageUrl = mModel.getImage();
                action = mModel.getAction();
                backgroundColor = mModel.getBackgroundColor();
                content = mModel.getContent();
                background = mModel.getBackground();
                titleColor = mModel.getTitleColor();
                title = mModel.getTitle();
                actionColor = mModel.getActionBackgroundColor();
            }
            else {
                // With a null model every string is null and enabled is false, so the writes below
                // clear the texts and pass false to the button's visibility adapter.
                actionColor = null;
                imageUrl = null;
                action = null;
                backgroundColor = null;
                content = null;
                background = null;
                titleColor = null;
                title = null;
            }
            // Example: if getAction() returns null, actionTitle and textColor are null and enabled
            // is false.
            if (action != null) {
                actionTitle = action.getTitle();
                textColor = action.getTextColor();
                enabled = action.isEnabled();
            }
            else {
                enabled = false;
                actionTitle = null;
                textColor = null;
            }
            if (content != null) {
                text = content.getText();
            }
            else {
                text = null;
            }
        }
        else {
            actionTitle = null;
            imageUrl = null;
            enabled = false;
            title = null;
            textColor = null;
            backgroundColor = null;
            text = null;
            background = null;
            titleColor = null;
            actionColor = null;
        }
        // 0x1A covers the playing flag (0x2), a new state (0x8) and the full refresh (0x10); a new
        // model alone does not re-read the playing flag.
        final long mDirtyFlags3 = mDirtyFlags & 0x1AL;
        boolean gifPlaying = false;
        if (mDirtyFlags3 != 0L) {
            ObservableBoolean o = null;
            if (mState != null) {
                o = mState.getPlaying();
            }
            // Re-registering slot 1 moves the observer to the current state's playing flag, so a
            // later toggle sets bit 0x2 and leads back to this branch.
            this.updateRegistration(1, o);
            if (o != null) {
                gifPlaying = o.get();
            }
        }
        if (mDirtyFlags2 != 0L) {
            TextViewBindingAdapter.setText(super.action, actionTitle);
            ViewBindingAdapters.setViewVisibility(super.action, enabled);
            LinkCardBinder.setBackgroundColor((View)super.action, actionColor);
            ViewBindingAdapters.bindTextColor(super.action, textColor);
            LinkCardBinder.setTintColor(super.background, background, backgroundColor);
            BindingAdapters.setHtmlText(super.description, text);
            LinkCardBinder.loadCachedImage(super.image, imageUrl);
            BindingAdapters.setHtmlText(super.title, title);
            ViewBindingAdapters.bindTextColor(super.title, titleColor);
        }
        // The click listener needs attaching only once, so it is tied to the full-refresh bit
        // alone.
        if ((mDirtyFlags & 0x10L) != 0x0L) {
            super.action.setOnClickListener(this.actionClickListener);
        }
        if (mDirtyFlags3 != 0L) {
            GlideImageBinder.setGifPlaying(super.image, gifPlaying);
        }
    }
    
    @Override
    public final void onItemClick(final int n, final View view) {
        final StoryInfoModel mModel = super.mModel;
        final StoryHandler mHandler = super.mHandler;
        boolean b = false;
        // The action is dispatched only when both a handler and a model are set; otherwise the
        // click does nothing.
        final boolean b2 = mHandler != null;
        if (mModel != null) {
            b = true;
        }
        if (b2 & b) {
            mHandler.dispatchAction(mModel.getAction());
        }
    }
}
