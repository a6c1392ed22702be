/*
 * Binds a leaderboard-style widget model to three text views and makes the whole widget clickable.
 * The model is observed in slot 0: replacing it or a whole-object change sets bit 0x1, a title
 * change sets 0x2, a description change sets 0x4, and invalidateAll sets 0x8. executeBindings
 * reads only the properties whose bits are set. It pushes description text and visibility to one
 * group of views and title text to another, and attaches the click listener on a full rebind. A
 * click then reaches onClick, which notifies the model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;
import forex.base.viewmodels.widget.LeaderboardWidgetModel;
import forex.binding.ViewBindingAdapters;

public class InfoWidgetBinding extends WidgetBinding2 implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon is located by its view id and stored at slot 4, while the other views are found
        // through binding tags.
        sViewsWithIds.put(ViewIds.icon, 4);
    }
    private final ConstraintLayout root;
    private final View.OnClickListener clickListener;

    public InfoWidgetBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private InfoWidgetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.title.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.subtitle.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // One listener is built here and reused; onClick receives the id 1 but does not read it.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask of executeBindings, so on its own it forces title,
                // description and click setup.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((LeaderboardWidgetModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(LeaderboardWidgetModel Model) {
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelFieldChanged((LeaderboardWidgetModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelFieldChanged(LeaderboardWidgetModel Model, int fieldId) {
        // BR._all marks the whole model changed, which sets the same bit as replacing the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A description change sets only 0x4, so executeBindings refreshes the description views
        // and skips the title lookup.
        if (fieldId == BR.description) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // A title change sets only 0x2, which reaches the title-based text through the 0xb mask.
        if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids of the model do not trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelTitle = null;
        String modelDescription = null;
        LeaderboardWidgetModel model = this.model;
        boolean modelDescriptionNotNull = false;
        boolean modelDescriptionNull = false;

        if ((dirtyFlags & 0xfL) != 0) {
                // Masks: 0xb is model, title or full (0x1|0x2|0x8); 0xd is model, description or
                // full (0x1|0x4|0x8). Example: flags 0x4 fail 0xb and pass 0xd, so only
                // getDescription is called.
                if ((dirtyFlags & 0xbL) != 0) {
                    if (model != null) {
                            modelTitle = model.getTitle();
                    }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                            modelDescription = model.getDescription();
                    }
                        // With a null model the description stays null, so modelDescriptionNull
                        // becomes true and the null-description layout is applied.
                        modelDescriptionNotNull = modelDescription != null;
                        modelDescriptionNull = modelDescription == null;
                }
        }
        // A non-null description shows title and value and hides subtitle; a null one reverses all
        // three.
        if ((dirtyFlags & 0xdL) != 0) {
            // The title view receives the description text, not the model title.
            TextViewBindingAdapter.setText(this.title, modelDescription);
            ViewBindingAdapters.setViewInvisible(this.title, modelDescriptionNotNull);
            ViewBindingAdapters.setViewVisibility(this.subtitle, modelDescriptionNull);
            ViewBindingAdapters.setViewInvisible(this.value, modelDescriptionNotNull);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The listener is attached only on a full rebind; later model changes do not reattach
            // it.
            this.root.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // Subtitle and value both show the model's title.
            TextViewBindingAdapter.setText(this.subtitle, modelTitle);
            TextViewBindingAdapter.setText(this.value, modelTitle);
        }
    }

    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        LeaderboardWidgetModel model = this.model;
        // A click before any model is set does nothing.
        if (model != null) {
            model.trackShown();
        }
    }
    // one bit per variable or observed property; 0x8 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
