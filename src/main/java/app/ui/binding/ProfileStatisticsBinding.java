/*
 * Binds a profile statistics card to an account model, a visibility flag, a ratio, a click
 * listener and an amount, and drives an included progress bar layout that receives the account.
 * Each setter raises one dirty bit and requests a rebind. The account is also registered as an
 * observable at local field 0, so a whole-object change it reports marks it dirty again through
 * onFieldChange. executeBindings clears the bits under the lock, computes values only for groups
 * whose bits are set, writes them to views, and then runs the included binding's pending work.
 * invalidateAll and setLifecycleOwner forward to the included binding so both stay in step.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BR;
import app.res.StringResources;
import app.res.ViewIds;

public class ProfileStatisticsBinding extends ProfileStatisticsBindingBase  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots are used. The include attached to view index 2 places the progress bar
        // binding at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2
            , new String[] {"profile_statistics_progress_bar"}
            , new int[] {7}
            , new int[] {app.res.LayoutIds.profile_statistics_progress_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views referenced only by id fill slots 8 to 12.
        sViewsWithIds.put(ViewIds.profile_statistics_75_100_positive_chart,8);
        sViewsWithIds.put(ViewIds.profile_statistics_75_100_positive_arrow,9);
        sViewsWithIds.put(ViewIds.profile_statistics_75_100_positive_chart_red_bar,10);
        sViewsWithIds.put(ViewIds.profile_statistics_75_100_positive_chart_green_bar,11);
        sViewsWithIds.put(ViewIds.profile_statistics_0_50_negative_bottom_description,12);
    }
    private final android.widget.RelativeLayout buttonLayout;
    private final android.widget.ImageView arrowIcon;
    private final android.widget.RelativeLayout rootLayout;
    private final ProgressBarBinding progressBar;
    private final android.widget.TextView titleText;
    private final android.widget.TextView descriptionText;
    private final android.widget.TextView buttonText;
    /**
     * The click handler is created lazily and reused across passes; only its target listener
     * changes.
     */
    private ClickHandler clickHandler;

    // dirty bits: 0x1 statistics, 0x2 visible, 0x4 ratio, 0x8 profile, 0x10 amount, 0x20 full rebind
    private long mDirtyFlags = -1L;

    public ProfileStatisticsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProfileStatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to track one observable field, the statistics account.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (forex.base.view.TradesChartView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
        );
        this.buttonLayout = (android.widget.RelativeLayout) bindings[5];
        this.buttonLayout.setTag(null);
        this.arrowIcon = (android.widget.ImageView) bindings[1];
        this.arrowIcon.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Linking the included binding lets it be rebound along with this one.
        this.progressBar = (ProgressBarBinding) bindings[7];
        setContainedBinding(this.progressBar);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.descriptionText = (android.widget.TextView) bindings[4];
        this.descriptionText.setTag(null);
        this.buttonText = (android.widget.TextView) bindings[6];
        this.buttonText.setTag(null);
        this.statisticsLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too; otherwise its views would keep old values after
        // a full refresh.
        progressBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included progress bar also counts, even when this binding has none.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.statistics == variableId) {
            setStatistics((com.cyvovia.game.models.AccountModel) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.ratio == variableId) {
            setRatio((Double) variable);
        }
        else if (BR.profile == variableId) {
            setProfile((forex.base.activities.ProfileActivity.ProfileClickListener) variable);
        }
        else if (BR.amount == variableId) {
            setAmount((Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatistics(com.cyvovia.game.models.AccountModel Statistics) {
        // This runs first, so the binding drops its listener on the previous account and listens
        // to the new one. Passing null only removes the old listener.
        updateRegistration(0, Statistics);
        this.statistics = Statistics;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.statistics);
        super.requestRebind();
    }
    public void setVisible(Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    public void setRatio(Double ratio) {
        this.ratio = ratio;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.ratio);
        super.requestRebind();
    }
    public void setProfile(forex.base.activities.ProfileActivity.ProfileClickListener Profile) {
        this.profile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    public void setAmount(Double amount) {
        this.amount = amount;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, so any other id returns false and triggers no rebind.
                return onStatisticsChanged((com.cyvovia.game.models.AccountModel) object, fieldId);
        }
        return false;
    }
    private boolean onStatisticsChanged(com.cyvovia.game.models.AccountModel Statistics, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the account dirty. A change to a single
            // property returns false and causes no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included layout the same owner for any lifecycle-aware data it
        // observes.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvovia.game.models.AccountModel statistics = this.statistics;
        java.lang.String titleTextAndroidStringProfile_statistics_75_100_positive_title = null;
        java.lang.Boolean visibleBoxed = this.visible;
        java.lang.String buttonTextAndroidStringProfile_statistics_75_100_positive_button_text = null;
        double ratioValue = 0.0;
        double amountValue = 0.0;
        java.lang.Double amountDouble = this.amount;
        java.lang.String descriptionTextAndroidStringProfile_statistics_75_100_positive_description = null;
        forex.base.activities.ProfileActivity.ProfileClickListener profile = this.profile;
        ClickHandler profileClickHandler = null;
        java.lang.Double ratioDouble = this.ratio;
        boolean visibleBoolean = false;

        if ((dirtyFlags & 0x22L) != 0) {

                // 0x22 means visible changed or a full rebind. safeUnbox turns a null Boolean into
                // false.
                visibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(visibleBoxed);
        }
        if ((dirtyFlags & 0x24L) != 0) {

                // 0x24 means ratio changed or a full rebind. A null ratio becomes 0.0 before it is
                // formatted into the description.
                ratioValue = androidx.databinding.ViewDataBinding.safeUnbox(ratioDouble);
                descriptionTextAndroidStringProfile_statistics_75_100_positive_description = descriptionText.getResources().getString(StringResources.profile_statistics_75_100_positive_description);
        }
        // 0x28 means the listener changed or a full rebind. A null listener leaves
        // profileClickHandler null, so the button layout loses its click listener; otherwise the
        // single ClickHandler instance is retargeted.
        if ((dirtyFlags & 0x28L) != 0) {

                if (profile != null) {
                    if (this.clickHandler == null) {
                        this.clickHandler = new ClickHandler();
                    }
                    profileClickHandler = this.clickHandler.setValue(profile);
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // 0x30 means amount changed or a full rebind. The title and button text both
                // format the same unboxed amount, so setAmount(null) shows 0.0 in both.
                amountValue = androidx.databinding.ViewDataBinding.safeUnbox(amountDouble);
                titleTextAndroidStringProfile_statistics_75_100_positive_title = titleText.getResources().getString(StringResources.profile_statistics_75_100_positive_title);
                buttonTextAndroidStringProfile_statistics_75_100_positive_button_text = buttonText.getResources().getString(StringResources.profile_statistics_75_100_positive_button_text);
        }
        if ((dirtyFlags & 0x22L) != 0) {

                forex.binding.ViewBindingAdapters.setViewVisibility(this.rootLayout, visibleBoolean);
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // This depends on no variable, so it runs only on a full rebind. The arrow is
                // sized against another view found by its id.
                app.binding.LayoutSizeBindings.matchHeightTo(this.arrowIcon, ViewIds.profile_statistics_75_100_positive_content);
        }
        if ((dirtyFlags & 0x21L) != 0) {

                // 0x21 means account changed or a full rebind. The progress bar receives the
                // account even when it is null.
                this.progressBar.setAccount(statistics);
        }
        if ((dirtyFlags & 0x28L) != 0) {

                this.buttonLayout.setOnClickListener(profileClickHandler);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // Double.valueOf reboxes the unboxed value, so the helper never receives null
                // here.
                app.binding.TextBindings.setFormattedAmount(this.titleText, titleTextAndroidStringProfile_statistics_75_100_positive_title, java.lang.Double.valueOf(amountValue));
                app.binding.TextBindings.setFormattedAmount(this.buttonText, buttonTextAndroidStringProfile_statistics_75_100_positive_button_text, java.lang.Double.valueOf(amountValue));
        }
        if ((dirtyFlags & 0x24L) != 0) {

                app.binding.TextBindings.setFormattedAmount(this.descriptionText, descriptionTextAndroidStringProfile_statistics_75_100_positive_description, java.lang.Double.valueOf(ratioValue));
        }
        // This runs last, so the progress bar applies the account set above in this same pass.
        executeBindingsOn(progressBar);
    }
    /**
     * Forwards each click to onRealAccountClick on the current listener.
     */
    public static class ClickHandler implements android.view.View.OnClickListener{
        private forex.base.activities.ProfileActivity.ProfileClickListener value;
        public ClickHandler setValue(forex.base.activities.ProfileActivity.ProfileClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller clear the view's click listener
            // instead of installing a handler with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRealAccountClick(arg0); 
        }
    }
}
