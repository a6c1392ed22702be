/*
 * Binds a profile screen's layout to a set of bindable variables, and forwards most of them to
 * five included sub-bindings and a few views of its own. Each setter stores its value, sets one
 * bit in a long dirty mask under the instance lock, notifies the property and requests a rebind.
 * executeBindings then takes a snapshot of that mask, clears it and updates only the blocks whose
 * bits are set. A Workspace and the AccountModel it returns are observed as local fields 5 and 1,
 * so their change events also set dirty bits. invalidateAll sets a single full-refresh bit that
 * every update block's mask contains, and the constructor calls it so that the first pass binds
 * everything.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.LayoutSizeBindings;
import app.res.BR;
import app.res.DimenRes;
import app.res.LayoutIds;
import app.res.ViewIds;
import com.cyvovia.game.models.AccountModel;
import com.cyvovia.game.models.Workspace;
import forex.base.activities.ProfileActivity;
import forex.base.custom.OrderedLinearLayout;
import forex.base.view.SocialBar;
import forex.binding.ViewBindingAdapters;

/**
 * The setters' parameter names do not always match the fields they write. For example, setScore
 * stores into rank, and executeBindings passes rank to statsBinding.setScore, so trace a variable
 * by the field it writes, not by the parameter name.
 */
public class ProfileActivityContentBinding extends ProfileBinding {

    /**
     * Tells mapBindings which child layouts are included inside which parent views, and at which
     * slot of the 15-slot bindings array each included binding is stored.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that carry an id but no binding tag, so
     * mapBindings can still place them in slots 13 and 14.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The view in slot 3 (emptySectionLayout) holds one include, whose binding goes to slot 8.
        sIncludes.setIncludes(3, new String[] {"profile_empty_statistics"},
            new int[] {8}, new int[] {LayoutIds.profile_empty_statistics});
        // The view in slot 4 (the OrderedLinearLayout passed to the superclass) holds three
        // includes, whose bindings land in slots 9, 11 and 12 in the order of the name array.
        sIncludes.setIncludes(4, new String[] {"profile_header", "profile_leaderboard_position", "profile_pairs_statistics"},
            new int[] {9, 11, 12},
            new int[] {LayoutIds.profile_header, LayoutIds.profile_leaderboard_position,
                LayoutIds.profile_pairs_statistics});
        // The view in slot 5 (statisticsContainer) holds one include, whose binding goes to slot
        // 10.
        sIncludes.setIncludes(5, new String[] {"profile_common_statistics"},
            new int[] {10}, new int[] {LayoutIds.profile_common_statistics});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.empty_social, 13);
        sViewsWithIds.put(ViewIds.social, 14);
    }

    /**
     * Created lazily in executeBindings and then reused, so rebinding a new section does not
     * allocate a new click listener.
     */
    private ProfileClickListener clickListener;


    // views
    @NonNull
    private final ImageView avatarImage;
    @NonNull
    private final RelativeLayout containerView;
    @NonNull
    private final RelativeLayout contentLayout;
    @NonNull
    private final ConstraintLayout emptySectionLayout;
    @NonNull
    private final LinearLayout statisticsContainer;
    @NonNull
    private final ProfileBinding2 headerBinding;
    @NonNull
    private final ProgressBar loadingIndicator;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with the single
     * full-refresh bit 0x10000000000.
     */
    private long mDirtyFlags = -1L;

    public ProfileActivityContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root)
    {
        // mapBindings walks the view tree once and fills a 15-slot array using the tags, sIncludes
        // and sViewsWithIds. The private constructor then casts each slot to its expected view or
        // binding type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ProfileActivityContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 6 is the number of observable local fields; onFieldChange handles ids 0 to 5. The
        // slot numbers passed here must match the indices declared in sIncludes and sViewsWithIds,
        // or the casts fail.
        super(bindingComponent, root, 6,
            (ImageView) bindings[6],
            (ViewBindingBase) bindings[8],
            (SocialBar) bindings[13],
            (LeaderboardPositionBinding) bindings[12],
            (OrderedLinearLayout) bindings[4],
            (ProfileHeaderBinding2) bindings[10],
            (HeaderBinding) bindings[11],
            (SocialBar) bindings[14]);
        // Clearing the tag that mapBindings used to locate each view keeps later tag lookups from
        // matching these views again.
        this.avatar.setTag(null);
        this.containerView = (RelativeLayout) bindings[0];
        this.containerView.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.emptySectionLayout = (ConstraintLayout) bindings[3];
        this.emptySectionLayout.setTag(null);
        this.headerBinding = (ProfileBinding2) bindings[9];
        // Registers the include as contained in this binding, so its rebind requests are routed
        // through this binding instead of scheduling separately.
        setContainedBinding(this.headerBinding);
        this.statisticsContainer = (LinearLayout) bindings[5];
        this.statisticsContainer.setTag(null);
        this.loadingIndicator = (ProgressBar) bindings[7];
        this.loadingIndicator.setTag(null);
        this.container.setTag(null);
        // Stores this binding as the root view's tag, so it can be looked up again from the root
        // view.
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll calls into the included
        // bindings held in those fields.
        invalidateAll();
    }

    /**
     * Every storing setter follows the same order: assign the field, set its own dirty bit (0x80
     * here) inside synchronized(this) so executeBindings cannot clear it half-way, notify the
     * property, then request a rebind. That rebind runs executeBindings later, not inline.
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }
    public void setAverageScore(Double AverageScore) {
    }
    public void setCompact(Boolean compact) {
    }
    public void setDimmed(Boolean dimmed) {
    }
    public void setAverageRank(Integer AverageRank) {
    }
    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    /**
     * Writes the rank field under bit 0x40000. executeBindings forwards that value to
     * statsBinding.setScore when the mask 0x10000040000 matches.
     */
    @Override
    public void setScore(Integer rank) {
        this.rank = rank;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(BR.score);
        super.requestRebind();
    }
    @Override
    public void setLevel(Integer count) {
        this.count = count;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(BR.level);
        super.requestRebind();
    }
    @Override
    public void setAverage(Double total) {
        this.total = total;
        synchronized(this) {
            mDirtyFlags |= 0x100000000L;
        }
        notifyPropertyChanged(BR.average);
        super.requestRebind();
    }
    @Override
    public void setBalance(Long timestamp) {
        this.timestamp = timestamp;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(BR.balance);
        super.requestRebind();
    }
    public void setBestRank(Integer BestRank) {
    }
    public void setBestScore(Double BestScore) {
    }
    public void setMedian(Double Median) {
    }
    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setCount(Integer level) {
        this.level = level;
        synchronized(this) {
            mDirtyFlags |= 0x800000000L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    @Override
    public void setSection(ProfileActivity.ProfileClickListener profileSection) {
        this.profileSection = profileSection;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }
    @Override
    public void setVisible(Boolean active) {
        this.active = active;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setChange(Double change) {
        this.change = change;
        synchronized(this) {
            mDirtyFlags |= 0x4000000000L;
        }
        notifyPropertyChanged(BR.change);
        super.requestRebind();
    }
    public void setShowIcon(Boolean showIcon) {
    }
    @Override
    public void setPrice(Double balance) {
        this.balance = balance;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(BR.price);
        super.requestRebind();
    }
    @Override
    public void setRank(Integer score) {
        this.score = score;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(BR.rank);
        super.requestRebind();
    }
    public void setTextColorRes(Integer textColorRes) {
    }
    /**
     * Also replaces the observable registration for local field 5. Later change events from this
     * Workspace arrive in onFieldChange as case 5, and a new value unhooks the previous one.
     */
    @Override
    public void setInstrument(Workspace instrument) {
            updateRegistration(5, instrument);
        this.instrument = instrument;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.instrument);
        super.requestRebind();
    }
    @Override
    public void setTotal(Double price) {
        this.price = price;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(BR.total);
        super.requestRebind();
    }
    /**
     * Stores into premium under bit 0x8000000. executeBindings reads it only when the enabled
     * value (visibleFlag) unboxes to true.
     */
    @Override
    public void setVerified(Boolean premium) {
        this.premium = premium;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(BR.verified);
        super.requestRebind();
    }
    public void setIconRes(Integer iconRes) {
    }
    @Override
    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.favorite);
        super.requestRebind();
    }
    public void setTotalCount(Integer TotalCount) {
    }
    /**
     * Stores into enabledFlag under bit 0x8000. Its value reaches statsBinding only while the
     * active field (set by setVisible) unboxes to false.
     */
    @Override
    public void setPremium(Boolean enabled) {
        this.enabledFlag = enabled;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(BR.premium);
        super.requestRebind();
    }
    public void setShowDivider(Boolean showDivider) {
    }
    @Override
    public void setError(boolean error) {
    }
    public void setMaxLines(Integer maxLines) {
    }
    public void setClickable(Boolean clickable) {
    }
    /**
     * Stores into verified under bit 0x2000000000. Like enabledFlag, it is forwarded to
     * infoBinding only while active unboxes to false.
     */
    @Override
    public void setActive(Boolean verified) {
        this.verified = verified;
        synchronized(this) {
            mDirtyFlags |= 0x2000000000L;
        }
        notifyPropertyChanged(BR.active);
        super.requestRebind();
    }
    /**
     * Stores into visibleFlag under bit 0x8000000000. This value decides whether listBinding
     * receives the premium field or plain false.
     */
    @Override
    public void setEnabled(Boolean visible) {
        this.visibleFlag = visible;
        synchronized(this) {
            mDirtyFlags |= 0x8000000000L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }
    /**
     * Runs on the rebind that the setters and field-change handlers request. It reads a snapshot
     * of the fields, computes derived flags, then pushes values only to the targets whose masks
     * overlap the snapshot.
     */
    @Override
    protected void executeBindings() {
        // The dirty mask is copied and zeroed inside one lock. A setter that runs while this pass
        // is binding sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals so that one pass uses one consistent set of values,
        // even if a setter writes a field midway.
        boolean selected = this.selected;
        java.lang.String label = this.label;
        java.lang.Boolean favorite = this.favorite;
        java.lang.Boolean enabledFlag = this.enabledFlag;
        java.lang.Double price = this.price;
        java.lang.Long timestamp = this.timestamp;
        java.lang.Integer rank = this.rank;
        ProfileActivity.ProfileClickListener profileSection = this.profileSection;
        java.lang.Integer count = this.count;
        java.lang.String title = this.title;
        java.lang.Boolean active = this.active;
        java.lang.Boolean premium = this.premium;
        java.lang.Double balance = this.balance;
        java.lang.Integer score = this.score;
        java.lang.Double total = this.total;
        java.lang.Integer level = this.level;
        java.lang.Boolean verified = this.verified;
        java.lang.Double change = this.change;
        Workspace instrument = this.instrument;
        java.lang.Boolean visibleFlag = this.visibleFlag;
        // These defaults are what the targets receive when their guarding mask did not match, for
        // example false for listVerified when enabled is off.
        boolean listVerified = false;
        boolean selectedUnboxed = false;
        boolean favoriteUnboxed = false;
        ProfileClickListener profileClickListener = null;
        boolean activeUnboxed = false;
        boolean notActive = false;
        AccountModel instrumentAccount = null;
        boolean visibleFlagUnboxed = false;
        if ((dirtyFlags & 0x10000000040L) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing value binds the same as
            // false.
            selectedUnboxed = ViewDataBinding.safeUnbox(Boolean.valueOf(selected));
        }
        if ((dirtyFlags & 0x10000004000L) != 0) {
            favoriteUnboxed = ViewDataBinding.safeUnbox(favorite);
        }
        // With a null section the listener stays null, so the avatar's click listener is cleared
        // rather than keeping one bound to an older section.
        if ((dirtyFlags & 0x10000080000L) != 0 && profileSection != null) {
            ProfileClickListener listener = this.clickListener;
            if (listener == null) {
                listener = new ProfileClickListener();
                this.clickListener = listener;
            }
            // setProfile returns the listener itself for a non-null section and null for a null
            // one.
            profileClickListener = listener.setProfile(profileSection);
        }
        // Decides which dependent values are read. For example, setVisible(false) sets 0x1000000:
        // notActive becomes true, so bits 0x40000000000 and 0x100000000000 are added, and the
        // enabledFlag and verified values are then read below. With active true, both stay false.
        if ((dirtyFlags & 0x12001008000L) != 0) {
            activeUnboxed = ViewDataBinding.safeUnbox(active);
            notActive = !activeUnboxed;
            // Only the part of the mask that also feeds statsBinding's premium value decides the
            // 0x40000000000 or 0x20000000000 branch bit.
            if((dirtyFlags & 0x10001008000L) != 0) {
                if(notActive) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
            // Only the part of the mask that also feeds infoBinding's verified value decides the
            // 0x100000000000 or 0x80000000000 branch bit.
            if((dirtyFlags & 0x12001000000L) != 0) {
                if(notActive) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
        }
        // Runs when the Workspace itself changed (0x20), or when it reported a new account (0x2).
        // The account is then read again from the current instrument, and is null when the
        // instrument is null.
        if ((dirtyFlags & 0x10000000022L) != 0) {
            instrumentAccount = instrument != null ? instrument.getAccount() : null;
            // Observing the account as local field 1 means its own change events set bit 0x2,
            // which brings the flow back into this block and the setUser calls.
            updateRegistration(1, instrumentAccount);
        }
        // The branch bit chosen here decides whether the premium field is read for listBinding.
        // Example: with enabled true and verified true, bit 0x400000000000 is set, verifiedShown
        // becomes true and listBinding.setFlag(true) runs. With enabled false, listVerified stays
        // false.
        long visibleFlagDirty = dirtyFlags & 0x18008000000L;
        if (visibleFlagDirty != 0) {
            visibleFlagUnboxed = ViewDataBinding.safeUnbox(visibleFlag);
            if (visibleFlagDirty != 0) {
                if (visibleFlagUnboxed) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
        }
        // values that are only read when the branch flags above were set
        boolean premiumShown = (dirtyFlags & 0x40000000000L) != 0 ? ViewDataBinding.safeUnbox(enabledFlag) : false;
        // Reads the premium field only when the enabled branch bit was set. Otherwise it uses
        // false without unboxing.
        boolean verifiedShown = (dirtyFlags & 0x400000000000L) != 0 ? ViewDataBinding.safeUnbox(premium) : false;
        // Reads the verified field only on the not-active branch, which is chosen when active
        // unboxes to false.
        boolean activeShown = (dirtyFlags & 0x100000000000L) != 0 ? ViewDataBinding.safeUnbox(verified) : false;
        // Ties the premium value's section to its mask, so statsBinding receives false whenever
        // active is true, even if enabledFlag is true.
        long premiumDirty = dirtyFlags & 0x10001008000L;
        if (premiumDirty == 0 || !notActive) {
            premiumShown = false;
        }
        // Same rule for infoBinding: the verified value is passed through only while active is
        // false.
        long activeDirty = dirtyFlags & 0x12001000000L;
        if (activeDirty == 0 || !notActive) {
            activeShown = false;
        }
        // listVerified keeps its false default unless enabled unboxed to true in this pass.
        long verifiedDirty = dirtyFlags & 0x18008000000L;
        if (verifiedDirty != 0 && visibleFlagUnboxed) {
            listVerified = verifiedShown;
        }
        // When the section changes, the avatar's click target and every included binding's section
        // or profile data are updated together, so none of them keep an older section.
        if ((dirtyFlags & 0x10000080000L) != 0) {
            this.avatar.setOnClickListener(profileClickListener);
            this.headerBinding.setProfileState(profileSection);
            this.statsBinding.setProfileState(profileSection);
            this.listBinding.setProfileState(profileSection);
            this.infoBinding.setProfileData(profileSection);
        }
        // This mask is only the full-refresh bit, so these sizing calls run on invalidateAll and
        // not when any single variable changes.
        if ((dirtyFlags & 0x10000000000L) != 0) {
            LayoutSizeBindings.fitHeightToScreen(this.avatarImage, ViewIds.profile_activity_content);
            LayoutSizeBindings.fitHeightToScreen(this.contentLayout, ViewIds.profile_activity_content);
        }
        if ((dirtyFlags & 0x10001000000L) != 0) {
            // contentLayout visibility follows the active field that setVisible writes; a null
            // value unboxes to false.
            ViewBindingAdapters.setVisible(this.contentLayout, activeUnboxed);
        }
        if ((dirtyFlags & 0x10000004000L) != 0) {
            ViewGroup group = this.emptySectionLayout;
            // The top margin is chosen between the two dimension resources by favoriteUnboxed, so
            // a null favorite takes the false choice.
            LayoutSizeBindings.setTopMarginByFlag(group, favoriteUnboxed,
                group.getResources().getDimension(DimenRes.profile_activity_empty_section_margin),
                this.emptySectionLayout.getResources().getDimension(DimenRes.profile_activity_empty_section_larger_margin));
            // The boxed favorite is passed on unchanged, so the includes can receive null, while
            // the margin above treats null as false.
            this.headerBinding.setPremium(favorite);
            this.infoBinding.setPremium(favorite);
        }
        if ((dirtyFlags & 0x10000000020L) != 0) {
            this.headerBinding.setAccount(instrument);
        }
        // The selected flag drives both the header's verified value and the loading indicator's
        // visibility.
        if ((dirtyFlags & 0x10000000040L) != 0) {
            this.headerBinding.setVerified(Boolean.valueOf(selected));
            ViewBindingAdapters.setVisible(this.loadingIndicator, selectedUnboxed);
        }
        // The value sent is premiumShown, not enabledFlag itself, so the active rule above still
        // applies.
        if (premiumDirty != 0) {
            this.statsBinding.setPremium(Boolean.valueOf(premiumShown));
        }
        if ((dirtyFlags & 0x10000100000L) != 0) {
            this.statsBinding.setLevel(count);
        }
        if ((dirtyFlags & 0x10000000080L) != 0) {
            this.statsBinding.setName(label);
        }
        if ((dirtyFlags & 0x10000010000L) != 0) {
            this.statsBinding.setBalance(price);
        }
        if ((dirtyFlags & 0x10000040000L) != 0) {
            this.statsBinding.setScore(rank);
        }
        if ((dirtyFlags & 0x10080000000L) != 0) {
            this.statsBinding.setRank(score);
        }
        if ((dirtyFlags & 0x10000800000L) != 0) {
            this.statsBinding.setEmail(title);
        }
        if ((dirtyFlags & 0x14000000000L) != 0) {
            this.statsBinding.setProfit(change);
        }
        if ((dirtyFlags & 0x10100000000L) != 0) {
            this.statsBinding.setRating(total);
        }
        // The same account object goes to both includes, and it is null when no instrument is set.
        if ((dirtyFlags & 0x10000000022L) != 0) {
            this.statsBinding.setUser(instrumentAccount);
            this.listBinding.setUser(instrumentAccount);
        }
        if ((dirtyFlags & 0x10800000000L) != 0) {
            this.statsBinding.setAge(level);
        }
        // Sends the enabled-gated result; the premium field is never passed on directly.
        if (verifiedDirty != 0) {
            this.listBinding.setFlag(Boolean.valueOf(listVerified));
        }
        // Sends the active-gated result computed from the verified field.
        if (activeDirty != 0) {
            this.infoBinding.setVerified(Boolean.valueOf(activeShown));
        }
        if ((dirtyFlags & 0x10020000000L) != 0) {
            this.infoBinding.setBalance(balance);
        }
        if ((dirtyFlags & 0x10000020000L) != 0) {
            this.infoBinding.setUserId(timestamp);
        }
        // Runs any pending bindings of the includes right away, so the values set above appear in
        // the same pass instead of a later frame.
        executeBindingsOn(actionBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(listBinding);
        executeBindingsOn(infoBinding);
        executeBindingsOn(statsBinding);
    }

    /**
     * Adapts a View.OnClickListener to the activity's profile callback. One instance is kept in
     * clickListener, and each section change only swaps its target.
     */
    public static class ProfileClickListener implements View.OnClickListener {

        private ProfileActivity.ProfileClickListener profile;

        /**
         * Returning null for a null value lets the caller clear the avatar's listener rather than
         * attach one with nothing to forward to.
         */
        public ProfileClickListener setProfile(ProfileActivity.ProfileClickListener value) {
            this.profile = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view unchanged to onImageClick. It is attached only after a
            // non-null section was set.
            this.profile.onImageClick(arg0);
        }
    }

    /**
     * Reports pending work if this binding's own mask is non-zero or any of the five includes
     * still has pending bindings. It stops at the first one found.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (listBinding.hasPendingBindings()) {
            return true;
        }
        if (infoBinding.hasPendingBindings()) {
            return true;
        }
        if (statsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Every update block in executeBindings includes bit 0x10000000000, so assigning just that bit
     * re-applies every value and the sizing calls. Any other pending bits are replaced, which
     * loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000000L;
        }
        // The includes are invalidated as well, so their own views are refreshed fully, not just
        // the values this binding hands them.
        actionBinding.invalidateAll();
        headerBinding.invalidateAll();
        listBinding.invalidateAll();
        infoBinding.invalidateAll();
        statsBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Passes the owner to each include, so they observe lifecycle-aware data with the same owner
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actionBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        listBinding.setLifecycleOwner(lifecycleOwner);
        infoBinding.setLifecycleOwner(lifecycleOwner);
        statsBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes change events from the six observed local fields by their registration id. Returning
     * true marks the change as handled, and ViewDataBinding then requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                switch (localFieldId) {
                    case 0 :
                        return onChangeHeader((HeaderBinding) object, fieldId);
                    case 1 :
                        return onChangeRankInfo((AccountModel) object, fieldId);
                    case 2 :
                        return onChangeLeaderboardPosition((LeaderboardPositionBinding) object, fieldId);
                    case 3 :
                        return onChangeEmptyStatistics((ViewBindingBase) object, fieldId);
                    case 4 :
                        return onChangePairsStatistics((ProfileHeaderBinding2) object, fieldId);
                    case 5 :
                        return onChangeStatistics((Workspace) object, fieldId);
                }
            return false;
    }
    /**
     * Each handler reacts only to a whole-object change (BR._all), setting that field's low dirty
     * bit; any other property id returns false and triggers nothing.
     */
    private boolean onChangeHeader(HeaderBinding Header, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeRankInfo(AccountModel RankInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeLeaderboardPosition(LeaderboardPositionBinding LeaderboardPosition, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeEmptyStatistics(ViewBindingBase EmptyStatistics, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
            return false;
    }
    private boolean onChangePairsStatistics(ProfileHeaderBinding2 PairsStatistics, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        }
            return false;
    }
    /**
     * A whole-Workspace change sets 0x20. An account property change sets 0x2 instead, so
     * executeBindings reads the account again and registers it again without the other
     * instrument-only work.
     */
    private boolean onChangeStatistics(Workspace Statistics, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        }
        else if (fieldId == BR.account) {
            // Bit 0x2 is the same bit the AccountModel's own handler sets, so both paths end in
            // the same account-refresh block.
            synchronized(this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
            return false;
    }

    /**
     * Dispatches a variable id to its setter and returns true for every id listed, including those
     * whose setters store nothing. It returns false for ids this layout does not declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object androidDataBindingReserved1) {
        boolean androidDataBindingReserved2 = true;
        if (BR.selected == variableId) {
            // selected and error are cast to primitive boolean, so passing null for them throws
            // NullPointerException. The other variables accept null, and a value of the wrong type
            // throws ClassCastException.
            setSelected(((boolean) androidDataBindingReserved1));
        }
        else if (BR.label == variableId) {
            setLabel((((String) androidDataBindingReserved1)));
        }
        else if (BR.dimmed == variableId) {
            setDimmed((((Boolean) androidDataBindingReserved1)));
        }
        else if (BR.showDivider == variableId) {
            setShowDivider((((Boolean) androidDataBindingReserved1)));
        }
        else if (BR.clickable == variableId) {
            setClickable((((Boolean) androidDataBindingReserved1)));
        }
        else if (BR.bestScore == variableId) {
            setBestScore((((Double) androidDataBindingReserved1)));
        }
        else if (BR.averageRank == variableId) {
            setAverageRank((((Integer) androidDataBindingReserved1)));
        }
        else if (BR.maxLines == variableId) {
            setMaxLines((((Integer) androidDataBindingReserved1)));
        }
        else if (BR.favorite == variableId) {
            setFavorite((((Boolean) androidDataBindingReserved1)));
        }
        else if (BR.premium == variableId) {
            setPremium((((Boolean) androidDataBindingReserved1)));
        }
        else if (BR.total == variableId) {
            setTotal((((Double) androidDataBindingReserved1)));
        }
        else if (BR.balance == variableId) {
            setBalance((((Long) androidDataBindingReserved1)));
        }
        else if (BR.score == variableId) {
            setScore((((Integer) androidDataBindingReserved1)));
        }
        else if (BR.section == variableId) {
            setSection((((ProfileActivity.ProfileClickListener) androidDataBindingReserved1)));
        }
        else if (BR.level == variableId) {
            setLevel((((Integer) androidDataBindingReserved1)));
        }
        else if (BR.compact == variableId) {
            setCompact((((Boolean) androidDataBindingReserved1)));
        }
        else if (BR.error == variableId) {
            setError(((boolean) androidDataBindingReserved1));
        }
        else if (BR.title == variableId) {
            setTitle((((String) androidDataBindingReserved1)));
        }
        else if (BR.visible == variableId) {
            setVisible((((Boolean) androidDataBindingReserved1)));
        }
        else if (BR.showIcon == variableId) {
            setShowIcon((((Boolean) androidDataBindingReserved1)));
        }
        else if (BR.totalCount == variableId) {
            setTotalCount((((Integer) androidDataBindingReserved1)));
        }
        else if (BR.verified == variableId) {
            setVerified((((Boolean) androidDataBindingReserved1)));
        }
        else if (BR.median == variableId) {
            setMedian((((Double) androidDataBindingReserved1)));
        }
        else if (BR.price == variableId) {
            setPrice((((Double) androidDataBindingReserved1)));
        }
        else if (BR.averageScore == variableId) {
            setAverageScore((((Double) androidDataBindingReserved1)));
        }
        else if (BR.rank == variableId) {
            setRank((((Integer) androidDataBindingReserved1)));
        }
        else if (BR.average == variableId) {
            setAverage((((Double) androidDataBindingReserved1)));
        }
        else if (BR.textColorRes == variableId) {
            setTextColorRes((((Integer) androidDataBindingReserved1)));
        }
        else if (BR.bestRank == variableId) {
            setBestRank((((Integer) androidDataBindingReserved1)));
        }
        else if (BR.count == variableId) {
            setCount((((Integer) androidDataBindingReserved1)));
        }
        else if (BR.iconRes == variableId) {
            setIconRes((((Integer) androidDataBindingReserved1)));
        }
        else if (BR.active == variableId) {
            setActive((((Boolean) androidDataBindingReserved1)));
        }
        else if (BR.change == variableId) {
            setChange((((Double) androidDataBindingReserved1)));
        }
        else if (BR.instrument == variableId) {
            setInstrument((((Workspace) androidDataBindingReserved1)));
        }
        else if (BR.enabled == variableId) {
            setEnabled((((Boolean) androidDataBindingReserved1)));
        }
        else {
            // Returning false lets the caller know that this layout has no such variable.
            androidDataBindingReserved2 = false;
        }
        return androidDataBindingReserved2;
    }

}
