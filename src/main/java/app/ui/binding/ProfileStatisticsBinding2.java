/*
 * Binds a profile statistics block to three inputs: an observed AccountModel, a
 * ProfileClickListener and a Boolean flag. Each setter and each observed property change ORs one
 * bit into mDirtyFlags, and a rebind follows. executeBindings then snapshots the bits and updates
 * only the views whose mask intersects them. The amounts feed two formatted texts, the user feeds
 * the progress bar, the flag sets root visibility, and the listener is wrapped in a reused
 * ClickListener on the container.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.LayoutSizeBindings;
import app.binding.ProgressBindings;
import app.binding.TextBindings;
import app.res.BR;
import app.res.StringResources;
import app.res.ViewIds;
import com.cyvovia.game.models.AccountModel;
import forex.base.activities.ProfileActivity.ProfileClickListener;
import forex.binding.ViewBindingAdapters;

public class ProfileStatisticsBinding2 extends ProfileHeaderBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three id-mapped views take slots 6 to 8; the constructor passes slots 5 to 8 to the
        // superclass and keeps slots 0 to 4.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(ViewIds.profile_common_statistics_content, 6);
        sViewsWithIds.put(ViewIds.bg_btn_open_account, 7);
        sViewsWithIds.put(ViewIds.textView32, 8);
    }

    private final RelativeLayout rootLayout;

    private final ImageView imageView;

    private final ProgressBar progressBar;

    private final TextView percentText;

    private final TextView descriptionText;
    /**
     * Created on the first bind that has a non-null profile listener, and reused afterwards with
     * only its target replaced.
     */
    private ClickListener mCallback;
    // Bits: 1 user, 2 profile state, 4 flag, 8/16 user properties, 32 full rebind
    private long mDirtyFlags = -1L;

    public ProfileStatisticsBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void setUser(AccountModel User) {
        updateRegistration(0, User);
        this.user = User;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int totalAmountValue = 0;
        int usedAmountValue = 0;
        AccountModel userModel = user;
        ProfileClickListener profileClickListener = profileState;
        ClickListener userClickListener = null;
        Boolean flagBoxed = flag;
        boolean flagValue = false;
        Integer totalAmount = null;
        Integer usedAmount = null;

        // Mask 57 is bits 1, 8, 16 and 32, so a new user, a change to either amount or a full
        // rebind recomputes both amounts; safeUnbox turns a null user or a null amount into 0.
        if ((dirtyFlags & 57) != 0) {
            if (userModel != null) {

                totalAmount = userModel
                        .getTotalAmount();
                usedAmount = userModel
                        .getUsedAmount();
            }

            totalAmountValue = ViewDataBinding
                    .safeUnbox(totalAmount);
            usedAmountValue = ViewDataBinding
                    .safeUnbox(usedAmount);
        }

        // Mask 34 is the listener bit plus full rebind. With a null ProfileClickListener this
        // block is skipped, userClickListener stays null and the container's click listener is
        // cleared below.
        if (((dirtyFlags & 34) != 0)
                && profileClickListener != null) {
            ClickListener oldValue = mCallback;
            if (oldValue == null) {
                userClickListener = mCallback = new ClickListener();
            } else {
                userClickListener = oldValue;
            }
            userClickListener = userClickListener
                    .setTarget(profileClickListener);
        }

        if ((dirtyFlags & 36) != 0) {
            flagValue = ViewDataBinding
                    .safeUnbox(flagBoxed);
        }

        if ((dirtyFlags & 34) != 0) {

            this.container.setOnClickListener(userClickListener);
        }

        if ((dirtyFlags & 36) != 0) {

            ViewBindingAdapters.setViewVisibility(this.rootLayout,
                    flagValue);
        }

        // Bit 32 is set only by invalidateAll and by the initial all-ones flags, so this height
        // link is applied on the first bind and on explicit invalidation.
        if ((dirtyFlags & 32) != 0) {

            LayoutSizeBindings.matchHeightTo(this.imageView,
                    ViewIds.profile_common_statistics_content);
        }

        // Mask 33 is user plus full rebind: setting a user updates the progress bar, but a change
        // to only totalAmount or usedAmount (bits 8 and 16) leaves it alone.
        if ((dirtyFlags & 33) != 0) {

            ProgressBindings.setProgressFromRatio(this.progressBar, userModel);
        }

        // Worked case: after setUser alone the flags are 1; 1 & 57 reruns both texts and 1 & 33
        // reruns the progress bar, while 1 & 34 and 1 & 36 are 0, so the listener and visibility
        // are untouched.
        if ((dirtyFlags & 57) != 0) {

            TextBindings.setPercentFormatted(this.percentText, this.percentText.getResources()
                    .getString(StringResources.percent_template), totalAmountValue, usedAmountValue);

            TextBindings.setPercentFormatted(this.descriptionText, this.descriptionText.getResources()
                    .getString(StringResources.profile_common_statistics_description_template), totalAmountValue, usedAmountValue);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with bit 32, which every mask above includes, so a full
            // pass runs.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onStatisticsChanged((AccountModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.user == variableId) {
            setUser((AccountModel) variable);
        }
        else if (BR.profileState == variableId) {
            setProfileState((ProfileClickListener) variable);
        }
        else if (BR.flag == variableId) {
            setFlag((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    private ProfileStatisticsBinding2(DataBindingComponent bindingComponent, View root, Object mappedBindings[]) {
        // Local field count 1 because only the user, at slot 0, is observed; container is
        // inherited from the superclass and has its tag cleared like the views below.
        super(bindingComponent, root, 1
                , (LinearLayout) mappedBindings[7]
                , (RelativeLayout) mappedBindings[5]
                , (LinearLayout) mappedBindings[6]
                , (TextView) mappedBindings[8]
        );

        this.container.setTag(null);

        this.rootLayout = (RelativeLayout) mappedBindings[0];

        this.rootLayout.setTag(null);

        this.imageView = (ImageView) mappedBindings[1];

        this.imageView.setTag(null);

        this.progressBar = (ProgressBar) mappedBindings[2];

        this.progressBar.setTag(null);

        this.percentText = (TextView) mappedBindings[3];

        this.percentText.setTag(null);

        this.descriptionText = (TextView) mappedBindings[4];

        this.descriptionText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    /**
     * Unlike setUser, this setter registers no observer, so only a new call, not a change inside
     * the listener, marks bit 2.
     */
    @Override
    public void setProfileState(ProfileClickListener ProfileState) {

        this.profileState = ProfileState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profileState);
        super.requestRebind();
    }

    @Override
    public void setFlag(Boolean Flag) {

        this.flag = Flag;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }

    private boolean onStatisticsChanged(AccountModel Statistics, int fieldId) {
        // Maps the observed change to a bit: the whole object to 1, totalAmount to 8, usedAmount
        // to 16; any other property returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.totalAmount) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.usedAmount) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // Listener Stub Implementations

    public static class ClickListener implements android.view.View.OnClickListener {
        private ProfileClickListener target;

        /**
         * Returns null for a null target, so the binding installs no listener rather than one
         * whose onClick would dereference a null target.
         */
        public ClickListener setTarget(ProfileClickListener value) {
            this.target = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {

            target.onRealAccountClick(arg0);
        }
    }
}
