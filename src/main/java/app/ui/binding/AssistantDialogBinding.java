/*
 * Binds a promo dialog layout to three variables: a BrokerPromo item, a CreativeLinkRouter and an
 * OfferListener. Each setter stores its value, ORs a bit into mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits, pushes only the affected values into the
 * views and into the nested toolbarBinding, and then runs that nested binding at once. The item
 * and the link item it yields are observed, so their property changes set dirty bits through
 * onFieldChange. Clicks on the button and on the panel are routed through onClick to whatever
 * listener is current at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.offers.bonus.OfferListener;
import app.res.BR;
import forex.purple.click.BindingClickListener;
import app.settings.BrokerPromo;
import com.cyvovia.game.creative.CreativeLinkItem;
import forex.base.util.assistant.CreativeLinkRouter;
import net.fenmetec.views.databinding.StatsBinding;

public class AssistantDialogBinding extends TradePanelBinding2 implements BindingClickListener.ClickHandler {

    /**
     * Describes the one included layout: the view at binding index 1 hosts
     * smart_assistant_list_item, and its binding lands in slot 5 of the 16-entry bindings array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are found by resource id rather than by binding tag to bindings slots 6 to
     * 15.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"smart_assistant_list_item"}, new int[]{5}, new int[]{app.res.LayoutIds.smart_assistant_list_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.res.ViewIds.constraintLayout, 6);
        sViewsWithIds.put(app.res.ViewIds.textView25, 7);
        sViewsWithIds.put(app.res.ViewIds.textView26, 8);
        sViewsWithIds.put(app.res.ViewIds.textView28, 9);
        sViewsWithIds.put(app.res.ViewIds.textView29, 10);
        sViewsWithIds.put(app.res.ViewIds.space, 11);
        sViewsWithIds.put(app.res.ViewIds.right, 12);
        sViewsWithIds.put(app.res.ViewIds.left, 13);
        sViewsWithIds.put(app.res.ViewIds.imageView20, 14);
        sViewsWithIds.put(app.res.ViewIds.dialog_close_button, 15);
    }

    /**
     * Dirty bits: 0x1 header state, 0x2 item, 0x4 link item, 0x8 listener, 0x10 assistant, 0x20
     * full refresh. The -1 start value is replaced by 0x20 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // OnClickListeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public AssistantDialogBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the views and included bindings,
        // indexed as sIncludes and sViewsWithIds describe; the private constructor then casts each
        // slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private AssistantDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count 3 reserves observer slots 0 to 2, which updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 3
                , (android.widget.RelativeLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (TextView) bindings[15]
                , (android.widget.Button) bindings[3]
                , (ImageView) bindings[14]
                , (StatsBinding) bindings[5]
                , (Guideline) bindings[13]
                , (Guideline) bindings[12]
                , (Space) bindings[11]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[2]);
        // Clears the binding tags that mapBindings relied on to locate these views; from here on
        // the views are reached only through the fields.
        this.panel.setTag(null);
        this.content.setTag(null);
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Both callbacks share this handler; the second constructor argument is the source id that
        // onClick switches on.
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback2 = new BindingClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings attaches the click listeners and
        // fills every view.
        invalidateAll();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String buttonText = null;
        String title = null;
        // The snapshot and reset happen under the lock, so a setter that runs during the pass sets
        // fresh bits for the next pass instead of having them lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreativeLinkRouter assistant = mAssistant;
        CreativeLinkItem buttonLink = null;
        BrokerPromo item = mItem;

        // 0x26 covers item, link and full refresh. Example: a link change sets only 0x4, so this
        // block runs and recomputes buttonLink, but the inner 0x22 test fails and the texts stay
        // null; that does no harm because they are written only under the same 0x22 test below.
        if ((dirtyFlags & 0x26L) != 0) {
            if ((dirtyFlags & 0x22L) != 0) {
                if (item != null) {
                    // read item.buttonText
                    buttonText = item.buttonText;
                    // read item.brokerText1
                    title = item.brokerText1;
                }
            }


            // A null item leaves buttonLink null, and the nested binding then receives null as its
            // link.
            if (item != null) {
                // read item.toLinkItem()
                buttonLink = item.toLinkItem();
            }
            // Moves the slot 2 observer onto the new link item, or drops it when the link is null,
            // so that link's later changes arrive at onChangeLinkItem.
            updateRegistration(2, buttonLink);

        }
        // The callbacks are fixed objects, so they are attached only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.panel.setOnClickListener(mCallback2);
            this.button.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.button, buttonText);
            TextViewBindingAdapter.setText(this.title, title);
        }
        // Only the assistant bit 0x10 or a full refresh pushes the router into the nested binding;
        // a setItem call, with flags 0x2, skips this.
        if ((dirtyFlags & 0x30L) != 0) {
            this.toolbarBinding.setAdapter(assistant);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            this.toolbarBinding.setLink(buttonLink);
        }
        // Runs the nested binding's pending work now, so it is in step with this pass.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        // The nested binding is invalidated too, so that a full refresh also reaches its views.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or the nested binding has its own.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (app.res.BR.listener == variableId) {
            setListener((OfferListener) variable);
        } else if (app.res.BR.assistant == variableId) {
            setAssistant((CreativeLinkRouter) variable);
        } else if (app.res.BR.item == variableId) {
            setItem((BrokerPromo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x8, which no executeBindings branch tests; onClick reads mListener at click time, so a
     * new listener takes effect without any view update.
     */
    public void setListener(@Nullable OfferListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(app.res.BR.listener);
        super.requestRebind();
    }

    public void setAssistant(@Nullable CreativeLinkRouter Assistant) {
        this.mAssistant = Assistant;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(app.res.BR.assistant);
        super.requestRebind();
    }

    public void setItem(@Nullable BrokerPromo Item) {
        // Observes the new item in slot 1 before storing it, so its property changes reach
        // onChangeItemData.
        updateRegistration(1, Item);
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(app.res.BR.item);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration: 1 for the item and 2 for
        // its link item.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderState((StatsBinding) object, fieldId);
            case 1:
                return onChangeItemData((BrokerPromo) object, fieldId);
            case 2:
                return onChangeLinkItem((CreativeLinkItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeaderState(StatsBinding HeaderState, int fieldId) {
        if (fieldId == app.res.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemData(BrokerPromo ItemData, int fieldId) {
        if (fieldId == app.res.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.link) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLinkItem(CreativeLinkItem LinkItem, int fieldId) {
        if (fieldId == app.res.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    // source 1 is the button, source 2 the surrounding panel
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Reads the listener when the click happens; with a null listener both clicks do nothing.
        OfferListener Listener2 = mListener;

        switch (sourceId) {
            case 1: {
                if (Listener2 != null) {
                    Listener2.show();
                }
                break;
            }
            case 2: {
                if (Listener2 != null) {
                    Listener2.onStart2();
                }
                break;
            }
        }
    }
}
