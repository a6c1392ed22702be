/*
 * Binds an Offer model to three text views and a placeholder state, and sends clicks to a
 * RateDialogCallback handler. Setting the model sets bit 0x2 and refreshes the content. The
 * handler's bit 0x1 starts no view work, because onClick reads the handler field when a tap
 * arrives. Three BindingClickListener instances carry ids 1 to 3, which onClick maps to accept or
 * reject.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.PlaceholderBindings;
import app.binding.TextBindings;
import app.model.Offer;
import app.res.BR;
import app.res.ViewIds;

import forex.base.fragment.RateDialogFragment.RateDialogCallback;

import forex.purple.click.BindingClickListener;

public class ReportItemBinding extends ProfileHeaderBinding implements BindingClickListener.ClickHandler {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 9 hold views found by id, and slots 0 to 5 come from binding tags.
     */
    private static final SparseIntArray sViewIds;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(ViewIds.header, 6);
        sViewIds.put(ViewIds.divider, 7);
        sViewIds.put(ViewIds.bgGuideline, 8);
        sViewIds.put(ViewIds.dialog_close_button, 9);
    }

    /**
     * The ids are header 1, footer 2 and close 3, matching the cases in onClick.
     */
    private final View.OnClickListener closeClickListener;
    private final View.OnClickListener headerClickListener;
    private final View.OnClickListener footerClickListener;
    /**
     * Bit 0x1 means the handler was set, 0x2 the model was set, and 0x4 means a full invalidate.
     * The starting value of -1 becomes 0x4 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;

    /**
     * These views are not passed to the superclass, so they are kept here.
     */
    private final TextView titleView;
    private final RelativeLayout footerLayout;
    private final ConstraintLayout rootLayout;

    public ReportItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.<Object[]>mapBindings(bindingComponent, view, 10, sIncludes, sViewIds));
    }

    @Override
    public void setHandler(RateDialogCallback value) {
        this.handler = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass uses the same instance.
        Offer model = this.model;
        int visibility = 0;
        String label = null;
        String detail = null;
        String key = null;

        // 0x6 covers the model and a full invalidate. With a null model every value keeps its
        // default: level 0 and null texts.
        if ((dirtyFlags & 0x6L) != 0) {

        if (model != null) {
        label = model.getLabel();
        // The model's level sets the placeholder state of separator.
        visibility = model.getLevel();
        detail = model.getDetail();
        key = model.getKey();
        }
        }
        // The listeners never change, so they are attached only on a full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {
            // A tap on separator sends id 1 (accept), a tap on titleView sends id 2 (accept), and
            // a tap on footerLayout sends id 3 (reject).
            this.separator.setOnClickListener(headerClickListener);
            this.titleView.setOnClickListener(footerClickListener);
            this.footerLayout.setOnClickListener(closeClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            PlaceholderBindings.setPlaceholderState(this.separator, visibility);
            TextBindings.setTextIfPresent(this.title, label);
            TextBindings.setTextIfPresent(this.titleView, detail);
            TextBindings.setTextIfPresent(this.value, key);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone matches both masks, so a full pass attaches the listeners and fills the
            // content.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable slots nothing is ever registered, so there is never a field change
        // to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setHandler((RateDialogCallback) variable);
        } else if (BR.offer == variableId) {
            setModel((Offer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(Offer model) {
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.offer);
        super.requestRebind();
    }

    private ReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots. Each cast picks a view from the mapBindings array by
        // slot.
        super(bindingComponent, root, 0
                , (Guideline) bindings[8]
                , (View) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (ImageView) bindings[7]
                , (ImageView) bindings[6]
                , (TextView) bindings[1]);
        this.separator.setTag(null);
        this.title.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.footerLayout = (RelativeLayout) bindings[5];
        this.footerLayout.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Each listener calls back into onClick with its fixed id.
        closeClickListener = new BindingClickListener(this, 3);
        headerClickListener = new BindingClickListener(this, 1);
        footerClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Each case reads handler at tap time and skips the call when it is null. For example, a
        // tap on footerLayout goes through closeClickListener with id 3 and ends in
        // handler.onReject().
        switch (sourceId) {
            case 1: {
                final boolean javaLangObjectNull =
                        (handler) != (null);

    if (javaLangObjectNull) {
        handler.onAccept();
    }
    break;
}
        case 2: {
final boolean javaLangObjectNull =
                                (handler) != (null);

    if (javaLangObjectNull) {
        handler.onAccept();
    }
    break;
}
        // As the last case, this one needs no break.
        case 3: {
final boolean javaLangObjectNull =
                                (handler) != (null);

    if (javaLangObjectNull) {
        handler.onReject();
    }
}
}
}
}
