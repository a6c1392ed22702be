/*
 * Binds a profile statistics row with four inputs: an account model for an included progress bar,
 * an integer that chooses between a positive and a zero state, a boolean for the row's visibility,
 * and a click handler for both state containers. Each variable owns a dirty bit (profile 0x1,
 * value 0x2, flag 0x4, handler 0x8), and invalidateAll sets 0x10, which every mask in
 * executeBindings includes. Only the profile is observed; the other three take effect only when
 * their setters run. executeBindings reads and clears the bits under a lock, updates the views
 * whose inputs changed, then flushes the included progress bar binding.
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
import androidx.lifecycle.LifecycleOwner;

import app.res.BR;
import app.res.LayoutIds;
import app.res.ViewIds;
import com.cyvovia.game.models.AccountModel;
import app.binding.LayoutSizeBindings;
import forex.base.activities.ProfileActivity;
import forex.binding.ViewBindingAdapters;

public class ProfileStatisticsBinding4 extends ProfileBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the include inside slot 2, the content layout, places the progress bar
        // binding in slot 10, and the description view is found by id into slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2,
            new String[] {"profile_statistics_progress_bar"},
            new int[] {10},
            new int[] { LayoutIds.profile_statistics_progress_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.profile_statistics_0_50_negative_bottom_description, 11);
    }
    /**
     * Created lazily in executeBindings and reused for every handler after that.
     */
    private StatisticsClickHandler statisticsClickHandler;
    private final RelativeLayout root;
    private final ImageView iconView;
    private final ProgressBarBinding progressBar;
    private final RelativeLayout positiveContainer;
    private final ImageView positiveIcon;
    private final ImageView zeroIcon;
    private final ImageView zeroBadge;
    private final RelativeLayout zeroContainer;
    private final TextView zeroText;
    private final TextView positiveText;

    public ProfileStatisticsBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills twelve slots: 0 is the root, 1 the icon, 3 to 9 the state views and 10
        // the included progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ProfileStatisticsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, used by the profile observer in slot 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[11]
            , (LinearLayout) bindings[2]
            );
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.iconView = (ImageView) bindings[1];
        this.iconView.setTag(null);
        this.progressBar = (ProgressBarBinding) bindings[10];
        setContainedBinding(this.progressBar);
        this.positiveContainer = (RelativeLayout) bindings[3];
        this.positiveContainer.setTag(null);
        this.positiveIcon = (ImageView) bindings[4];
        this.positiveIcon.setTag(null);
        this.zeroIcon = (ImageView) bindings[5];
        this.zeroIcon.setTag(null);
        this.zeroBadge = (ImageView) bindings[6];
        this.zeroBadge.setTag(null);
        this.zeroContainer = (RelativeLayout) bindings[7];
        this.zeroContainer.setTag(null);
        this.zeroText = (TextView) bindings[8];
        this.zeroText.setTag(null);
        this.positiveText = (TextView) bindings[9];
        this.positiveText.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.profile == variableId) {
            setProfile((AccountModel) variable);
        }
        else if (BR.statisticsValue == variableId) {
            setStatisticsValue((Integer) variable);
        }
        else if (BR.flag == variableId) {
            setFlag((Boolean) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((ProfileActivity.ProfileClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfile(AccountModel Profile) {
        // Swaps the observer in slot 0 to the new profile, so whole-object changes on it mark bit
        // 0x1.
        updateRegistration(0, Profile);
        this.profile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }
    public void setStatisticsValue(Integer StatisticsValue) {
        this.statisticsValue = StatisticsValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.statisticsValue);
        super.requestRebind();
    }
    public void setFlag(Boolean Flag) {
        this.flag = Flag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.flag);
        super.requestRebind();
    }
    public void setHandler(ProfileActivity.ProfileClickListener Handler) {
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x10 is in every mask, so earlier bits add nothing; the
                // included progress bar is invalidated too.
                mDirtyFlags = 0x10L;
        }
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
        // Pending work in the included progress bar also counts.
        if (progressBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProfileChanged((AccountModel) object, fieldId);
        }
        return false;
    }
    private boolean onProfileChanged(AccountModel Profile, int fieldId) {
        // Only whole-object changes of the profile mark it dirty; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included progress bar observes with the same lifecycle.
        progressBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountModel profile = this.profile;
        Integer statisticsValue = this.statisticsValue;
        Boolean flag = this.flag;
        ProfileActivity.ProfileClickListener handler = this.handler;
        StatisticsClickHandler handlerOnClick = null;
        boolean flagValue = false;
        boolean statisticsValueIsOne = false;
        boolean statisticsValueIsZero = false;

        if ((dirtyFlags & 0x12L) != 0) {
                // safeUnbox turns a null value into 0. Example: null or 0 makes isZero true, 1
                // makes isOne true, and 5 leaves both false.
                int statisticsValueInt = safeUnbox(statisticsValue);
                statisticsValueIsOne = statisticsValueInt == 1;
                statisticsValueIsZero = statisticsValueInt == 0;
        }
        if ((dirtyFlags & 0x14L) != 0) {
                // A null flag unboxes to false.
                flagValue = safeUnbox(flag);
        }
        // With a null handler this block is skipped, handlerOnClick stays null, and both
        // containers below get a null listener.
        if ((dirtyFlags & 0x18L) != 0 && handler != null) {
                if (statisticsClickHandler == null) {
                    statisticsClickHandler = new StatisticsClickHandler();
                }
                // setValue returns this holder, because handler is non-null here.
                handlerOnClick = statisticsClickHandler.setValue(handler);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.root, flagValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only on a full rebind, calling matchHeightTo on the icon with the content
            // view's id.
            LayoutSizeBindings.matchHeightTo(this.iconView, ViewIds.profile_statistics_0_50_negative_content);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The profile goes to the progress bar on its own change or on a full rebind.
            this.progressBar.setAccount(profile);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both containers share the same listener, so a tap on either reaches
            // onPromotionClick.
            this.positiveContainer.setOnClickListener(handlerOnClick);
            this.zeroContainer.setOnClickListener(handlerOnClick);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Value 1 passes true for the positive icon and text and false for the three zero
            // views. Value 0 does the reverse, and any other value passes false to all five.
            ViewBindingAdapters.setViewVisibility(this.positiveIcon, statisticsValueIsOne);
            ViewBindingAdapters.setViewVisibility(this.zeroIcon, statisticsValueIsZero);
            ViewBindingAdapters.setViewVisibility(this.zeroBadge, statisticsValueIsZero);
            ViewBindingAdapters.setViewVisibility(this.zeroText, statisticsValueIsZero);
            ViewBindingAdapters.setViewVisibility(this.positiveText, statisticsValueIsOne);
        }
        // Flushes the included progress bar within this pass.
        executeBindingsOn(progressBar);
    }
    /**
     * Adapter from View.OnClickListener to the activity callback; the instance is kept and only
     * its target is replaced.
     */
    public static class StatisticsClickHandler implements View.OnClickListener{
        private ProfileActivity.ProfileClickListener activity;
        public StatisticsClickHandler setValue(ProfileActivity.ProfileClickListener activity) {
            this.activity = activity;
            // Returns null for a null target, so the caller attaches no listener instead of one
            // holding a null activity.
            return activity == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.activity.onPromotionClick(arg0);
        }
    }
    // one bit per variable or observed property; 0x10 requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
