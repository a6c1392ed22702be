/*
 * Binds the profile leaderboard block to five variables: balance, two Boolean flags, a user id and
 * a ProfileClickListener. Each setter stores its value in an inherited field, sets one bit of
 * mDirtyFlags and requests a rebind. executeBindings copies and clears the bits, recomputes only
 * the values whose bits are set and writes them to the views. One flag switches two groups of
 * views to opposite visibility, the user id picks the place text and badge visibility, and the
 * listener is wrapped in two reusable click stubs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.TextBindings;
import app.res.BR;
import app.res.DimenRes;
import app.res.StringResources;
import app.res.ViewIds;
import forex.base.activities.ProfileActivity;
import forex.binding.ViewBindingAdapters;

public class ProfileLeaderboardPositionBinding extends HeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 13 and 14 are found by id; the other slots are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.bg_btn_top_traders, 13);
        sViewsWithIds.put(ViewIds.profile_leaderboard_google_games_button, 14);
    }
    // views
    private final LinearLayout mContainer;
    private final android.widget.ImageView mGamesIcon;
    private final android.widget.TextView mTitleView;
    private final android.widget.RelativeLayout mTradeButton;
    private final android.widget.TextView mValueView;
    // variables
    private TraderClickListener mTraderClickListener;
    private TraderSelectListener mTraderSelectListener;
    private final android.widget.TextView mNameView;
    private final android.widget.Space mSpacer;
    private final android.widget.LinearLayout mFooter;
    private final android.widget.TextView mPlaceView;
    private final android.widget.TextView mBadgeView;
    private final android.widget.TextView mProfitView;
    private final android.widget.TextView mTagView;

    public ProfileLeaderboardPositionBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots, numbered 0 to 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ProfileLeaderboardPositionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no variable is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.container.setTag(null);
        this.mContainer = (android.widget.LinearLayout) bindings[0];
        this.mContainer.setTag(null);
        this.mGamesIcon = (android.widget.ImageView) bindings[12];
        this.mGamesIcon.setTag(null);
        this.mNameView = (android.widget.TextView) bindings[4];
        this.mNameView.setTag(null);
        this.mPlaceView = (android.widget.TextView) bindings[6];
        this.mPlaceView.setTag(null);
        this.mProfitView = (android.widget.TextView) bindings[8];
        this.mProfitView.setTag(null);
        this.mSpacer = (android.widget.Space) bindings[2];
        this.mSpacer.setTag(null);
        this.mTagView = (android.widget.TextView) bindings[9];
        this.mTagView.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[1];
        this.mTitleView.setTag(null);
        this.mTradeButton = (android.widget.RelativeLayout) bindings[11];
        this.mTradeButton.setTag(null);
        this.mValueView = (android.widget.TextView) bindings[3];
        this.mValueView.setTag(null);
        this.mFooter = (android.widget.LinearLayout) bindings[5];
        this.mFooter.setTag(null);
        this.mBadgeView = (android.widget.TextView) bindings[7];
        this.mBadgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 5, the one-time pass, is set; every mask in executeBindings includes
                // 0x20, so all views are rewritten.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false; each value is cast to its boxed type, so a wrong type throws
        // ClassCastException.
        if (BR.balance == variableId) {
            setBalance((Double) variable);
        }
        else if (BR.premium == variableId) {
            setPremium((Boolean) variable);
        }
        else if (BR.userId == variableId) {
            setUserId((Long) variable);
        }
        else if (BR.verified == variableId) {
            setVerified((Boolean) variable);
        }
        else if (BR.profileData == variableId) {
            setProfileData((ProfileActivity.ProfileClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBalance(Double BalanceDouble) {
        this.balance = BalanceDouble;
        synchronized(this) {
            // Bit 0 appears only in the 0x21 mask, so a balance change rewrites mValueView alone.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.balance);
        super.requestRebind();
    }
    @Override
    public void setPremium(Boolean PremiumBoolean) {
        this.verified = PremiumBoolean;
        synchronized(this) {
            // Bit 1 goes with the verified field, which executeBindings reads under mask 0x22 for
            // the visibility group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.premium);
        super.requestRebind();
    }
    @Override
    public void setUserId(Long UserIdLong) {
        this.userId = UserIdLong;
        synchronized(this) {
            // Bit 2 joins mask 0x24, which covers the place text and the badge.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userId);
        super.requestRebind();
    }
    @Override
    public void setVerified(Boolean VerifiedBoolean) {
        this.premium = VerifiedBoolean;
        synchronized(this) {
            // Bit 3 goes with the premium field and mask 0x28, which covers the visibility of
            // mContainer.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.verified);
        super.requestRebind();
    }
    @Override
    public void setProfileData(ProfileActivity.ProfileClickListener ProfileDataProfileClickListener) {
        this.profileData = ProfileDataProfileClickListener;
        synchronized(this) {
            // Bit 4 joins mask 0x30, which covers the two click listeners.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.profileData);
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
            // Copied and cleared under the lock, so bits set by a setter during binding stay for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.Double balance = this.balance;
        java.lang.Boolean verified = this.verified;
        java.lang.Long userId = this.userId;
        java.lang.Boolean premium = this.premium;
        ProfileActivity.ProfileClickListener profileDataProfileDataProfileClickListener = this.profileData;
        // The defaults below are used only when their mask bits are clear, and in that case the
        // matching views are not touched.
        boolean premiumUnbox = false;
        boolean verifiedUnbox;
        boolean verifiedNot;
        if ((dirtyFlags & 0x22L) != 0) {
            // safeUnbox turns a null Boolean into false.
            verifiedUnbox = ViewDataBinding.safeUnbox(verified);
            verifiedNot = !verifiedUnbox;
        }
        else {
            verifiedUnbox = false;
            verifiedNot = false;
        }
        long userIdValue;
        boolean userIdKnown;
        int badgeVisibility;
        if ((dirtyFlags & 0x24L) != 0) {
            userIdValue = ViewDataBinding.safeUnbox(userId);
            // An id of -1 selects the unknown-place text; safeUnbox turns a null id into 0, which
            // counts as known.
            userIdKnown = userIdValue != -1L;
            if ((dirtyFlags & 0x24L) != 0) {
                if (userIdKnown) {
                    // Bit 0x80 records the known branch and allows the String.valueOf step below.
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }
            // For example, id 42 gives the place text "42" and a visible badge, while id -1 gives
            // the unknown-place string and a GONE badge.
            badgeVisibility = userIdKnown ? View.VISIBLE : View.GONE;
        }
        else {
            userIdValue = 0L;
            userIdKnown = false;
            badgeVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x28L) != 0) {
            premiumUnbox = ViewDataBinding.safeUnbox(premium);
        }
        TraderSelectListener traderSelectListener;
        TraderClickListener traderClickListener;
        // The stubs are filled only when the ProfileClickListener is non-null; otherwise both stay
        // null, and setting them below clears the clicks on container and mTradeButton.
        if ((dirtyFlags & 0x30L) != 0 && profileDataProfileDataProfileClickListener != null) {
            // Each stub object is created once and reused; only its target is replaced.
            if (mTraderSelectListener == null) {
                mTraderSelectListener = new TraderSelectListener();
            }
            traderSelectListener = mTraderSelectListener.setTrader(profileDataProfileDataProfileClickListener);
            if (mTraderClickListener == null) {
                mTraderClickListener = new TraderClickListener();
            }
            traderClickListener = mTraderClickListener.setTrader(profileDataProfileDataProfileClickListener);
        }
        else {
            traderSelectListener = null;
            traderClickListener = null;
        }
        // Computed only for a known id, so String.valueOf is skipped for -1.
        java.lang.String stringValueOfUserId = (dirtyFlags & 0x80L) != 0 ? java.lang.String.valueOf(userIdValue) : null;
        java.lang.String placeText = null;
        if ((dirtyFlags & 0x24L) != 0) {
            placeText = userIdKnown ? stringValueOfUserId : mPlaceView.getResources().getString(StringResources.view_top_trader_unknown_place);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Five views get the flag and four get its negation, so the two groups always receive
            // opposite values.
            ViewBindingAdapters.setViewVisibility(this.container, verifiedUnbox);
            ViewBindingAdapters.setViewVisibility(this.mTitleView, verifiedUnbox);
            ViewBindingAdapters.setViewVisibility(this.mTradeButton, verifiedNot);
            ViewBindingAdapters.setViewVisibility(this.mSpacer, verifiedNot);
            ViewBindingAdapters.setViewVisibility(this.mValueView, verifiedUnbox);
            ViewBindingAdapters.setViewVisibility(this.mNameView, verifiedNot);
            ViewBindingAdapters.setViewVisibility(this.mFooter, verifiedUnbox);
            ViewBindingAdapters.setViewVisibility(this.mProfitView, verifiedUnbox);
            ViewBindingAdapters.setViewVisibility(this.mTagView, verifiedNot);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.container.setOnClickListener(traderClickListener);
            this.mTradeButton.setOnClickListener(traderSelectListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.mContainer, premiumUnbox);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on the first pass; passes the profile_leaderboard_google_games_button id
            // and an extra padding dimension.
            ViewBindingAdapters.setWidthEqualWith(this.mGamesIcon, ViewIds.profile_leaderboard_google_games_button, mGamesIcon.getResources().getDimension(DimenRes.profile_google_games_button_additional_padding));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Passes the boxed balance as it is, which can be null.
            TextBindings.setAmountValue(this.mValueView, balance);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.mPlaceView, placeText);
            // badgeVisibility is VISIBLE or GONE, depending on the user id test above.
            this.mBadgeView.setVisibility(badgeVisibility);
        }
    }
    // Listener Stub Implementations
    public static class TraderClickListener implements android.view.View.OnClickListener{
        /**
         * The ProfileClickListener that receives the click; it is replaced on each setTrader call.
         */
        private ProfileActivity.ProfileClickListener mTrader;

        /**
         * Returns null for a null target, so the result can go straight to setOnClickListener and
         * clear the handler.
         */
        public TraderClickListener setTrader(ProfileActivity.ProfileClickListener value) {
            this.mTrader = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onTopTradersClick; this stub is set on container.
            this.mTrader.onTopTradersClick(arg0);
        }
    }
    public static class TraderSelectListener implements android.view.View.OnClickListener{
        private ProfileActivity.ProfileClickListener mTrader;

        /**
         * Follows the same null-returning rule as TraderClickListener.setTrader.
         */
        public TraderSelectListener setTrader(ProfileActivity.ProfileClickListener value) {
            this.mTrader = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onLoginClick; this stub is set on mTradeButton.
            this.mTrader.onLoginClick(arg0);
        }
    }

    // dirty flag: bits 0-4 are the variables, bit 5 the initial binding, bits 6-9 the user id branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
