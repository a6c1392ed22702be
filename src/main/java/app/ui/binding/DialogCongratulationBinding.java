/*
 * Binds a congratulation dialog layout to a model and two click listeners. Setters mark dirty bits
 * 0x1 for the model, 0x2 for the primary listener and 0x4 for the secondary listener, and
 * invalidateAll uses 0x8. executeBindings takes and clears the bits under the lock. A model change
 * refreshes the title, message, footer and formatted profit, a secondary-listener change updates
 * the action button, and a primary-listener change updates the close button. No observables are
 * registered, so changes inside the model show only after the model is set again or the binding is
 * invalidated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import app.res.StringResources;
import app.res.ViewIds;
import forex.base.fragment.CongratulationModel;
import app.binding.TextBindings;
import nl.dionsegijn.konfetti.KonfettiView;

public class DialogCongratulationBinding extends ConfettiBinding {
    
    
    
    
    private final ConstraintLayout rootContainer;
    
    
    private long mDirtyFlags = -1L;
    
    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 10 hold id-only views passed to the super constructor: the background, the
        // two guidelines and the confetti view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.background, 7);
        sViewsWithIds.put(ViewIds.guidelineStart, 8);
        sViewsWithIds.put(ViewIds.guidelineEnd, 9);
        sViewsWithIds.put(ViewIds.konfettiView, 10);
    }
    
    
    public DialogCongratulationBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 is the root, 1 to 6 are the tagged views and 7 to 10 are the id-only
        // views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    
    }
    private DialogCongratulationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Local field count 0: nothing is observed, which is why onFieldChange always returns
            // false.
            super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (ImageView) bindings[7]
                , (TextView) bindings[5]
                , (ImageButton) bindings[1]
                , (Guideline) bindings[9]
                , (Guideline) bindings[8]
                , (KonfettiView) bindings[10]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                );
        this.actionButton.setTag(null);
        this.messageText.setTag(null);
        this.closeButton.setTag(null);
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in all three masks (0x9, 0xc, 0xa), so a full invalidation refreshes
                // every bound view.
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
    public boolean setVariable(int variableId, Object variable)  {
        
        if (BR.viewModel == variableId) {
            setViewModel((CongratulationModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (BR.secondaryClickListener == variableId) {
            setSecondaryClickListener((View.OnClickListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setViewModel(CongratulationModel ViewModel) {
        // There is no updateRegistration call, so the model's own property changes do not trigger
        // a rebind.
        this.model = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setClickListener(View.OnClickListener ClickListener) {
        this.primaryClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    public void setSecondaryClickListener(View.OnClickListener SecondaryClickListener) {
        this.secondaryClickListener = SecondaryClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.secondaryClickListener);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelMessage = null;
        String modelCallToAction = null;
        String modelTitle = null;
        View.OnClickListener clickListener = primaryClickListener;
        CongratulationModel viewModel = model;
        // Stays 0 when the model is null, so the amount text then shows the money template
        // formatted with 0.0.
        double modelProfasLong = 0;
        View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        String amountTextAndroidStringMoneyTemplate = null;

        // Example: setViewModel sets 0x1. 0x1 & 0x9 is non-zero, so the texts are rebuilt, while
        // 0x1 & 0xc and 0x1 & 0xa are zero, so neither button listener is touched.
        if ((dirtyFlags & 0x9L) != 0) {

                if (viewModel != null) {
                    // read viewModel.profit
                    modelProfasLong = viewModel.getProfit();
                    // read viewModel.callToAction
                    modelCallToAction = viewModel.getCallToAction();
                    // read viewModel.title
                    modelTitle = viewModel.getTitle();
                    // read viewModel.message
                    modelMessage = viewModel.getMessage();
                }

            // read @string/money_template
            amountTextAndroidStringMoneyTemplate = amountText.getResources().getString(StringResources.money_template, Double.valueOf(modelProfasLong));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The action button takes the secondary listener, bit 0x4.
            this.actionButton.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextBindings.setTextIfPresent(this.messageText, modelMessage);
            TextBindings.setTextIfPresent(this.titleText, modelTitle);
            // The amount goes through the plain text adapter with the formatted string; the other
            // three texts go through TextBindings.
            TextViewBindingAdapter.setText(this.amountText, amountTextAndroidStringMoneyTemplate);
            TextBindings.setTextIfPresent(this.footerText, modelCallToAction);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // The close button takes the primary listener, bit 0x2; a null listener is passed on
            // as it is.
            this.closeButton.setOnClickListener(clickListener);
        }
    }
}
