/*
 * Binds one top-trader leaderboard entry to its layout. Three variables (the entry view model, the
 * trader Workspace and a selected flag) set bits in one shared mDirtyFlags word, and
 * executeBindings later reads and clears that word so that only the views whose inputs changed are
 * updated. The view model and trader are observed in slots 0 and 1, so their property changes
 * arrive through onFieldChange and set finer bits, while selected is a plain value. Clicks on the
 * root and the share button come back through BindingClickListener to onClick, which forwards them
 * to the view model.
 */
package forex.purple.databinding;

import app.res.BR;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.cyvovia.game.models.Workspace;

import app.binding.TextBindings;
import app.binding.ImageBindings;
import app.binding.LayoutSizeBindings;
import forex.base.viewmodels.LeaderboardEntryViewModel;
import forex.binding.ViewBindingAdapters;
import forex.purple.R;
import forex.purple.click.BindingClickListener;

public class TopTraderBinding extends LeaderboardBaseBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the two views that carry no bound expressions to array slots 17 and 18, so
     * mapBindings can place them by id rather than by tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dialog_top_trader_window_wrapper, 17);
        sViewsWithIds.put(R.id.top_trader_share_button_title, 18);
    }
    // views
    private final android.widget.RelativeLayout windowWrapper;
    private final android.widget.TextView nameText;
    private final android.widget.ImageView badgeImage;
    private final android.widget.TextView titleText;
    private final android.widget.RelativeLayout rankContainer;
    private final android.widget.TextView subtitleText;
    private final android.widget.TextView placeText;
    private final android.widget.RelativeLayout nameContainer;
    private final android.widget.RelativeLayout shareButton;
    private final android.widget.ImageView crownImage;
    private final android.widget.ImageView medalImage;
    private final android.widget.ImageView avatarImage;
    private final android.widget.RelativeLayout avatarContainer;
    private final android.widget.ImageView leaderAvatarImage;
    private final android.widget.ImageView firstPlaceIcon;
    private final android.widget.ImageView secondPlaceIcon;
    // listeners
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the inflated root and fills a 19-slot array, one slot per view, which the
     * private constructor then unpacks.
     */
    public TopTraderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count, matching the two observable slots (0 for the view model,
     * 1 for the trader) used by updateRegistration and onFieldChange.
     */
    private TopTraderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root itself, and it receives the item click listener below. Each
        // setTag(null) clears the tag a view carried for the slot lookup.
        this.windowWrapper = (android.widget.RelativeLayout) bindings[0];
        this.windowWrapper.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.badgeImage = (android.widget.ImageView) bindings[10];
        this.badgeImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[11];
        this.titleText.setTag(null);
        this.rankContainer = (android.widget.RelativeLayout) bindings[12];
        this.rankContainer.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[13];
        this.subtitleText.setTag(null);
        this.placeText = (android.widget.TextView) bindings[14];
        this.placeText.setTag(null);
        this.nameContainer = (android.widget.RelativeLayout) bindings[15];
        this.nameContainer.setTag(null);
        this.shareButton = (android.widget.RelativeLayout) bindings[16];
        this.shareButton.setTag(null);
        this.crownImage = (android.widget.ImageView) bindings[2];
        this.crownImage.setTag(null);
        this.medalImage = (android.widget.ImageView) bindings[3];
        this.medalImage.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[5];
        this.avatarImage.setTag(null);
        this.avatarContainer = (android.widget.RelativeLayout) bindings[6];
        this.avatarContainer.setTag(null);
        this.leaderAvatarImage = (android.widget.ImageView) bindings[7];
        this.leaderAvatarImage.setTag(null);
        this.firstPlaceIcon = (android.widget.ImageView) bindings[8];
        this.firstPlaceIcon.setTag(null);
        this.secondPlaceIcon = (android.widget.ImageView) bindings[9];
        this.secondPlaceIcon.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new BindingClickListener(this, 2);
        mCallback1 = new BindingClickListener(this, 1);
        // Marks everything dirty and schedules a rebind, so the first executeBindings pass fills
        // every view before any setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x20 alone is enough because every mask tested in
        // executeBindings (0x21, 0x24, 0x25, 0x2b, 0x33, 0x3b, 0x3f) includes it.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until executeBindings clears mDirtyFlags, and again after any
     * setter or observed change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by generated variable id and returns false for ids this layout does not use. A
     * value of the wrong type fails on the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.selected == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (BR.leaderboardState == variableId) {
            setLeaderboardState((LeaderboardEntryViewModel) variable);
        }
        else if (BR.trader == variableId) {
            setTrader((com.cyvovia.game.models.Workspace) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLeaderboardState(LeaderboardEntryViewModel LeaderboardState) {
        // Moves slot 0 observation to the new model, so its later property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, LeaderboardState);
        this.leaderboardState = LeaderboardState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.leaderboardState);
        super.requestRebind();
    }
    public void setTrader(com.cyvovia.game.models.Workspace Trader) {
        // Slot 1 observation lets icon and name changes on the trader arrive as fine-grained bits
        // instead of a full trader rebind.
        updateRegistration(1, Trader);
        this.trader = Trader;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.trader);
        super.requestRebind();
    }
    /**
     * Not registered for observation, since a Boolean cannot notify; only calling this setter
     * again refreshes the place text and share button.
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    /**
     * Routes an observed change by slot. Returning true means a dirty bit was set and a rebind is
     * wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLeaderboardStateChanged((LeaderboardEntryViewModel) object, fieldId);
            case 1 :
                return onTraderChanged((com.cyvovia.game.models.Workspace) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 signals a whole-object change and sets the same bit as the setter; any specific
     * property change of the view model is ignored here.
     */
    private boolean onLeaderboardStateChanged(LeaderboardEntryViewModel LeaderboardState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-object changes set 0x2. An icon change sets 0x8, which only the avatar mask 0x2b
     * contains, and a name change sets 0x10, which only the subtitle mask 0x33 contains, so each
     * refreshes just its own view.
     */
    private boolean onTraderChanged(com.cyvovia.game.models.Workspace Trader, int fieldId) {
        // Only trader fields icon and name trigger a partial rebind. Other trader fields are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Input bits are 0x1 view model, 0x2 trader, 0x4 selected, 0x8 trader icon, 0x10 trader name
     * and 0x20 full refresh. The pass adds the derived pairs 0x40/0x80, 0x100/0x200, 0x400/0x800,
     * 0x1000/0x2000 and 0x4000/0x8000 to record which branch each boolean took, and later steps
     * test those bits.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change arriving while views are
        // being set marks fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean selected = this.selected;
        LeaderboardEntryViewModel leaderboardState = this.leaderboardState;
        Workspace trader = this.trader;
        boolean selectedUnboxed = false;
        LeaderboardScore leaderScore = null;
        long leaderRank = 0;
        long leaderScorePlace = 0;
        String leaderScoreHolderName = null;
        String leaderScoreHolderHiResImageUrl = null;
        String leaderScoreHolderDisplayName = null;
        boolean leaderIsMyScore = false;
        boolean shareIsMyScore = false;
        boolean isMyScore = false;
        boolean leaderRank3 = false;
        boolean leaderUnranked = false;
        boolean leaderRanked = false;
        boolean leaderRank1 = false;
        boolean leaderRank2 = false;
        String traderImageUrl = null;
        String subtitle = null;

        // 0x24 means selected changed or a full refresh is running.
        if ((dirtyFlags & 0x24L) != 0) {
            selectedUnboxed = ViewDataBinding.safeUnbox(selected);
        }
        if ((dirtyFlags & 0x3fL) != 0) {
            // Rank, score value, titles and ownership are read only when the view model itself
            // changed or everything is refreshed.
            if ((dirtyFlags & 0x21L) != 0) {
                if (leaderboardState != null) {
                    leaderScore = leaderboardState.getScore();
                    leaderIsMyScore = leaderboardState.isUserEntry();
                    leaderScoreHolderName = leaderboardState.getTitle();
                }
                if (leaderScore != null) {
                    leaderScoreHolderHiResImageUrl = leaderScore.getScoreHolderHiResImageUrl();
                    leaderRank = leaderScore.getRank();
                    leaderScorePlace = leaderScore.getRawScore();
                }
                leaderRank3 = leaderRank == 3L;
                // a rank of -1 means the score is not ranked
                leaderUnranked = leaderRank == -1L;
                leaderRanked = leaderRank >= 0L;
                leaderRank1 = leaderRank == 1L;
                leaderRank2 = leaderRank == 2L;
                // Records whether the rank is unranked (0x800) or not (0x400), and ranked (0x8000)
                // or not (0x4000), so the range checks below run only where they matter. For
                // example, rank 7 sets 0x400 and 0x8000, while rank -1 sets 0x800 and 0x4000.
                if((dirtyFlags & 0x21L) != 0) {
                        dirtyFlags |= leaderUnranked ? 0x800L : 0x400L;
                }
                if((dirtyFlags & 0x21L) != 0) {
                        dirtyFlags |= leaderRanked ? 0x8000L : 0x4000L;
                }
            }
            // The share button depends on ownership and selection, so this branch fires for mask
            // 0x25 (view model, selected or full), and the result is recorded as 0x2000 for the
            // user's own entry or 0x1000 otherwise.
            if ((dirtyFlags & 0x25L) != 0) {
                if (leaderboardState != null) {
                    shareIsMyScore = leaderboardState.isUserEntry();
                }
                if((dirtyFlags & 0x25L) != 0) {
                        dirtyFlags |= shareIsMyScore ? 0x2000L : 0x1000L;
                }
            }
            // Ownership is needed both for the subtitle (mask 0x33) and for the avatar (mask
            // 0x2b). It is recorded separately for each: 0x80/0x40 for the subtitle and
            // 0x200/0x100 for the avatar.
            if ((dirtyFlags & 0x3bL) != 0) {
                if (leaderboardState != null) {
                    isMyScore = leaderboardState.isUserEntry();
                }
                if((dirtyFlags & 0x33L) != 0) {
                        dirtyFlags |= isMyScore ? 0x80L : 0x40L;
                }
                if((dirtyFlags & 0x2bL) != 0) {
                        dirtyFlags |= isMyScore ? 0x200L : 0x100L;
                }
            }
        }
        // 0x40 and 0x100 mark another player's entry. The score is fetched again here because
        // leaderScore was read only under 0x21, and a trader-only change skips that branch.
        if ((dirtyFlags & 0x140L) != 0) {
            if (leaderboardState != null) {
                leaderScore = leaderboardState.getScore();
            }
            if ((dirtyFlags & 0x40L) != 0 && leaderScore != null) {
                leaderScoreHolderDisplayName = leaderScore.getScoreHolderDisplayName();
            }
            if ((dirtyFlags & 0x100L) != 0 && leaderScore != null) {
                leaderScoreHolderHiResImageUrl = leaderScore.getScoreHolderHiResImageUrl();
            }
        }
        // Only evaluated when ranked (0x8000), and the next line only when not unranked (0x400).
        // For rank 2 this gives true and false; for rank 7 it gives false and true.
        boolean leaderRankUpToThree = (dirtyFlags & 0x8000L) != 0 && leaderRank <= 3L;
        boolean leaderRankAboveThree = (dirtyFlags & 0x400L) != 0 && leaderRank > 3L;
        // 0x80 and 0x200 mark the user's own entry, whose subtitle and avatar come from the trader
        // instead of the score holder.
        if ((dirtyFlags & 0x280L) != 0) {
            if ((dirtyFlags & 0x200L) != 0 && trader != null) {
                traderImageUrl = trader.getIcon();
            }
            if ((dirtyFlags & 0x80L) != 0 && trader != null) {
                subtitle = trader.getTitle();
            }
        }
        // the player's own entry shows the trader's data, other entries the leaderboard holder's
        if ((dirtyFlags & 0x33L) != 0) {
            if (!isMyScore) {
                subtitle = leaderScoreHolderDisplayName;
            }
        } else {
            subtitle = null;
        }
        String leaderAvatarUrl = null;
        if ((dirtyFlags & 0x2bL) != 0) {
            // Example: for the user's own entry the trader icon is used, and for any other entry
            // the holder's hi-res image from the score is used.
            leaderAvatarUrl = isMyScore ? traderImageUrl : leaderScoreHolderHiResImageUrl;
        }
        boolean leaderInTopThree = false;
        boolean leaderOutsideTopThree = false;
        if ((dirtyFlags & 0x21L) != 0) {
            // Rank -1 yields false and true; rank 3 yields true and false; rank 7 yields false and
            // true (outside through the rank above three, not through the unranked flag).
            leaderInTopThree = leaderRanked ? leaderRankUpToThree : false;
            leaderOutsideTopThree = leaderUnranked ? true : leaderRankAboveThree;
        }
        boolean shareButtonVisible = false;
        // Visible only when the entry is the user's and selected is true; another player's entry
        // stays hidden whatever selected holds.
        if ((dirtyFlags & 0x25L) != 0) {
            // A null selected counts as false, so the share button stays hidden.
            shareButtonVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(shareIsMyScore ? ViewDataBinding.safeUnbox(selected) : false));
        }
        // 0x20 is set only by invalidateAll, so click listeners and the size and padding helpers
        // are applied on the first bind and on every full refresh, never on a plain variable
        // change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.windowWrapper.setOnClickListener(mCallback1);
                LayoutSizeBindings.setHeightFromWidth(this.rankContainer, this.rankContainer.getResources().getDimension(R.dimen.zero));
                this.shareButton.setOnClickListener(mCallback2);
                ImageBindings.applyPaddingPercent(this.avatarImage, 14.0f, this.avatarImage.getResources().getDimension(R.dimen.top_trader_details_image_padding_from_screen));
                LayoutSizeBindings.setHeightFromWidth(this.avatarContainer, this.avatarContainer.getResources().getDimension(R.dimen.zero));
                ImageBindings.applyPaddingPercent(this.leaderAvatarImage, 21.0f, this.leaderAvatarImage.getResources().getDimension(R.dimen.top_trader_leader_details_image_padding_from_screen));
            LayoutSizeBindings.setHeightFromWidth(this.container, this.container.getResources().getDimension(R.dimen.zero));
        }
        // Rank-driven visibility: the badge shows for rank 3, the first and second place icons for
        // ranks 1 and 2, the medal and avatar container inside the top three, and the crown and
        // container outside it. The name container shows only for the user's own entry.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, leaderScoreHolderName);
            ViewBindingAdapters.setViewVisibility(this.badgeImage, leaderRank3);
            TextViewBindingAdapter.setText(this.titleText, leaderScoreHolderName);
            TextBindings.setTextColorByFlag(this.titleText, leaderOutsideTopThree, ViewDataBinding.getColorFromResource(titleText, R.color.top_trader_title_primary_text_color), ViewDataBinding.getColorFromResource(titleText, R.color.top_trader_title_secondary_text_color));
            // Passes the raw score as a Long together with the unranked flag and the unknown-place
            // string, so the helper receives both the value and the text to use for an unranked
            // entry.
            TextBindings.setBalanceOrLabel(this.placeText, Long.valueOf(leaderScorePlace), leaderUnranked, this.placeText.getResources().getString(R.string.view_top_trader_unknown_place));
            TextBindings.setTextColorByFlag(this.placeText, leaderOutsideTopThree, ViewDataBinding.getColorFromResource(placeText, R.color.top_trader_name_primary_text_color), ViewDataBinding.getColorFromResource(placeText, R.color.top_trader_name_secondary_text_color));
            ViewBindingAdapters.setViewVisibility(this.nameContainer, leaderIsMyScore);
            ViewBindingAdapters.setViewVisibility(this.crownImage, leaderOutsideTopThree);
            ViewBindingAdapters.setViewVisibility(this.medalImage, leaderInTopThree);
            ImageBindings.reloadImage(this.avatarImage, leaderScoreHolderHiResImageUrl);
            ViewBindingAdapters.setViewVisibility(this.avatarContainer, leaderInTopThree);
            ViewBindingAdapters.setViewVisibility(this.firstPlaceIcon, leaderRank1);
            ViewBindingAdapters.setViewVisibility(this.secondPlaceIcon, leaderRank2);
            ViewBindingAdapters.setViewVisibility(this.container, leaderOutsideTopThree);
        }
        // Refreshed on view model, trader, trader name or full refresh; if none of these changed,
        // the subtitle computed above is not applied.
        if ((dirtyFlags & 0x33L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        // A null selected unboxes to false, so the place text follows the selection state.
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.placeText, selectedUnboxed);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.shareButton, shareButtonVisible);
        }
        // Reloaded when the view model, trader or trader icon changed, or on a full refresh, using
        // the URL chosen by ownership above.
        if ((dirtyFlags & 0x2bL) != 0) {
            ImageBindings.reloadImage(this.leaderAvatarImage, leaderAvatarUrl);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the current view model at click time; if none has been set, both clicks are
        // ignored.
        LeaderboardEntryViewModel leaderboardState = this.leaderboardState;
        boolean leaderboardStateJavaLangObjectNull = false;

        leaderboardStateJavaLangObjectNull = (leaderboardState) != (null);
        // Case 2 comes from the share button listener and case 1 from the root window wrapper
        // listener, as wired in the constructor.
        switch(sourceId) {
            case 2: {
                if (leaderboardStateJavaLangObjectNull) {
                    leaderboardState.onShareClick();
                }
                break;
            }
            case 1: {
                if (leaderboardStateJavaLangObjectNull) {
                    leaderboardState.onItemClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
