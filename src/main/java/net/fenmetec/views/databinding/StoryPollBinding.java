/*
 * Binds a story poll header. The model's title is rendered as HTML into the question view in the
 * model's title colour, and the divider gets a white background. setPoll registers the model in
 * observable slot 0 and sets bit 0x1, and invalidateAll sets bit 0x4. onPollFieldChange sets bit
 * 0x1 only when the model reports that all its properties changed. executeBindings clears the bits
 * under the lock and updates the views they cover.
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
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.stories.StoryPollModel;

import forex.binding.BindingAdapters;
import forex.binding.LinkCardBinder;
import forex.binding.ViewBindingAdapters;
import forex.views.story.StoryHandler;
import app.res.BR;
import net.fenmetec.views.ResourceIds2;

public class StoryPollBinding extends StoriesWidgetPollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The poll container has an id but no expressions. The map places it in slot 3 so it
        // reaches the base constructor.
        sViewsWithIds.put(ResourceIds2.poll, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public StoryPollBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoryPollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds the poll model.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[3]
                , (View) bindings[1]
                , (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider.setTag(null);
        this.questionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full rebind bit. It alone drives the divider colour, and it is part
            // of the 0x5 mask for the title.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The model id maps to setPoll and the handler id to setHandler. Any other id returns
        // false.
        if (BR.model == variableId) {
            setPoll((StoryPollModel) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((StoryHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPollFieldChange((StoryPollModel) object, fieldId);
        }
        return false;
    }
    private boolean onPollFieldChange(StoryPollModel poll, int fieldId) {
        // Only BR._all is handled. A change to one named property returns false and leaves the
        // views as they are until the model reports that all properties changed, setPoll is called
        // again, or invalidateAll runs.
        if (fieldId == BR._all) {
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
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StoryPollModel Poll = this.poll;
        String pollTitle = null;
        String titleTextColor = null;
        // Mask 0x5 is bit 0x1 (poll set or changed) or bit 0x4 (full rebind). A null model leaves
        // the title and colour null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (Poll != null) {
                titleTextColor = Poll.getTitleColor();
                pollTitle = Poll.getTitle();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The divider colour is fixed, so it is written only on a full rebind (0x4) and not
            // when the poll changes.
            LinkCardBinder.setBackgroundColor(this.divider, "#FFFFFF");
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapters.setHtmlText(this.questionView, pollTitle);
            ViewBindingAdapters.bindTextColor(this.questionView, titleTextColor);
        }
    }
    @Override
    public void setPoll(@Nullable StoryPollModel Poll) {
        // Moves the change listener from the old model to the new one before storing it, so
        // onPollFieldChange hears about the model that is now bound.
        updateRegistration(0, Poll);
        this.poll = Poll;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable StoryHandler Handler) {
        this.handler = Handler;
    }
}
