/*
 * Binds a two-tab leaderboard screen: a listener object receives tab clicks and period spinner
 * selections. One flag picks which tab's group of views is shown and which text colour each title
 * gets; another flag toggles the visibility of one text. Each setter stores a value, sets one
 * dirty bit and requests a rebind, and executeBindings takes and clears the bits and updates only
 * the views whose mask matches. Tab clicks go through two BindingClickListener callbacks back to
 * onClick, which reads the current listener at click time, so those callbacks are attached only on
 * a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;

import app.binding.TextBindings;
import app.res.BR;
import app.res.ColorRes;
import app.res.DimenRes;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;
import com.google.android.gms.games.leaderboard.LeaderboardScore;

import forex.base.activities.TopTradersActivity;
import forex.binding.ViewBindingAdapters;

public class TopTradersBinding2 extends TopTradersBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of views without binding expressions occupy slots 11 to 15 of the sixteen-slot array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.toolbar, 11);
        sViewsWithIds.put(ViewIds.toolbar_title, 12);
        sViewsWithIds.put(ViewIds.top_traders_all_players, 13);
        sViewsWithIds.put(ViewIds.top_traders_friends, 14);
        sViewsWithIds.put(ViewIds.top_traders_content_view_pager, 15);
    }
    // views
    private final RelativeLayout mboundView0;
    private final TextView mboundView10;
    private final TextView mboundView4;
    private final TextView mboundView8;
    private final ImageView mboundView9;
    private final LinearLayout mboundView2;
    private final LinearLayout mboundView3;
    private final ImageView mboundView5;
    private final LinearLayout mboundView7;
    private final LinearLayout mboundView6;
    // listeners
    private SpinnerSelectionListener mOldPeriodSpinnerAndroidWidgetAdapterViewOnItemSelectedAppFragmentsTradersToplistTopTradersListener;
    /**
     * Tab click handlers made once in the constructor; their ids 1 and 2 select the case in
     * onClick.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;

    public TopTradersBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TopTradersBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Spinner) bindings[1]
            );
        this.periodSpinner.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);

        setRootTag(root);
        // listeners
        this.mCallback1 = new BindingClickListener(this, 1);
        this.mCallback2 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x80 is part of every mask used below, and it is the only bit that attaches the tab
            // click handlers and the width rules.
            mDirtyFlags = 0x80L;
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
        // Each known id goes to its setter, and a value of the wrong type fails in the cast. An
        // unknown id returns false.
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.showAll == variableId) {
            setShowAll((java.lang.Boolean) variable);
        }
        else if (BR.topTraders == variableId) {
            setTopTraders((TopTradersActivity.TopTradersListener) variable);
        }
        else if (BR.loading == variableId) {
            setLoading((java.lang.Boolean) variable);
        }
        else if (BR.score == variableId) {
            setScore((LeaderboardScore) variable);
        }
        else if (BR.allPlayersSelected == variableId) {
            setAllPlayersSelected((java.lang.Boolean) variable);
        }
        else if (BR.emptyVisible == variableId) {
            setEmptyVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(java.lang.String Title) {
    }
    public void setShowAll(java.lang.Boolean ShowAll) {
    }
    public void setTopTraders(TopTradersActivity.TopTradersListener TopTraders) {
        this.mTopTraders = TopTraders;
        synchronized(this) {
            // 0x4 marks the listener object and rebinds only the spinner listener, because tab
            // clicks read mTopTraders on each click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.topTraders);
        super.requestRebind();
    }
    public void setLoading(java.lang.Boolean Loading) {
    }
    public void setScore(LeaderboardScore Score) {
    }

    public void setAllPlayersSelected(java.lang.Boolean AllPlayersSelected) {
        this.mAllPlayersSelected = AllPlayersSelected;
        synchronized(this) {
            // 0x20 recomputes the visibility and title colours of both tabs' views.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.allPlayersSelected);
        super.requestRebind();
    }

    public void setEmptyVisible(java.lang.Boolean EmptyVisible) {
        this.mEmptyVisible = EmptyVisible;
        synchronized(this) {
            // 0x40 updates only the visibility of the text at slot 10.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.emptyVisible);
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
            // Taking and clearing the bits under the lock keeps a setter call made during this
            // pass for the next pass.
            mDirtyFlags = 0;
        }
        TopTradersActivity.TopTradersListener topTraders = mTopTraders;
        java.lang.Boolean AllPlayersSelected = mAllPlayersSelected;
        java.lang.Boolean EmptyVisible = mEmptyVisible;
        // Listener
        SpinnerSelectionListener oldPeriodSpinnerAndroidWidgetAdapterViewOnItemSelectedAppFragmentsTradersToplistTopTradersListener = null;
        // boolean
        boolean allPlayersSelectedBoolean0 = false;
        boolean allPlayersSelectedNewAppBindingSrcAppFragmentsTradersToplistTopTradersListenerPeriod = false;
        // boolean
        boolean emptyVisibleBoolean = false;

        // 0x84 means the listener object changed (0x4) or a full refresh (0x80). The cached
        // listener is created once and retargeted with setValue. When topTraders is null this
        // block is skipped, the local stays null, and the spinner is handed a null listener below.
        if (((dirtyFlags & 0x84L) != 0) && topTraders != null) {
            // periodSpinner.setOnItemSelectedListener
                if (mOldPeriodSpinnerAndroidWidgetAdapterViewOnItemSelectedAppFragmentsTradersToplistTopTradersListener == null) {
                    oldPeriodSpinnerAndroidWidgetAdapterViewOnItemSelectedAppFragmentsTradersToplistTopTradersListener = new SpinnerSelectionListener();
                    mOldPeriodSpinnerAndroidWidgetAdapterViewOnItemSelectedAppFragmentsTradersToplistTopTradersListener = oldPeriodSpinnerAndroidWidgetAdapterViewOnItemSelectedAppFragmentsTradersToplistTopTradersListener;
                }
                oldPeriodSpinnerAndroidWidgetAdapterViewOnItemSelectedAppFragmentsTradersToplistTopTradersListener = mOldPeriodSpinnerAndroidWidgetAdapterViewOnItemSelectedAppFragmentsTradersToplistTopTradersListener.setValue(topTraders);
        }
        // safeUnbox turns a null Boolean into false, and the second value is its negation, so
        // exactly one tab's views get true. A true value gives true to mboundView3, 4 and 5 and
        // false to mboundView7, 8 and 9; null behaves like false.
        if ((dirtyFlags & 0xa0L) != 0) {
            // androidx.databinding.ViewDataBinding.safeUnbox(AllPlayersSelected)
            allPlayersSelectedBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(AllPlayersSelected);
            // androidx.databinding.ViewDataBinding.safeUnbox(AllPlayersSelected) ? false : true
            allPlayersSelectedNewAppBindingSrcAppFragmentsTradersToplistTopTradersListenerPeriod = (allPlayersSelectedBoolean0) ? false : true;
        }
        // A null EmptyVisible unboxes to false.
        if ((dirtyFlags & 0xc0L) != 0) {
            // androidx.databinding.ViewDataBinding.safeUnbox(EmptyVisible)
            emptyVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(EmptyVisible);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            ViewBindingAdapters.setViewVisibleState(this.mboundView10, emptyVisibleBoolean);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // These run only on a full refresh because the callbacks never change and read
            // mTopTraders when clicked. Each image gets its width rule from a tab container id and
            // a zero dimension resource.
            this.mboundView2.setOnClickListener(mCallback1);
            ViewBindingAdapters.setWidthEqualWithDifferentView(this.mboundView5, ViewIds.top_traders_all_players, mboundView5.getResources().getDimension(DimenRes.zero));
            this.mboundView6.setOnClickListener(mCallback2);
            ViewBindingAdapters.setWidthEqualWithDifferentView(this.mboundView9, ViewIds.top_traders_friends, mboundView9.getResources().getDimension(DimenRes.zero));
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            ViewBindingAdapters.setViewVisibleState(this.mboundView3, allPlayersSelectedBoolean0);
            // Both titles receive the same pair of colour resources with opposite flags, so their
            // colours always differ.
            TextBindings.setTextColorByFlag(this.mboundView4, allPlayersSelectedBoolean0, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, ColorRes.top_traders_title_selected_text_color), androidx.databinding.ViewDataBinding.getColorFromResource(mboundView4, ColorRes.top_traders_title_unselected_text_color));
            ViewBindingAdapters.setViewVisibleState(this.mboundView5, allPlayersSelectedBoolean0);
            ViewBindingAdapters.setViewVisibleState(this.mboundView7, allPlayersSelectedNewAppBindingSrcAppFragmentsTradersToplistTopTradersListenerPeriod);
            TextBindings.setTextColorByFlag(this.mboundView8, allPlayersSelectedNewAppBindingSrcAppFragmentsTradersToplistTopTradersListenerPeriod, androidx.databinding.ViewDataBinding.getColorFromResource(mboundView8, ColorRes.top_traders_title_selected_text_color), androidx.databinding.ViewDataBinding.getColorFromResource(mboundView8, ColorRes.top_traders_title_unselected_text_color));
            ViewBindingAdapters.setViewVisibleState(this.mboundView9, allPlayersSelectedNewAppBindingSrcAppFragmentsTradersToplistTopTradersListenerPeriod);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // The last two arguments are null, so only the item-selected callback is wired, with
            // no nothing-selected or attribute-change handler.
            AdapterViewBindingAdapter.setOnItemSelectedListener(this.periodSpinner, oldPeriodSpinnerAndroidWidgetAdapterViewOnItemSelectedAppFragmentsTradersToplistTopTradersListener, null, null);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // topTraders != null
                boolean topTradersJavaLangObjectNull = false;
                // topTraders
                TopTradersActivity.TopTradersListener topTraders = mTopTraders;



                // If no listener is set when the first tab is tapped, the click does nothing;
                // otherwise it calls onSelectFirstTab.
                topTradersJavaLangObjectNull = (topTraders) != (null);
                if (topTradersJavaLangObjectNull) {


                    topTraders.onSelectFirstTab();
                }
                break;
            }
            case 2: {
                // topTraders != null
                boolean topTradersJavaLangObjectNull = false;
                // topTraders
                TopTradersActivity.TopTradersListener topTraders = mTopTraders;



                // The second tab gets the same null check and then calls onSelectSecondTab.
                topTradersJavaLangObjectNull = (topTraders) != (null);
                if (topTradersJavaLangObjectNull) {


                    topTraders.onSelectSecondTab();
                }
                break;
            }
        }
    }
    // Forwards spinner selections to the current top traders listener
    public static class SpinnerSelectionListener implements AdapterViewBindingAdapter.OnItemSelected {
        private TopTradersActivity.TopTradersListener value;
        /**
         * Returning null for a null target means the caller installs no spinner listener;
         * otherwise this instance is returned, now pointing at the new target.
         */
        public SpinnerSelectionListener setValue(TopTradersActivity.TopTradersListener value) {
            this.value = value;
            return (value == null) ? null : this;
        }


        @Override
        public void onItemSelected(android.widget.AdapterView arg0, View arg1, int arg2, long arg3) {
            // value is non-null here because this instance is installed only after setValue
            // returned it for a non-null target.
            this.value.onItemSelected(arg0, arg1, arg2, arg3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): topTraders
        flag 5 (0x20L): allPlayersSelected
        flag 6 (0x40L): emptyVisible
        flag 7 (0x80L): null
    flag mapping end*/

}
