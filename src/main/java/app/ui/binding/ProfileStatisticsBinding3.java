package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.res.BR;
import app.res.DimenRes;
import app.res.LayoutIds;
import app.res.StringResources;
import app.res.ViewIds;
import com.cyvovia.game.models.AccountModel;
import forex.base.activities.ProfileActivity;
import forex.binding.ViewBindingAdapters;
import app.binding.LayoutSizeBindings;
import app.binding.TextBindings;

/**
 * Binds the profile statistics card. Dirty bits: 1 statistics, 2 profitAfter, 4 firstPercent, 8
 * lastPercent, 16 cardVisible, 32 clickHandler, 64 full invalidation. Setters write into inherited
 * fields whose names differ from the variable names.
 */
public class ProfileStatisticsBinding3 extends ProfileHeaderBinding4 {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(14);
        // Slot 2 includes the progress bar layout, whose binding lands at index 11.
        sIncludes.setIncludes(2, new String[] {"profile_statistics_progress_bar"}, new int[] {11}, new int[] {LayoutIds.profile_statistics_progress_bar});
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no bindings; they only occupy slots 12 and 13 of the
        // 14-entry array.
        sViewsWithIds.put(ViewIds.profile_statistics_0_50_good_last_profit_first_trades_content, 12);
        sViewsWithIds.put(ViewIds.profile_statistics_0_50_good_last_profit_last_trades_content, 13);
    }

    private final ImageView icon2;
    private final TextView firstPercent;
    private final TextView profitAfter;
    private final RelativeLayout card;
    private final TextView lastPercent;
    private final RelativeLayout lastTradesCard;
    private final RelativeLayout firstTradesCard;
    private final ProgressBarBinding progressBinding;
    private final RelativeLayout clickArea;
    private ProfileStatisticsBinding3.ProfileClickListener clickHandler;
    private long dirtyFlags = -1L;

    public ProfileStatisticsBinding3(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 14, sIncludes, sViewsWithIds));
    }

    public void setProfitAfter(Double profitAfter) {
        this.balance = profitAfter;
        synchronized(this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.profitAfter);
        super.requestRebind();
    }

    public void setFirstPercent(Integer firstPercent) {
        this.rank = firstPercent;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.firstPercent);
        super.requestRebind();
    }

    public void setStatistics(AccountModel statistics) {
        // Observes the model at local field 0, so its change notifications reach onFieldChange and
        // set bit 1.
        this.updateRegistration(0, statistics);
        this.profile = statistics;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.statistics);
        super.requestRebind();
    }

    public void setLastPercent(Integer lastPercent) {
        this.score = lastPercent;
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.lastPercent);
        super.requestRebind();
    }

    public void setCardVisible(Boolean visible) {
        this.isVisible = visible;
        synchronized(this) {
            dirtyFlags |= 16L;
        }
        notifyPropertyChanged(BR.cardVisible);
        super.requestRebind();
    }

    public void setClickHandler(ProfileActivity.ProfileClickListener handler) {
        this.tab = handler;
        synchronized(this) {
            dirtyFlags |= 32L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long _dirtyFlags = 0L;
        synchronized(this) {
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        java.lang.Double balance = this.balance;
        java.lang.Integer rank = this.rank;
        AccountModel profile = this.profile;
        java.lang.Integer score = this.score;
        java.lang.Boolean isVisible = this.isVisible;
        ProfileActivity.ProfileClickListener tab = this.tab;
        double balanceValue = 0;
        int rankValue = 0;
        int scoreValue = 0;
        boolean visible = false;
        String firstTemplate = null;
        ProfileStatisticsBinding3.ProfileClickListener clickListener = null;
        // bit 64 is part of every mask, so a full invalidation rebinds everything
        long profitDirty = (_dirtyFlags & 66L);
        if(profitDirty != 0) {
            balanceValue = ViewDataBinding.safeUnbox(balance);
        }
        // Mask 76 is 64 + 8 + 4: both percentages are unboxed together because the avatar height
        // uses both.
        long percentDirty = (_dirtyFlags & 76L);
        if(percentDirty != 0) {
            rankValue = ViewDataBinding.safeUnbox(rank);
            scoreValue = ViewDataBinding.safeUnbox(score);
        }
        long statisticsDirty = (_dirtyFlags & 65L);
        long visibilityDirty = (_dirtyFlags & 80L);
        if(visibilityDirty != 0) {
            visible = ViewDataBinding.safeUnbox(isVisible);
        }
        long clickDirty = (_dirtyFlags & 96L);
        // A null section leaves clickListener null, which clears the click listener on the click
        // area.
        if(clickDirty != 0 && tab != null) {
            ProfileStatisticsBinding3.ProfileClickListener listener = this.clickHandler;
            // The listener is created once and rebound to the current section, so the click area
            // keeps one instance.
            if(listener == null) {
                listener = new ProfileStatisticsBinding3.ProfileClickListener();
                this.clickHandler = listener;
            }

            clickListener = listener.bind(tab);
        }

        if(visibilityDirty != 0) {
            ViewBindingAdapters.setViewVisibility(this.card, visible);
        }

        // Height matching depends only on layout ids, so it runs only on full invalidation.
        if((_dirtyFlags & 64L) == 0) {
        }
        else {
            LayoutSizeBindings.matchHeightTo(this.icon2, ViewIds.profile_statistics_0_50_good_last_profit_content);
            LayoutSizeBindings.matchTallerOf(this.firstTradesCard, ViewIds.profile_statistics_0_50_good_last_profit_first_trades_content, ViewIds.profile_statistics_0_50_good_last_profit_first_trades_bar);
            LayoutSizeBindings.matchTallerOf(this.lastTradesCard, ViewIds.profile_statistics_0_50_good_last_profit_last_trades_content, ViewIds.profile_statistics_0_50_good_last_profit_last_trades_bar);
        }

        if(clickDirty != 0) {
            this.clickArea.setOnClickListener(((View.OnClickListener)clickListener));
        }

        if(statisticsDirty != 0) {
            // Passes the model to the included progress bar; executeBindingsOn below applies it in
            // the same pass.
            this.progressBinding.setStatistics(profile);
        }

        if((_dirtyFlags & 68L) == 0) {
        }
        else {
            TextView firstPercentView = this.firstPercent;
            firstTemplate = firstPercentView.getResources().getString(StringResources.percent_template);
            TextBindings.setFormattedInt(firstPercentView, firstTemplate, Integer.valueOf(rankValue));
        }

        if((_dirtyFlags & 72L) != 0) {
            TextView lastPercentView = this.lastPercent;
            String lastTemplate = lastPercentView.getResources().getString(StringResources.percent_template);
            TextBindings.setFormattedInt(lastPercentView, lastTemplate, Integer.valueOf(scoreValue));
            ImageView iconView = this.icon;
            // Uses the last percentage for both ratio arguments.
            LayoutSizeBindings.setHeightRatio(iconView, iconView.getResources().getDimension(DimenRes.profile_statistics_0_50_good_last_profit_bar_height), scoreValue, scoreValue);
        }

        if(profitDirty != 0) {
            TextView profitAfterView = this.profitAfter;
            String profitTemplate = profitAfterView.getResources().getString(StringResources.profile_statistics_0_50_good_last_profit_after_description);
            TextBindings.setFormattedAmount(profitAfterView, profitTemplate, Double.valueOf(balanceValue));
        }

        if(percentDirty != 0) {
            ImageView avatarView = this.avatar;
            // The avatar height is set from the last and first percentages; a null Integer unboxes
            // to 0.
            LayoutSizeBindings.setHeightRatio(avatarView, avatarView.getResources().getDimension(DimenRes.profile_statistics_0_50_good_last_profit_bar_height), scoreValue, rankValue);
        }

        ViewDataBinding.executeBindingsOn(this.progressBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }

        // The included binding counts as pending even when this binding's own flags are clear.
        if(this.progressBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 64L;
        }
        // Invalidates the child too, so a full rebind also redraws the progress bar.
        this.progressBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the statistics model is registered (local field 0); other ids are ignored.
        if(localFieldId != 0) {
            return false;
        }
        return this.onStatisticsChange(((AccountModel)object), fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.progressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if(BR.profitAfter == variableId) {
            this.setProfitAfter(((Double)value));
        }
        else if(BR.firstPercent == variableId) {
            this.setFirstPercent(((Integer)value));
        }
        else if(BR.statistics == variableId) {
            this.setStatistics(((AccountModel)value));
        }
        else if(BR.lastPercent == variableId) {
            this.setLastPercent(((Integer)value));
        }
        else if(BR.cardVisible == variableId) {
            this.setCardVisible(((Boolean)value));
        }
        else if(BR.clickHandler == variableId) {
            this.setClickHandler(((ProfileActivity.ProfileClickListener)value));
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onStatisticsChange(AccountModel statistics, int fieldId) {
        // Only a whole-object change marks the statistics dirty; changes to single properties do
        // not trigger a rebind here.
        if(fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private ProfileStatisticsBinding3(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Array slots 2, 3, 12, 6 and 13 go to the parent's view fields. Slots 12 and 13 come from
        // sViewsWithIds.
        super(_bindingComponent, _root, 1, ((LinearLayout)bindings[2]), ((ImageView)bindings[3]), ((LinearLayout)bindings[12]), ((ImageView)bindings[6]), ((LinearLayout)bindings[13]));
        this.card = (RelativeLayout)bindings[0];
        this.card.setTag(null);
        this.icon2 = (ImageView)bindings[1];
        this.icon2.setTag(null);
        this.clickArea = (RelativeLayout)bindings[10];
        this.clickArea.setTag(null);
        this.progressBinding = (ProgressBarBinding)bindings[11];
        this.setContainedBinding(this.progressBinding);
        this.firstTradesCard = (RelativeLayout)bindings[4];
        this.firstTradesCard.setTag(null);
        this.firstPercent = (TextView)bindings[5];
        this.firstPercent.setTag(null);
        this.lastTradesCard = (RelativeLayout)bindings[7];
        this.lastTradesCard.setTag(null);
        this.lastPercent = (TextView)bindings[8];
        this.lastPercent.setTag(null);
        this.profitAfter = (TextView)bindings[9];
        this.profitAfter.setTag(null);
        this.container.setTag(null);
        this.avatar.setTag(null);
        this.icon.setTag(null);
        this.setRootTag(_root);
        // Sets bit 64 so the first executeBindings binds every view.
        this.invalidateAll();
    }

    public static class ProfileClickListener implements View.OnClickListener {

        private ProfileActivity.ProfileClickListener handler;

        /**
         * Returns null for a null section, so the caller can clear the click listener instead of
         * installing one that would throw.
         */
        public ProfileStatisticsBinding3.ProfileClickListener bind(ProfileActivity.ProfileClickListener section) {
            this.handler = section;
            if(section == null) {
                return null;
            }
            return this;
        }

        @Override  // android.view.View$OnClickListener
        public void onClick(View v) {
            // Assumes bind was given a non-null section; executeBindings only binds when tab is
            // non-null.
            this.handler.onRealAccountClick(v);
        }
    }

}
