/*
 * Binds a TopBrokersViewModel, a StoryListSettings page state, two click listeners and a title
 * string to a brokers list screen that has two included layouts. The page state picks which of
 * three broker list views is shown, sets the title text and decides whether the guide include is
 * visible. The view model's creatives LiveData decides whether the subtitle is shown, and the
 * listeners and title string are passed on to the footer include. Setters and change callbacks set
 * bits in mDirtyFlags under the lock and request a rebind; executeBindings clears them, derives
 * values, updates this layout and then runs both includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.cyvovia.game.creative.CreativeLinkItem;

import app.settings.StoryListSettings;
import app.res.BR;
import app.res.LayoutIds;
import app.res.StringResources;
import app.res.ViewIds;
import forex.base.viewmodels.TopBrokersViewModel;
import forex.base.view.broker.list.TopBrokerList1;
import forex.base.view.broker.list.TopBrokerList2;
import forex.base.view.broker.list.TopBrokerList3;
import forex.binding.ViewBindingAdapters;
import forex.views.creatives.CreativeLinkSetView;

import java.util.List;

public class BrokerListBinding3 extends BrokerListBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 is the total binding count; setIncludes registers, inside the view at index 2, the
        // two included layouts at indices 8 and 9 with their layout ids, so mapBindings creates
        // their bindings at those indices.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(2
            , new String[] {"view_brokers_guide", "view_week_brokers"}
            , new int[] {8, 9}
            , new int[] {LayoutIds.view_brokers_guide, LayoutIds.view_week_brokers});
        // Indices 10 to 19 are looked up by view id, and the remaining indices are found through
        // view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.app_bar_layout, 10);
        sViewsWithIds.put(ViewIds.toolbar, 11);
        sViewsWithIds.put(ViewIds.back, 12);
        sViewsWithIds.put(ViewIds.content, 13);
        sViewsWithIds.put(ViewIds.header, 14);
        sViewsWithIds.put(ViewIds.date, 15);
        sViewsWithIds.put(ViewIds.space, 16);
        sViewsWithIds.put(ViewIds.topBrokers, 17);
        sViewsWithIds.put(ViewIds.creativeLinks, 18);
        sViewsWithIds.put(ViewIds.disclaimer, 19);
    }
    // views
    @NonNull
    private final CoordinatorLayout rootLayout;
    // dirty flags
    private long mDirtyFlags = -1L;

    public BrokerListBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private BrokerListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, 0 to 4, dispatched in onFieldChange.
        super(bindingComponent, root, 5
            , (AppBarLayout) bindings[10]
            , (ImageView) bindings[12]
            , (FrameLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (NestedScrollView) bindings[13]
            , (CreativeLinkSetView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[19]
            , (GuideItemsBindingBase) bindings[8]
            , (ImageView) bindings[14]
            , (TopBrokerList1) bindings[4]
            , (TopBrokerList2) bindings[5]
            , (TopBrokerList3) bindings[6]
            , (Space) bindings[16]
            , (AppCompatTextView) bindings[7]
            , (TextView) bindings[3]
            , (Toolbar) bindings[11]
            , (FrameLayout) bindings[17]
            , (ItemButtonBinding) bindings[9]
            );
        this.frame.setTag(null);
        this.constraintRoot.setTag(null);
        this.broker1.setTag(null);
        this.broker2.setTag(null);
        this.broker3.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitle.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is in every mask that tests stored bits, so the whole screen is
                // recomputed; the includes are invalidated separately because they keep their own
                // flags.
                mDirtyFlags = 0x800L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts as pending for this screen.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id maps to one setter, with BR.presenter going to setPageState,
        // BR.clickListener to setActionClickListener and BR.text to setTitle; any other id returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((TopBrokersViewModel) variable);
        }
        else if (BR.showEmpty == variableId) {
            setShowEmpty((Boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPageState((StoryListSettings) variable);
        }
        else if (BR.clickListener == variableId) {
            setActionClickListener((View.OnClickListener) variable);
        }
        else if (BR.backClickListener == variableId) {
            setBackClickListener((View.OnClickListener) variable);
        }
        else if (BR.text == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TopBrokersViewModel ViewModel) {
        // Moves the slot-0 observer to the new view model; the creatives LiveData on slot 3 is
        // re-registered on the next pass because 0x1 is in mask 0x809.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setActionClickListener(@Nullable View.OnClickListener ClickListener) {
        // The listeners and title string are plain fields with no observer, so only their setters
        // mark them dirty.
        this.actionClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setBackClickListener(@Nullable View.OnClickListener BackClickListener) {
        this.backClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.backClickListener);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.text);
        super.requestRebind();
    }
    @Override
    public void setPageState(@Nullable StoryListSettings Presenter) {
        // Observed on slot 4, so title and listVer property changes on the page state reach
        // onChangePresenter.
        updateRegistration(4, Presenter);
        this.pageState = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setShowEmpty(@Nullable Boolean ShowEmpty) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are 0 view model, 1 and 2 the two include bindings, 3 the creatives LiveData and 4
        // the page state.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TopBrokersViewModel) object, fieldId);
            case 1 :
                return onChangeBrokersGuide((GuideItemsBindingBase) object, fieldId);
            case 2 :
                return onChangeWeekBrokers((ItemButtonBinding) object, fieldId);
            case 3 :
                // The cast must match the LiveData that updateLiveDataRegistration passes for slot
                // 3.
                return onChangeCreatives((androidx.lifecycle.LiveData<List<CreativeLinkItem>>) object, fieldId);
            case 4 :
                return onChangePresenter((StoryListSettings) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(TopBrokersViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrokersGuide(GuideItemsBindingBase BrokersGuide, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeWeekBrokers(ItemButtonBinding WeekBrokers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreatives(androidx.lifecycle.LiveData<List<CreativeLinkItem>> Creatives, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR.title change sets 0x200 and rereads only the title (mask 0xa10); BR.listVer sets 0x400
     * and rereads only the list version (mask 0xc10); a whole change sets 0x10 and rereads
     * everything from the page state.
     */
    private boolean onChangePresenter(StoryListSettings Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.listVer) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The includes are separate bindings and receive the owner too, so any LiveData they
        // observe follows the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        TopBrokersViewModel viewModel = this.viewModel;
        // clickListener
        View.OnClickListener clickListener = this.actionClickListener;
        // backClickListener
        View.OnClickListener backClickListener = this.backClickListener;
        // title
        String title = this.title;
        // presenter
        StoryListSettings presenter = this.pageState;
        // viewModel.getCreativesLiveData()
        LiveData<List<CreativeLinkItem>> viewModelCreativesLiveData = null;
        // viewModel.getCreativesLiveData().getValue()
        List<CreativeLinkItem> viewModelCreativesLiveDataValue = null;
        // viewModel.getCreativesLiveData().getValue() != null
        boolean viewModelCreativesLiveDataValueJavaLangObjectNull = false;
        // viewModel.getCreativesLiveData().getValue().size() > 0
        boolean viewModelCreativesLiveDataValueSizeJavaLangInt0 = false;
        // getValue() != null ? getValue().size() > 0 : false
        boolean listContainerVisible = false;
        // presenter != null ? presenter.isShowInstruction() : false
        boolean presenterIsShowInstruction = false;
        // presenter != null ? presenter.isShowWeek() : false
        boolean presenterIsShowWeek = false;
        // presenter.isShowInstruction() ? 0 : 8
        int brokersGuideRootVisibility = 0;
        // presenter != null ? presenter.getTitle() : null
        String presenterTitle = null;
        // presenter.getTitle().isEmpty()
        boolean presenterTitleIsEmpty = false;
        // presenter != null ? presenter.getListVer() : 0
        int presenterListVer = 0;
        // presenter.getListVer() == 0
        boolean presenterListVerInt0 = false;
        // presenter.getListVer() == 1
        boolean presenterListVerInt1 = false;
        // presenter.getListVer() == 2
        boolean presenterListVerInt2 = false;
        // presenter.getTitle().isEmpty() ? this.titleText.getResources().getString(StringResources.top_brokers) : presenter.getTitle()
        String titleTextValue = null;

        // 0x809 is 0x1|0x8|0x800: a new view model, a new LiveData value or a full rebind.
        // updateLiveDataRegistration moves the slot-3 observer to the current LiveData, or drops
        // it when there is none.
        if ((dirtyFlags & 0x809L) != 0) {

            // read viewModel.getCreativesLiveData()
            viewModelCreativesLiveData = viewModel != null ? viewModel.getCreativesLiveData() : null;
            updateLiveDataRegistration(3, viewModelCreativesLiveData);
            // read viewModel.getCreativesLiveData().getValue()
            viewModelCreativesLiveDataValue = viewModelCreativesLiveData != null ? viewModelCreativesLiveData.getValue() : null;
            viewModelCreativesLiveDataValueJavaLangObjectNull = (viewModelCreativesLiveDataValue) != (null);
            // Records on the local copy whether the list exists: 0x2000 lets the size check below
            // run, and 0x1000 leaves it skipped.
            if(viewModelCreativesLiveDataValueJavaLangObjectNull) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        // 0xe10 covers the page state (0x10), its title (0x200), its list version (0x400) and a
        // full rebind.
        if ((dirtyFlags & 0xe10L) != 0) {
            if ((dirtyFlags & 0x810L) != 0) {

                // read presenter.isShowInstruction() and presenter.isShowWeek()
                if (presenter != null) {
                    presenterIsShowInstruction = presenter.isShowInstruction();
                    presenterIsShowWeek = presenter.isShowWeek();
                }
                if(presenterIsShowInstruction) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so the guide include is shown only when
                // the page state asks for it and is hidden when the page state is null.
                brokersGuideRootVisibility = presenterIsShowInstruction ? 0 : 8;
            }
            // A null title counts as not empty, so it passes through as null instead of being
            // replaced by the default string.
            if ((dirtyFlags & 0xa10L) != 0) {

                // read presenter.getTitle()
                presenterTitle = presenter != null ? presenter.getTitle() : null;
                // read presenter.getTitle().isEmpty()
                presenterTitleIsEmpty = presenterTitle != null ? presenterTitle.isEmpty() : false;
                if(presenterTitleIsEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                // read presenter.getListVer()
                presenterListVer = presenter != null ? presenter.getListVer() : 0;
                // With a null page state listVer is 0, which selects broker1. Example: listVer 1
                // gives false, true, false, so only broker2 is passed true; a value outside 0 to 2
                // passes false to all three.
                presenterListVerInt0 = presenterListVer == 0;
                presenterListVerInt2 = presenterListVer == 2;
                presenterListVerInt1 = presenterListVer == 1;
            }
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // Runs only for a non-null list (0x2000); an empty list gives 0 > 0, which is false.
            viewModelCreativesLiveDataValueSizeJavaLangInt0 = (viewModelCreativesLiveDataValue != null ? viewModelCreativesLiveDataValue.size() : 0) > 0;
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            // An empty page title is replaced by the top_brokers string from resources, and a
            // non-empty title is used as is.
            titleTextValue = presenterTitleIsEmpty ? this.titleText.getResources().getString(StringResources.top_brokers) : presenterTitle;
        }
        if ((dirtyFlags & 0x809L) != 0) {

            // True only for a non-null, non-empty creatives list; a null list yields false without
            // the size ever being read.
            listContainerVisible = viewModelCreativesLiveDataValueJavaLangObjectNull ? viewModelCreativesLiveDataValueSizeJavaLangInt0 : false;
        }
        if ((dirtyFlags & 0x840L) != 0) {

            // The back listener goes on frame, not on the back image view.
            this.frame.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x810L) != 0) {

            this.headerBinding.getRoot().setVisibility(brokersGuideRootVisibility);
            // The page state's week flag is boxed and passed to the footer include, which applies
            // it when it runs at the end of this pass.
            this.footerBinding.setShowButton(Boolean.valueOf(presenterIsShowWeek));
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            ViewBindingAdapters.setViewVisibility(this.broker1, presenterListVerInt0);
            ViewBindingAdapters.setViewVisibility(this.broker2, presenterListVerInt1);
            ViewBindingAdapters.setViewVisibility(this.broker3, presenterListVerInt2);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            ViewBindingAdapters.setViewVisibility(this.subtitle, listContainerVisible);
        }
        if ((dirtyFlags & 0xa10L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
        }
        if ((dirtyFlags & 0x820L) != 0) {

            // The action listener and, below, the title string are not used by this layout's own
            // views; they are only forwarded to the footer include.
            this.footerBinding.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x880L) != 0) {

            this.footerBinding.setText(title);
        }
        // Runs after every value above has been pushed into the includes, so they bind with this
        // pass's data.
        ViewDataBinding.executeBindingsOn(headerBinding);
        ViewDataBinding.executeBindingsOn(footerBinding);
    }
}
