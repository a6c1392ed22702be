/*
 * Binds a top-traders screen with two tabs and a spinner. The setters for topTradersData,
 * friendsSelected and emptyVisible store the value, set one dirty bit each (4, 32, 64) and request
 * a rebind. The search, refresh, loading and score setters accept values without storing them.
 * executeBindings reads and clears the bits, then updates only the view groups tied to the set
 * bits; bit 128 from invalidateAll runs every group. Tab clicks and spinner selections are
 * forwarded to the stored TopTradersListener.
 */
package forex.purple.databinding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AdapterViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.games.leaderboard.LeaderboardScore;

import forex.base.activities.TopTradersActivity;
import forex.binding.ViewBindingAdapters;
import forex.purple.R;
import forex.purple.click.BindingClickListener;
import app.binding.TextBindings;

public class TopTradersFragmentBinding extends TopTradersBinding implements BindingClickListener.ClickHandler {

    /**
     * Bits: 4 is the listener, 32 friendsSelected, 64 emptyVisible and 128 a full refresh. The
     * initial -1 is replaced by 128 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    private final TextView allPlayersTitle;
    private final TextView friendsTitle;
    private final TextView titleText;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private final android.view.View.OnClickListener allPlayersClickListener;
    private final LinearLayout allPlayersContainer;
    private final ImageView allPlayersIcon;
    private final LinearLayout allPlayersTab;
    private final LinearLayout friendsContainer;
    @Nullable
    private final android.view.View.OnClickListener friendsClickListener;
    private final LinearLayout friendsTab;
    private final ImageView friendsIcon;
    @Nullable
    private TopTradersFragmentBinding.TopTradersSpinnerListener spinnerListener;
    private final RelativeLayout rootLayout;
    /**
     * Views with ids but no binding tag land in slots 11–15 of the 16-entry array from
     * mapBindings; slots 0–10 hold the tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    public TopTradersFragmentBinding(DataBindingComponent bind, View paramView) {
        this(bind, paramView, ViewDataBinding.mapBindings(bind, paramView, 16, sIncludes, sViewsWithIds));
    }

    private TopTradersFragmentBinding(DataBindingComponent bind, View paramView, Object[] paramArrayOfObject) {
        // Slot 1 is the spinner handed to TopTradersBinding and read back below as spinner.
        // Passing 0 declares no observed local fields, which matches onFieldChange always
        // returning false.
        super(bind, paramView, 0, (Toolbar)paramArrayOfObject[11], (TextView)paramArrayOfObject[12], (LinearLayout)paramArrayOfObject[13], (ViewPager)paramArrayOfObject[15], (LinearLayout)paramArrayOfObject[14], (Spinner)paramArrayOfObject[1]);
        rootLayout = ((RelativeLayout)paramArrayOfObject[0]);
        rootLayout.setTag(null);
        titleText = ((TextView)paramArrayOfObject[10]);
        titleText.setTag(null);
        allPlayersContainer = ((LinearLayout)paramArrayOfObject[2]);
        allPlayersContainer.setTag(null);
        friendsTab = ((LinearLayout)paramArrayOfObject[3]);
        friendsTab.setTag(null);
        friendsTitle = ((TextView)paramArrayOfObject[4]);
        friendsTitle.setTag(null);
        allPlayersIcon = ((ImageView)paramArrayOfObject[5]);
        allPlayersIcon.setTag(null);
        allPlayersTab = ((LinearLayout)paramArrayOfObject[6]);
        allPlayersTab.setTag(null);
        friendsContainer = ((LinearLayout)paramArrayOfObject[7]);
        friendsContainer.setTag(null);
        allPlayersTitle = ((TextView)paramArrayOfObject[8]);
        allPlayersTitle.setTag(null);
        friendsIcon = ((ImageView)paramArrayOfObject[9]);
        friendsIcon.setTag(null);
        spinner.setTag(null);
        setRootTag(paramView);
        // Id 2 goes on allPlayersTab and leads to onSelectSecondTab; id 1 goes on
        // allPlayersContainer and leads to onSelectFirstTab.
        allPlayersClickListener = new BindingClickListener(this, 2);
        friendsClickListener = new BindingClickListener(this, 1);
        // Sets bit 128 and schedules the first pass, which installs the click listeners and the
        // fixed visibility and width setup.
        invalidateAll();
    }

    public void setTopTradersData(@Nullable TopTradersActivity.TopTradersListener listener)
    {
        // The value is not registered as an observable, so the listener is rebound only when this
        // setter or setVariable is called again.
        model = listener;
        synchronized(this) {
            dirtyFlags = (4L | dirtyFlags);
        }
        notifyPropertyChanged(BR.topTradersData);
        super.requestRebind();
    }

    public void setEmptyVisible(@Nullable Boolean booleans)
    {
        emptyVisible = booleans;
        synchronized(this) {
            dirtyFlags = (64L | dirtyFlags);
        }
        notifyPropertyChanged(BR.emptyVisible);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long flags;
        synchronized(this){
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Each variable is read once into a local, and every step below uses these copies.
        TopTradersActivity.TopTradersListener model = this.model;
        Boolean friendsSelected = this.friendsSelected;
        Boolean emptyvisible = this.emptyVisible;
        TopTradersFragmentBinding.TopTradersSpinnerListener boundSpinnerListener;
        // 0x84 is bit 4 or bit 128. The cached spinnerListener is created once and rebound to the
        // current listener. With no listener, boundSpinnerListener stays null, and the final step
        // then clears the spinner's selection callback.
        if ((0x84L & flags) != 0L && model != null) {
            TopTradersFragmentBinding.TopTradersSpinnerListener localObject = this.spinnerListener;
            if (localObject == null) {
                localObject = new TopTradersFragmentBinding.TopTradersSpinnerListener();
                this.spinnerListener = localObject;
            }
            boundSpinnerListener = localObject.bind(model);
        } else {
            boundSpinnerListener = null;
        }
        // 0xA0 is bit 32 or bit 128. For example, friendsSelected true gives bool1 true and bool3
        // false: friendsTab shows, friendsTitle takes the selected color, friendsContainer hides
        // and allPlayersTitle takes the unselected color. A null or false value reverses each of
        // these.
        boolean bool2 = (0xA0L & flags) != 0L;
        boolean bool3;
        boolean bool1;
        if (bool2)
        {
            // safeUnbox turns a null Boolean into false, so an unset flag counts as the
            // all-players tab being selected.
            bool1 = safeUnbox(friendsSelected);
            bool3 = !bool1;
        } else {
            bool1 = false;
            bool3 = false;
        }
        boolean bool4;
        // 0xC0 is bit 64 or bit 128; a null emptyVisible unboxes to false, and that false is
        // passed as titleText's visibility.
        if ((0xC0L & flags) != 0L) {
            bool4 = safeUnbox(emptyvisible);
        } else {
            bool4 = false;
        }
        if ((0xC0L & flags) != 0L) {
            ViewBindingAdapters.setViewVisibility(titleText, bool4);
        }
        // Only a full refresh enters this block. It passes false as the visibility of both tab
        // icons and sizes each icon against the all-players view with a zero dimension.
        if ((0x80L & flags) != 0L)
        {
            // allPlayersContainer gets the id-1 listener, which onClick maps to onSelectFirstTab.
            allPlayersContainer.setOnClickListener(friendsClickListener);
            ViewBindingAdapters.setViewVisibility(allPlayersIcon, false);
            ViewBindingAdapters.setWidthEqualWith(allPlayersIcon, R.id.top_traders_all_players, allPlayersIcon.getResources().getDimension(R.dimen.zero));
            allPlayersTab.setOnClickListener(allPlayersClickListener);
            ViewBindingAdapters.setViewVisibility(friendsIcon, false);
            ViewBindingAdapters.setWidthEqualWith(friendsIcon, R.id.top_traders_all_players, friendsIcon.getResources().getDimension(R.dimen.zero));
        }
        if (bool2)
        {
            ViewBindingAdapters.setViewVisibility(friendsTab, bool1);
            TextBindings.setTextColorByFlag(friendsTitle, bool1, getColorFromResource(friendsTitle, R.color.top_traders_title_selected_text_color), getColorFromResource(friendsTitle, R.color.top_traders_title_unselected_text_color));
            ViewBindingAdapters.setViewVisibility(friendsContainer, bool3);
            TextBindings.setTextColorByFlag(allPlayersTitle, bool3, getColorFromResource(allPlayersTitle, R.color.top_traders_title_selected_text_color), getColorFromResource(allPlayersTitle, R.color.top_traders_title_unselected_text_color));
        }
        // Runs for a new listener or a full refresh; the two null arguments mean only the
        // item-selected callback is installed.
        if ((0x84L & flags) != 0L) {
            AdapterViewBindingAdapter.setOnItemSelectedListener(spinner, boundSpinnerListener, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is still pending.
        synchronized(this) {
            boolean bool = false;
            if (dirtyFlags != 0L) {
                bool = true;
            }
            return bool;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 128, which every mask in executeBindings includes, so the next pass
            // refreshes all views.
            dirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int id, Object obj) {
        // Returns true for the seven variable ids this layout accepts, including the four whose
        // setters discard the value, and false for any other id.
        if (BR.searchQuery == id)
        {
            setSearchQuery((String)obj);
            return true;
        }
        if (BR.refreshing == id)
        {
            setRefreshing((Boolean)obj);
            return true;
        }
        if (BR.topTradersData == id)
        {
            setTopTradersData((TopTradersActivity.TopTradersListener)obj);
            return true;
        }
        if (BR.loading == id)
        {
            setLoading((Boolean)obj);
            return true;
        }
        if (BR.playerScore == id)
        {
            setPlayerScore((LeaderboardScore)obj);
            return true;
        }
        if (BR.friendsSelected == id)
        {
            setFriendsSelected((Boolean)obj);
            return true;
        }
        if (BR.emptyVisible == id)
        {
            setEmptyVisible((Boolean)obj);
            return true;
        }
        return false;
    }

    public void setFriendsSelected(@Nullable Boolean paramBoolean)
    {
        friendsSelected = paramBoolean;
        synchronized(this) {
            // Bit 32 makes the next pass recompute both tabs' visibility and title colors.
            dirtyFlags = dirtyFlags | 0x20L;
        }
        notifyPropertyChanged(BR.friendsSelected);
        super.requestRebind();
    }

    // Not used by this layout.
    public void setPlayerScore(@Nullable LeaderboardScore paramLeaderboardScore)
    {
    }

    // Not used by this layout.
    public void setSearchQuery(@Nullable String paramString)
    {
    }

    // Not used by this layout.
    public void setRefreshing(@Nullable Boolean paramBoolean)
    {
    }

    // Not used by this layout.
    public void setLoading(@Nullable Boolean paramBoolean)
    {
    }

    @Override
    protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
        // No observable is registered in this binding, so field-change callbacks never schedule a
        // rebind.
        return false;
    }

    @Override
    public final void onClick(int paramInt, View paramView)
    {
        // Reads model once and calls the tab callback only if it is non-null; ids other than 1 and
        // 2 do nothing.
        boolean bool = false;
        TopTradersActivity.TopTradersListener localObject;
        if (paramInt != 1)
        {
            if (paramInt == 2)
            {
                localObject = model;
                if (localObject != null) {
                    bool = true;
                }
                if (bool) {
                    localObject.onSelectSecondTab();
                }
            }
        }
        else
        {
            localObject = model;
            if (localObject != null) {
                bool = true;
            }
            if (bool) {
                localObject.onSelectFirstTab();
            }
        }
    }

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.toolbar_title, 12);
        sViewsWithIds.put(R.id.top_traders_all_players, 13);
        sViewsWithIds.put(R.id.top_traders_friends, 14);
        sViewsWithIds.put(R.id.top_traders_content_view_pager, 15);
    }

    /**
     * Bridges data binding's OnItemSelected callback to the TopTradersListener; one instance is
     * cached per binding and rebound on each relevant pass.
     */
    public static class TopTradersSpinnerListener implements AdapterViewBindingAdapter.OnItemSelected {

        @Nullable
        private TopTradersActivity.TopTradersListener tradersData;

        @Nullable
        public TopTradersFragmentBinding.TopTradersSpinnerListener bind(@Nullable TopTradersActivity.TopTradersListener paramTopTradersListener)
        {
            // Stores the listener even when it is null, then returns null so the caller installs
            // no spinner callback; otherwise returns this instance.
            tradersData = paramTopTradersListener;
            if (paramTopTradersListener == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
        {
            // Forwards the selection arguments unchanged to the listener from the latest bind
            // call.
            tradersData.onItemSelected(paramAdapterView, paramView, paramInt, paramLong);
        }
    }
}
