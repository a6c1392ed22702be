/*
 * Binds a profile's pair-statistics card. Eleven setters each store a value and set one dirty bit,
 * and executeBindings turns the bits into view updates: title and subtitle names, amounts with
 * positive or negative colors, formatted percentages and counts, and the card's visibility.
 * Several setters write into a base-class field whose name differs from the setter's, and the
 * masks in executeBindings follow the field, not the setter. Clicks on the title and subtitle rows
 * come back through onClick with ids 1 and 2. Each click passes the text shown in that row to the
 * profile listener current at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BR;
import app.res.ColorRes;
import app.res.StringResources;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;
import com.cyvovia.game.models.AccountModel;
import app.binding.TextBindings;
import forex.base.activities.ProfileActivity;
import forex.binding.ViewBindingAdapters;

public class ProfilePairsStatisticsBinding extends LeaderboardPositionBinding
        implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // The card list in slot 11 has no expressions and is found by id; slots 0 to 10 are the
        // tagged views below.
        viewIds.put(ViewIds.profile_activity_cards_list, 11);
    }

    private final LinearLayout rootLayout;
    private final TextView titleView;
    private final TextView pairsStatusView;
    private final TextView amountView;
    private final RelativeLayout titleLayout;
    private final TextView favoriteTradesView;
    private final TextView favoriteProfitView;
    private final TextView subtitleView;
    private final TextView profitView;
    private final RelativeLayout subtitleLayout;
    private final TextView yieldView;

    /**
     * Bits: 0x1 user fields, 0x2 setEmail, 0x4 setName, 0x8 setLevel, 0x10 setRating, 0x20
     * setBalance, 0x40 setScore, 0x80 premium, 0x100 rank, 0x200 profileState, 0x400 age, 0x800
     * setProfit, 0x1000 full refresh.
     */
    private long dirtyFlags = -1L;

    private final View.OnClickListener titleClickListener;
    private final View.OnClickListener subtitleClickListener;

    public ProfilePairsStatisticsBinding(DataBindingComponent bindingComponent, View viewRoot) {
        this(bindingComponent, viewRoot, mapBindings(bindingComponent, viewRoot, 12, includes, viewIds));
    }

    private ProfilePairsStatisticsBinding(DataBindingComponent bindingComponent, View viewRoot,
                Object[] bindings) {
        // One local field, id 0, typed as AccountModel in onFieldChange.
        super(bindingComponent, viewRoot, 1
            , (RecyclerView) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.pairsStatusView = (TextView) bindings[10];
        this.pairsStatusView.setTag(null);
        this.amountView = (TextView) bindings[2];
        this.amountView.setTag(null);
        this.titleLayout = (RelativeLayout) bindings[3];
        this.titleLayout.setTag(null);
        this.favoriteTradesView = (TextView) bindings[4];
        this.favoriteTradesView.setTag(null);
        this.favoriteProfitView = (TextView) bindings[5];
        this.favoriteProfitView.setTag(null);
        this.subtitleView = (TextView) bindings[6];
        this.subtitleView.setTag(null);
        this.profitView = (TextView) bindings[7];
        this.profitView.setTag(null);
        this.subtitleLayout = (RelativeLayout) bindings[8];
        this.subtitleLayout.setTag(null);
        this.yieldView = (TextView) bindings[9];
        this.yieldView.setTag(null);
        setRootTag(viewRoot);
        // The ids 1 and 2 are the sourceId values onClick switches on; these listeners go to the
        // title and subtitle layouts.
        this.titleClickListener = new BindingClickListener(this, 1);
        this.subtitleClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // 0x1000 is part of every mask in executeBindings, so one full refresh redraws
                    // all views.
                    dirtyFlags = 0x1000L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.email == variableId) {
                setEmail((String) variable);
            }
            else if (BR.name == variableId) {
                setName((String) variable);
            }
            else if (BR.level == variableId) {
                // A value of the wrong boxed type, such as a Long for level, fails this cast with
                // ClassCastException.
                setLevel((Integer) variable);
            }
            else if (BR.user == variableId) {
                setUser((AccountModel) variable);
            }
            else if (BR.rating == variableId) {
                setRating((Double) variable);
            }
            else if (BR.balance == variableId) {
                setBalance((Double) variable);
            }
            else if (BR.score == variableId) {
                setScore((Integer) variable);
            }
            else if (BR.premium == variableId) {
                setPremium((Boolean) variable);
            }
            else if (BR.rank == variableId) {
                setRank((Integer) variable);
            }
            else if (BR.profileState == variableId) {
                setProfileState((ProfileActivity.ProfileClickListener) variable);
            }
            else if (BR.age == variableId) {
                setAge((Integer) variable);
            }
            else if (BR.profit == variableId) {
                setProfit((Double) variable);
            }
            else {
                // Unknown ids return false, so the caller can tell the layout does not declare the
                // variable.
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return pairChanged((AccountModel) object, fieldId);
        }
        return false;
    }
    private boolean pairChanged(AccountModel object, int fieldId) {
        // Only a whole-object change sets 0x1; other field ids return false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setEmail(String email) {
        // The value lands in the name field under bit 0x2, which nameDirty masks, so it shows in
        // subtitleView and is what click id 2 passes on.
        this.name = email;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }
    @Override
    public void setName(String name) {
        // Stored in the email field under bit 0x4, which emailDirty masks, so it shows in
        // titleView and is what click id 1 passes on.
        this.email = name;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    @Override
    public void setLevel(Integer level) {
        // Stored as score under 0x8; scoreDirty uses it for the favorite-pair profit percentage.
        this.score = level;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }
    @Override
    public void setUser(AccountModel user) {
    }
    @Override
    public void setRating(Double rating) {
        // Stored as profit under 0x10; profitDirty uses it for the average yield line.
        this.profit = rating;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.rating);
        super.requestRebind();
    }
    @Override
    public void setBalance(Double balance) {
        // Stored as rating under 0x20; ratingDirty uses it for amountView and its color.
        this.rating = balance;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.balance);
        super.requestRebind();
    }
    @Override
    public void setScore(Integer score) {
        // Stored as level under 0x40, one of the two bits behind the pairs status line.
        this.level = score;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.score);
        super.requestRebind();
    }
    @Override
    public void setPremium(Boolean premium) {
        this.premium = premium;
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.premium);
        super.requestRebind();
    }
    @Override
    public void setRank(Integer rank) {
        this.rank = rank;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.rank);
        super.requestRebind();
    }
    @Override
    public void setProfileState(ProfileActivity.ProfileClickListener profileState) {
        this.profileState = profileState;
        synchronized(this) {
            // No view depends on this bit; onClick reads profileState itself when a row is
            // clicked.
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.profileState);
        super.requestRebind();
    }
    @Override
    public void setAge(Integer age) {
        this.age = age;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.age);
        super.requestRebind();
    }
    @Override
    public void setProfit(Double profit) {
        // Stored as balance under 0x800; balanceDirty uses it for profitView and its color.
        this.balance = profit;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.profit);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String name = this.name;
        String email = this.email;
        Integer score = this.score;
        Double profit = this.profit;
        Double rating = this.rating;
        Integer level = this.level;
        Boolean premium = this.premium;
        Integer rank = this.rank;
        Integer age = this.age;
        Double balance = this.balance;
        // Each mask is the field's setter bit plus 0x1000, so a value is redrawn when its setter
        // ran or on a full refresh.
        long nameDirty = 0x1002L & dirtyFlags;
        long emailDirty = 0x1004L & dirtyFlags;
        long scoreDirty = 0x1008L & dirtyFlags;
        long profitDirty = 0x1010L & dirtyFlags;
        long ratingDirty = 0x1020L & dirtyFlags;
        // safeUnbox turns a null rating into 0.0, and the test is strictly greater than zero. So
        // null, 0.0 and -12.5 all give the negative color, while 3.2 gives the positive one.
        boolean ratingPositive = ratingDirty != 0L && ViewDataBinding.safeUnbox(rating) > 0.0;
        // 0x400 is age and 0x40 is level; a change to either redraws the status line, which
        // formats both.
        long pairsStatusDirty = dirtyFlags & 0x1440L;
        long premiumDirty = dirtyFlags & 0x1080L;
        // A null premium unboxes to false, and the value is only used when premiumDirty is set.
        boolean premiumValue = premiumDirty != 0L ? ViewDataBinding.safeUnbox(premium) : false;
        long rankDirty = dirtyFlags & 0x1100L;
        long balanceDirty = dirtyFlags & 0x1800L;
        // Same rule as the rating: balance must be above 0.0 to get the positive color.
        boolean balancePositive = balanceDirty != 0L ? ViewDataBinding.safeUnbox(balance) > 0.0 : false;
        if (premiumDirty != 0L) {
            ViewBindingAdapters.setViewVisibility(rootLayout, premiumValue);
        }
        // Gravity and row click listeners depend on no variable, so they are set only on a full
        // refresh.
        if ((dirtyFlags & 0x1000L) != 0L) {
            // 8388611 is Gravity.START
            TextBindings.setGravityForDirection(titleView, 8388611);
            titleLayout.setOnClickListener(titleClickListener);
            TextBindings.setGravityForDirection(subtitleView, 8388611);
            subtitleLayout.setOnClickListener(subtitleClickListener);
        }
        if (emailDirty != 0L) {
            TextViewBindingAdapter.setText(titleView, email);
        }
        if (pairsStatusDirty != 0L) {
            TextView pairsStatusView = this.pairsStatusView;
            TextBindings.setFormattedTwoInts(pairsStatusView,
                    pairsStatusView.getResources().getString(StringResources.profile_activity_pairs_status), age, level);
        }
        if (ratingDirty != 0L) {
            // The amount text and its color are updated in the same branch, so the color matches
            // the sign of the rating now shown.
            TextBindings.setAmountText(this.amountView, rating);
            TextView amountView = this.amountView;
            TextBindings.setTextColorByFlag(amountView, ratingPositive,
                    ViewDataBinding.getColorFromResource(amountView, ColorRes.positive_amount),
                    ViewDataBinding.getColorFromResource(this.amountView, ColorRes.negative_amount));
        }
        if (rankDirty != 0L) {
            TextView favoriteTradesView = this.favoriteTradesView;
            TextBindings.setFormattedInt(favoriteTradesView,
                    favoriteTradesView.getResources().getString(StringResources.profile_activity_favorite_pair_trades_percent), rank);
        }
        if (scoreDirty != 0L) {
            TextView favoriteProfitView = this.favoriteProfitView;
            TextBindings.setFormattedInt(favoriteProfitView,
                    favoriteProfitView.getResources().getString(StringResources.profile_activity_favorite_pair_profit_percent), score);
        }
        if (nameDirty != 0L) {
            TextViewBindingAdapter.setText(subtitleView, name);
        }
        if (balanceDirty != 0L) {
            TextBindings.setAmountText(this.profitView, balance);
            TextView profitView = this.profitView;
            TextBindings.setTextColorByFlag(profitView, balancePositive,
                    ViewDataBinding.getColorFromResource(profitView, ColorRes.positive_amount),
                    ViewDataBinding.getColorFromResource(this.profitView, ColorRes.negative_amount));
        }
        if (profitDirty != 0L) {
            TextView yieldView = this.yieldView;
            TextBindings.setFormattedAmount(yieldView,
                    yieldView.getResources().getString(StringResources.profile_activity_yield_pair_average), profit);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Unknown source ids fall through the switch and do nothing.
        switch(sourceId) {
            case 1: {
                ProfileActivity.ProfileClickListener profileState = this.profileState;
                String emailClickListener = email;
                // Without a profileState the click is ignored; the text passed is the email field,
                // the same one titleView shows.
                if (profileState != null) {
                    profileState.onShowInstrument(emailClickListener);
                }
                break;
            }
            case 2: {
                ProfileActivity.ProfileClickListener profileState1 = this.profileState;
                String nameClickListener = name;
                // The subtitle row passes the name field, the text subtitleView shows.
                if (profileState1 != null) {
                    profileState1.onShowInstrument(nameClickListener);
                }
                break;
            }
        }
    }
}
