/*
 * Binds a trade info model to a content layout and a label: the title goes to the layout through
 * setSplitValue and the profit to the label through setNegativeAmount. The model is observed in
 * slot 0. Replacing it or a whole-object change sets bit 0x1, invalidateAll sets 0x2, and
 * executeBindings updates both views whenever either bit is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BR;
import app.res.ViewIds;
import com.cyvovia.game.models.TradeInfo;
import forex.base.fragment.UnsuccessfulTradesDialogFragment;

public class TradeInfoBinding5 extends TradeInfoBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three views are found by id into slots 3 to 5 and handed to the superclass together with
        // the tagged views in slots 1 and 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.textView13, 3);
        sViewsWithIds.put(ViewIds.textView15, 4);
        sViewsWithIds.put(ViewIds.imageView15, 5);
    }
    private final ConstraintLayout root;

    public TradeInfoBinding5(DataBindingComponent bindingComponent, View root) {
        // Six slots, with slot 0 holding the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TradeInfoBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.contentLayout.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The model id is routed to setTradeInfo; any other id returns false.
        if (BR.model == variableId) {
            setTradeInfo((TradeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTradeInfo(TradeInfo TradeInfo) {
        updateRegistration(0, TradeInfo);
        this.tradeInfo = TradeInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under BR.model, the same id that setVariable accepts.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is in the 0x3 mask, so on its own it forces both views to update.
                mDirtyFlags = 0x2L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTradeInfoChanged((TradeInfo) object, fieldId);
        }
        return false;
    }
    private boolean onTradeInfoChanged(TradeInfo TradeInfo, int fieldId) {
        // Only whole-object changes count; single-property notifications do not rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tradeInfoTitle = null;
        TradeInfo tradeInfo = this.tradeInfo;
        double tradeInfoProfit = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the title null and the profit 0, and those defaults are
                // still passed to both adapters below.
                if (tradeInfo != null) {
                        tradeInfoTitle = tradeInfo.title;

                        tradeInfoProfit = tradeInfo.getProfit();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            UnsuccessfulTradesDialogFragment.setSplitValue(this.contentLayout, tradeInfoTitle);
            // The primitive profit is boxed with Double.valueOf; for example a profit of -12.5 is
            // passed as a Double of -12.5.
            UnsuccessfulTradesDialogFragment.setNegativeAmount(this.labelView, Double.valueOf(tradeInfoProfit));
        }
    }
    // one bit per variable or observed property; 0x2 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
