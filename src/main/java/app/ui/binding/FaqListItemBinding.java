/*
 * Binds an FAQ row to a FaqAdapter.FaqItemWrapper. The wrapper's title goes to valueText, its
 * description to titleText, and its icon string to iconImage through GlideImageBinder. titleText
 * is hidden when the description is an empty string. Nothing is observed, so a change inside the
 * wrapper shows only after setChartModel is called again or the binding is invalidated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapters.FaqAdapter;
import app.res.BR;
import app.res.ViewIds;
import forex.binding.ViewBindingAdapters;

public class FaqListItemBinding extends ChartInfoBinding {

    /**
     * There are no includes; only the divider is found by id, in slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.divider, 4);
    }

    // views
    private final ConstraintLayout mRoot;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public FaqListItemBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FaqListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the first pass and bit 0 the model; executeBindings tests both together
                // as 0x3, so either one rewrites every view.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a value that is not a FaqItemWrapper throws ClassCastException.
        if (BR.chartModel == variableId) {
            setChartModel((FaqAdapter.FaqItemWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChartModel(FaqAdapter.FaqItemWrapper chartModel) {
        // The wrapper is not registered for change events, so later edits to it need another call
        // here.
        this.chartModel = chartModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chartModel);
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
        app.adapters.FaqAdapter.FaqItemWrapper chartModel = this.chartModel;
        java.lang.String chartModelTitle = null;
        java.lang.String chartModelIcon = null;
        boolean chartModelDescriptionNotEmpty = false;
        java.lang.String chartModelDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all three strings stay null, so the texts are cleared and the
                // icon loader receives null.
                if (chartModel != null) {
                    chartModelTitle = chartModel.getTitle();
                    chartModelDescription = chartModel.getDescription();
                    chartModelIcon = chartModel.getIcon();
                }

                // a missing description counts as not empty
                boolean chartModelDescriptionIsEmpty = false;
                // For example, "" gives isEmpty true and hides titleText, while "Call support"
                // gives false and shows it.
                if (chartModelDescription != null) {
                    chartModelDescriptionIsEmpty = chartModelDescription.isEmpty();
                }
                chartModelDescriptionNotEmpty = !chartModelDescriptionIsEmpty;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, chartModelDescription);
            ViewBindingAdapters.setViewVisibility(this.titleText, chartModelDescriptionNotEmpty);
            // The third argument is null, so no further option reaches the loader.
            forex.binding.GlideImageBinder.loadImage(this.iconImage, chartModelIcon, null);
            TextViewBindingAdapter.setText(this.valueText, chartModelTitle);
        }
    }
}
