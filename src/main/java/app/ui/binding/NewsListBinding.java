/*
 * Shows a progress bar while a NewsViewModel2's page-loaded LiveData is not true. setViewModel
 * registers the model in slot 0, sets bit 0x1 and requests a rebind. executeBindings then fetches
 * the LiveData and registers it in slot 1, so later value changes set bit 0x2 through
 * onChangeLiveData and trigger another pass. The bar's visibility is the only thing bound.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BR;
import app.res.ViewIds;
import forex.binding.ViewBindingAdapters;
import forex.base.viewmodels.NewsViewModel2;

public class NewsListBinding extends NewsListBindingBase
 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The empty-list text and the news list have no expressions and are found by id in slots 2
        // and 3.
        sViewsWithIds.put(ViewIds.emptyList, 2);
        sViewsWithIds.put(ViewIds.news, 3);
    }

    private long dirtyFlags;

    private final ConstraintLayout rootLayout;

    public NewsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 slots are: 0 root, 1 progress bar, 2 empty-list text and 3 news list.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NewsListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers slot 0 for the view model and slot 1 for its LiveData.
        super(bindingComponent, root, 2
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (ProgressBar) bindings[1]
            );
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pb.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((NewsViewModel2) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(NewsViewModel2 ViewModel) {
        // Registering the new model in slot 0 stops observation of the previous one, including a
        // null model.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((NewsViewModel2) object, fieldId);
            case 1 :
                // The cast to LiveData<Boolean> is unchecked; slot 1 only ever receives the value
                // from getPageLoaded.
                return onChangeLiveData((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(NewsViewModel2 ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveData(androidx.lifecycle.LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        NewsViewModel2 viewModel = this.viewModel;
        boolean notLoaded = false;

        // 0x7 includes every bit, so the LiveData is fetched again on each pass, and a new
        // instance from the model replaces the old registration.
        if ((dirtyFlags & 0x7L) != 0) {
            LiveData pageLoaded = null;
            if (viewModel != null) {
                pageLoaded = viewModel.getPageLoaded();
            }
            // Slot 1 observes the LiveData so that a new value reaches onChangeLiveData and sets
            // bit 0x2.
            updateLiveDataRegistration(1, pageLoaded);
            // For example, a value of true gives false and hides the bar, while false, a null
            // value, no LiveData or no model all give true and show the bar.
            notLoaded = !ViewDataBinding.safeUnbox(pageLoaded != null ? (Boolean) pageLoaded.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setVisible(this.pb, notLoaded);
        }
    }
	/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.getPageLoaded()
        flag 2 (0x4L): null
    flag mapping end*/
}
