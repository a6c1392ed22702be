/*
 * Fills one ranking row from ten nullable values and an observed Workspace, writing them into
 * twenty views captured from the inflated layout. Each setter stores its value, sets one bit in
 * mDirtyFlags under the object lock and asks for a rebind. Icon and name changes on the Workspace
 * reach the same mask through onFieldChange. executeBindings takes and clears the mask, works out
 * place, selection, enabled and visibility values only for the groups whose bits are set, and
 * writes only the views in those groups. invalidateAll sets a bit that every group mask contains,
 * so the constructor's call forces one full pass.
 */
package forex.purple.databinding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ImageBindings;
import app.binding.LayoutSizeBindings;
import app.binding.TextBindings;
import com.cyvovia.game.models.Workspace;
import forex.binding.ViewBindingAdapters;
import forex.purple.R;

/**
 * Holds the captured views and the dirty mask. The data fields it reads belong to
 * TradeFieldsBinding, whose setters are overridden here.
 */
public class ViewTopTraderBinding extends TradeFieldsBinding {

    /**
     * Null here, as is sViewsWithIds. Both are passed unchanged to mapBindings in the public
     * constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    @NonNull
    private final android.widget.LinearLayout mboundView1;

    @NonNull
    private final android.widget.ImageView mboundView10;

    @NonNull
    private final android.widget.ImageView mboundView11;

    @NonNull
    private final android.widget.TextView mboundView12;

    @NonNull
    private final android.widget.TextView mboundView13;

    @NonNull
    private final android.widget.TextView mboundView14;

    @NonNull
    private final android.widget.RelativeLayout mboundView15;

    @NonNull
    private final android.widget.ImageView mboundView16;

    @NonNull
    private final android.widget.ImageView mboundView17;

    @NonNull
    private final android.widget.RelativeLayout mboundView18;

    @NonNull
    private final android.widget.LinearLayout mboundView19;

    @NonNull
    private final android.widget.LinearLayout mboundView2;

    @NonNull
    private final android.widget.LinearLayout mboundView3;

    @NonNull
    private final android.widget.LinearLayout mboundView4;

    @NonNull
    private final android.widget.TextView mboundView5;

    @NonNull
    private final android.widget.RelativeLayout mboundView6;

    @NonNull
    private final android.widget.ImageView mboundView7;

    @NonNull
    private final android.widget.ImageView mboundView8;

    @NonNull
    private final android.widget.ImageView mboundView9;

    /**
     * Bit layout: 0x1 slot replaced, 0x2 description, 0x4 label, 0x8 visible, 0x10 subtitle, 0x20
     * duration, 0x40 selected, 0x80 title, 0x100 expanded, 0x200 timestamp, 0x400 enabled, 0x800
     * slot icon, 0x1000 slot name, 0x2000 full refresh. Bits from 0x4000 upward are set only on
     * the local copy inside executeBindings, to record which branch a derived value took. The
     * starting value -1 is overwritten with 0x2000 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        // This lock pairs with the one in executeBindings. A bit set while a pass runs lands in
        // the freshly cleared mask and is handled by the next pass, not lost.
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.visible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public void setLabel(@Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public void setDescription(@Nullable String Description) {
        this.description = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrader((Workspace) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole object changed and dirties both derived texts through 0x1. Id icon
     * sets 0x800, which only the avatar mask 0x2851 contains. Id name sets 0x1000, which only the
     * name mask 0x3043 contains.
     */
    private boolean onChangeTrader(Workspace TraderName, int fieldId) {
        // A fieldId of 0 signals a change to the whole observable and sets the same bit as
        // setSlot.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask in one locked step, then reads the fields without the lock. A
        // setter that runs meanwhile sets a bit in the cleared mask, which hasPendingBindings then
        // reports.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Local copies keep every value fixed for the rest of the pass, even if a setter replaces
        // the field.
        java.lang.String description = this.description;
        java.lang.String label = this.label;
        java.lang.Boolean visible = this.visible;
        java.lang.String subtitle = this.subtitle;
        java.lang.Long duration = this.duration;
        java.lang.Boolean selected = this.selected;
        java.lang.String title = this.title;
        java.lang.Boolean expanded = this.expanded;
        java.lang.Long place = this.timestamp;
        Workspace traderName = this.slot;
        java.lang.Boolean enabled = this.enabled;
        boolean alwaysFalse = false;
        boolean isOwnPlace;
        // True only when label is non-null and equals title, so two nulls give false. It is worked
        // out for label, title or full-refresh changes.
        if ((dirtyFlags & 0x2084L) != 0L && label != null) {
            isOwnPlace = label.equals(title);
        } else {
            isOwnPlace = false;
        }
        // Mask 0x2208 covers visible, timestamp and full refresh. Timestamp is included because
        // showPlace combines visible with whether the place is known. A null visible unboxes to
        // false, and branch bit 0x8000 (visible true) later gates placeKnown.
        long visibleDirtyFlags = dirtyFlags & 0x2208L;
        boolean visibleValue;
        if (visibleDirtyFlags != 0L) {
            visibleValue = ViewDataBinding.safeUnbox(visible);
            if (visibleDirtyFlags != 0L) {
                if (visibleValue) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
        } else {
            visibleValue = false;
        }
        // Starts true and is cleared below unless the top-three bit is set and the place is above
        // -1.
        boolean showCrown = true;
        int placeAboveThree;
        int placeTopThree;
        boolean isPlaceUnknown;
        String placeString;
        boolean isFirstPlace;
        boolean isSecondPlace;
        boolean isThirdPlace;
        // Runs when timestamp or duration changes. Duration is included because setBalanceOrLabel
        // needs isPlaceUnknown, which is worked out here. A null timestamp unboxes to 0, so it is
        // treated as place 0.
        if ((dirtyFlags & 0x2220L) != 0L) {
            long placeValue = ViewDataBinding.safeUnbox(place);
            // On a duration-only change the place-only results stay false or null. That is
            // harmless, since they are written only under the place mask 0x2200.
            long placeOnlyDirtyFlags = dirtyFlags & 0x2200L;
            if (placeOnlyDirtyFlags != 0L) {
                isFirstPlace = placeValue == 1L;
                isSecondPlace = placeValue == 2L;
                isThirdPlace = placeValue == 3L;
                placeString = String.valueOf(placeValue);
                // Example: place 5 gives placeAboveThree 1 and placeTopThree 0, and place 2 gives
                // the reverse. Places 0 and -1 also count as top three, because the test is only
                // placeValue <= 3.
                if (placeValue > 3L) {
                    placeAboveThree = 1;
                } else {
                    placeAboveThree = 0;
                }
                if (placeValue <= 3L) {
                    placeTopThree = 1;
                } else {
                    placeTopThree = 0;
                }
                if (placeOnlyDirtyFlags != 0L) {
                    // Branch bits: 0x20000 above three, 0x10000 otherwise. Then 0x80000 and
                    // 0x800000 for top three, 0x40000 and 0x400000 otherwise. Bit 0x80000 later
                    // gates showCrown and 0x800000 gates placeNotNegative.
                    dirtyFlags |= placeAboveThree != 0 ? 131072L : 65536L;
                }
                if ((dirtyFlags & 0x2200L) != 0L) {
                    long flagsWithPlace;
                    long extraFlag;
                    if (placeTopThree != 0) {
                        flagsWithPlace = dirtyFlags | 0x80000L;
                        extraFlag = 8388608L;
                    } else {
                        flagsWithPlace = dirtyFlags | 0x40000L;
                        extraFlag = 4194304L;
                    }
                    dirtyFlags = flagsWithPlace | extraFlag;
                }
            } else {
                isFirstPlace = false;
                isSecondPlace = false;
                isThirdPlace = false;
                placeString = null;
                placeTopThree = 0;
                placeAboveThree = 0;
            }
            // A place of -1 marks an unknown place. It is worked out on duration changes too,
            // because the score text depends on it.
            isPlaceUnknown = placeValue == -1L;
        } else {
            isPlaceUnknown = false;
            placeTopThree = 0;
            placeAboveThree = 0;
            isThirdPlace = false;
            isFirstPlace = false;
            isSecondPlace = false;
            placeString = null;
        }
        boolean selectedValue;
        // Mask 0x3853 joins the avatar mask 0x2851 and the name mask 0x3043, so selected is
        // unboxed once, with null counting as false. Each group records its own branch bit:
        // 0x2000000 or 0x1000000 for the avatar, 0x8000000 or 0x4000000 for the name.
        if ((dirtyFlags & 0x3853L) != 0L) {
            selectedValue = ViewDataBinding.safeUnbox(selected);
            if ((dirtyFlags & 0x2851L) != 0L) {
                dirtyFlags |= selectedValue ? 33554432L : 16777216L;
            }
            if ((dirtyFlags & 0x3043L) != 0L) {
                dirtyFlags |= selectedValue ? 134217728L : 67108864L;
            }
        } else {
            selectedValue = false;
        }
        boolean notExpanded;
        // A null expanded unboxes to false, so notExpanded is true and view 19 becomes visible.
        if ((dirtyFlags & 0x2100L) != 0L) {
            notExpanded = !ViewDataBinding.safeUnbox(expanded);
        } else {
            notExpanded = false;
        }
        long enabledDirtyFlags = dirtyFlags & 0x2400L;
        int backgroundColor;
        boolean notEnabled;
        boolean notEnabledValue;
        // A null enabled counts as disabled, which selects the default background colour and makes
        // both not-enabled flags true. Branch bits are 0x200000 for enabled and 0x100000
        // otherwise.
        if (enabledDirtyFlags != 0L) {
            boolean enabledValue = ViewDataBinding.safeUnbox(enabled);
            if (enabledDirtyFlags != 0L) {
                dirtyFlags |= enabledValue ? 2097152L : 1048576L;
            }
            boolean notEnabledBoxed = !enabledValue;
            // The colour resource is resolved now and turned into a drawable when the background
            // is written below.
            backgroundColor = ViewDataBinding.getColorFromResource(this.mboundView0,
                    enabledValue ? R.color.top_trader_bottom_area_color : R.color.top_trader_default_color);
            notEnabled = !enabledValue;
            notEnabledValue = ViewDataBinding.safeUnbox(Boolean.valueOf(notEnabledBoxed));
        } else {
            backgroundColor = 0;
            notEnabled = false;
            notEnabledValue = false;
        }
        long placeDirtyFlags = dirtyFlags & 0x2200L;
        boolean showPlaceIcon;
        // The place icon shows for places above three and for the unknown place -1. Place 2 or
        // place 0 hides it.
        if (placeDirtyFlags != 0L) {
            showPlaceIcon = placeAboveThree != 0 ? true : isPlaceUnknown;
        } else {
            showPlaceIcon = false;
        }
        boolean placeNotNegative;
        boolean placeKnown;
        // Mask 0x888000 joins three branch bits set in this pass: visible true (0x8000), top three
        // (0x80000) and the extra top-three bit (0x800000). Example: place -1 makes
        // placeNotNegative, placeKnown and showCrown all false. Place 0 from a null timestamp
        // makes each true whenever its bit is set.
        if ((dirtyFlags & 0x888000L) != 0L) {
            long placeValueForChecks = ViewDataBinding.safeUnbox(place);
            placeNotNegative = (dirtyFlags & 0x800000L) != 0L && placeValueForChecks >= 0L;
            placeKnown = (dirtyFlags & 0x8000L) != 0L && placeValueForChecks != -1L;
            if ((dirtyFlags & 0x80000L) == 0L || placeValueForChecks <= -1L) {
                showCrown = false;
            }
        } else {
            placeNotNegative = false;
            placeKnown = false;
            showCrown = false;
        }
        String traderNameText;
        String traderIcon;
        // The slot's title and icon are fetched only when selected is true in this pass. Each is
        // null when slot is null.
        if ((dirtyFlags & 0xa000000L) != 0L) {
            traderNameText = (dirtyFlags & 0x8000000L) != 0L && traderName != null ? traderName.getTitle() : null;
            traderIcon = (dirtyFlags & 0x2000000L) != 0L && traderName != null ? traderName.getIcon() : null;
        } else {
            traderIcon = null;
            traderNameText = null;
        }
        long placeVisibleDirtyFlags = dirtyFlags & 0x2208L;
        boolean showPlace;
        if (placeVisibleDirtyFlags != 0L) {
            // The place text and first score view show only when visible is true and the place is
            // not -1. A null visible hides them.
            showPlace = !visibleValue ? false : placeKnown;
        } else {
            showPlace = false;
        }
        boolean topThreeHeight;
        boolean showTopThreeIcon;
        // Example: place 2 gives topThreeHeight true and shows the crown. Place 5 gives both
        // false. Place -1 or -3 also gives both false, because placeNotNegative and showCrown
        // fail.
        if (placeDirtyFlags != 0L) {
            topThreeHeight = placeTopThree != 0 ? placeNotNegative : alwaysFalse;
            showTopThreeIcon = placeTopThree == 0 ? false : showCrown;
        } else {
            showTopThreeIcon = false;
            topThreeHeight = false;
        }
        // Selected picks the slot's icon, otherwise subtitle. A null result is still passed to
        // reloadImage.
        long avatarDirtyFlags = dirtyFlags & 0x2851L;
        String avatarUrl;
        if (avatarDirtyFlags != 0L) {
            avatarUrl = selectedValue ? traderIcon : subtitle;
        } else {
            avatarUrl = null;
        }
        long nameDirtyFlags = dirtyFlags & 0x3043L;
        // Selected shows the slot's title, otherwise description. The result is null when the name
        // mask is clear, but it is written only under that mask.
        String nameText = nameDirtyFlags != 0L ? !selectedValue ? description : traderNameText : null;
        // Each block below writes only when its group's bits are set, so views in an unchanged
        // group keep their last values. Every text-colour call gets the not-enabled flag with a
        // primary and a secondary colour. The two score views use the score primary colour, and
        // the name and place views use the plain primary colour.
        if ((dirtyFlags & 0x2400L) != 0L) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0,
                    androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundColor));
            TextView nameView = this.mboundView12;
            TextBindings.setTextColorByFlag(nameView, notEnabledValue,
                    ViewDataBinding.getColorFromResource(nameView, R.color.top_trader_primary_text_color),
                    ViewDataBinding.getColorFromResource(this.mboundView12, R.color.top_trader_secondary_text_color));
            TextView scoreView = this.mboundView13;
            TextBindings.setTextColorByFlag(scoreView, notEnabledValue,
                    ViewDataBinding.getColorFromResource(scoreView, R.color.top_trader_score_primary_text_color),
                    ViewDataBinding.getColorFromResource(this.mboundView13, R.color.top_trader_secondary_text_color));
            TextView secondScoreView = this.mboundView14;
            TextBindings.setTextColorByFlag(secondScoreView, notEnabledValue,
                    ViewDataBinding.getColorFromResource(secondScoreView, R.color.top_trader_score_primary_text_color),
                    ViewDataBinding.getColorFromResource(this.mboundView14, R.color.top_trader_secondary_text_color));
            TextView placeView = this.mboundView5;
            TextBindings.setTextColorByFlag(placeView, notEnabled,
                    ViewDataBinding.getColorFromResource(placeView, R.color.top_trader_primary_text_color),
                    ViewDataBinding.getColorFromResource(this.mboundView5, R.color.top_trader_secondary_text_color));
        }
        // Views 1 and 9 follow first place, views 10 and 2 second, and views 11 and 3 third. First
        // place also gets the leader sizes for both badges, the container and the avatar. View 4
        // instead uses topThreeHeight, so any place from 0 to 3 gets the leader height there.
        if (placeDirtyFlags != 0L) {
            ViewBindingAdapters.setVisible(this.mboundView1, isFirstPlace);
            ViewBindingAdapters.setVisible(this.mboundView10, isSecondPlace);
            ViewBindingAdapters.setVisible(this.mboundView11, isThirdPlace);
            TextBindings.setBoldStyle(this.mboundView13, isFirstPlace);
            RelativeLayout meBadge = this.mboundView15;
            LayoutSizeBindings.setHeightByFlag(meBadge, isFirstPlace,
                    meBadge.getResources().getDimension(R.dimen.top_trader_leader_me_badge_height),
                    this.mboundView15.getResources().getDimension(R.dimen.top_trader_me_badge_height));
            ViewBindingAdapters.setVisible(this.mboundView16, showPlaceIcon);
            ViewBindingAdapters.setVisible(this.mboundView17, showTopThreeIcon);
            RelativeLayout secondMeBadge = this.mboundView18;
            LayoutSizeBindings.setHeightByFlag(secondMeBadge, isFirstPlace,
                    secondMeBadge.getResources().getDimension(R.dimen.top_trader_leader_me_badge_height),
                    this.mboundView18.getResources().getDimension(R.dimen.top_trader_me_badge_height));
            ViewBindingAdapters.setVisible(this.mboundView2, isSecondPlace);
            ViewBindingAdapters.setVisible(this.mboundView3, isThirdPlace);
            LinearLayout rowLayout = this.mboundView4;
            LayoutSizeBindings.setHeightByFlag(rowLayout, topThreeHeight,
                    rowLayout.getResources().getDimension(R.dimen.top_trader_leader_height),
                    this.mboundView4.getResources().getDimension(R.dimen.top_trader_height));
            // placeString is the decimal place, such as "5". Place -1 becomes "-1", but showPlace
            // hides this view in that case.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, placeString);
            TextBindings.setBoldStyle(this.mboundView5, isFirstPlace);
            RelativeLayout container = this.mboundView6;
            LayoutSizeBindings.setHeightByFlag(container, isFirstPlace,
                    container.getResources().getDimension(R.dimen.top_trader_leader_height),
                    this.mboundView6.getResources().getDimension(R.dimen.top_trader_height));
            ViewBindingAdapters.setVisible(this.mboundView7, showPlaceIcon);
            ImageView avatarView = this.mboundView8;
            LayoutSizeBindings.setHeightByFlag(avatarView, isFirstPlace,
                    avatarView.getResources().getDimension(R.dimen.top_trader_leader_avatar_size),
                    this.mboundView8.getResources().getDimension(R.dimen.top_trader_avatar_size));
            ImageView avatarWidthView = this.mboundView8;
            LayoutSizeBindings.setWidthByFlag(avatarWidthView, isFirstPlace,
                    avatarWidthView.getResources().getDimension(R.dimen.top_trader_leader_avatar_size),
                    this.mboundView8.getResources().getDimension(R.dimen.top_trader_avatar_size));
            ViewBindingAdapters.setVisible(this.mboundView9, isFirstPlace);
        }
        // Rewritten when selected, description, the slot or its name changes.
        if (nameDirtyFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, nameText);
        }
        // Views 13 and 5 share showPlace, so the place number and first score view appear and
        // disappear together.
        if (placeVisibleDirtyFlags != 0L) {
            ViewBindingAdapters.setVisible(this.mboundView13, showPlace);
            ViewBindingAdapters.setVisible(this.mboundView5, showPlace);
        }
        // Both score views get duration, the unknown-place flag and the unknown-place string.
        // Which text they show is decided by setBalanceOrLabel.
        if ((dirtyFlags & 0x2220L) != 0L) {
            TextView scoreView = this.mboundView13;
            TextBindings.setBalanceOrLabel(scoreView, duration, isPlaceUnknown,
                    scoreView.getResources().getString(R.string.view_top_trader_unknown_place));
            TextView secondScoreView = this.mboundView14;
            TextBindings.setBalanceOrLabel(secondScoreView, duration, isPlaceUnknown,
                    secondScoreView.getResources().getString(R.string.view_top_trader_unknown_place));
        }
        // Both badge views share isOwnPlace, so they show only when label equals title.
        if ((dirtyFlags & 0x2084L) != 0L) {
            ViewBindingAdapters.setVisible(this.mboundView15, isOwnPlace);
            ViewBindingAdapters.setVisible(this.mboundView18, isOwnPlace);
        }
        if ((dirtyFlags & 0x2100L) != 0L) {
            ViewBindingAdapters.setVisible(this.mboundView19, notExpanded);
        }
        // Reloads on any avatar-group change, including a new subtitle while selected is true,
        // where the URL itself stays the same.
        if (avatarDirtyFlags != 0L) {
            ImageBindings.reloadImage(this.mboundView8, avatarUrl);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }
    /**
     * mapBindings collects the 20 views under root into an array whose indexes match the numeric
     * suffixes of the view fields.
     */
    public ViewTopTraderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewTopTraderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field id, 0, which setSlot uses for the Workspace observer.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.RelativeLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links root to this binding. invalidateAll then schedules the first full pass,
        // so the views are filled before any setter runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setTimestamp(@Nullable Long Place) {
        this.timestamp = Place;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.timestamp);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }

    @Override
    public void setSelected(@Nullable Boolean IsSelected) {
        this.selected = IsSelected;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    @Override
    public void setExpanded(@Nullable Boolean IsExpanded) {
        this.expanded = IsExpanded;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    public void setSlot(@Nullable Workspace Trader) {
        updateRegistration(0, Trader);
        this.slot = Trader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.slot);
        super.requestRebind();
    }

    @Override
    public void setDuration(@Nullable Long Duration) {
        this.duration = Duration;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.duration);
        super.requestRebind();
    }

    @Override
    public void setEnabled(@Nullable Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.enabled);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        }
        else if (BR.duration == variableId) {
            setDuration((Long) variable);
        }
        else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        }
        else if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else if (BR.expanded == variableId) {
            setExpanded((Boolean) variable);
        }
        else if (BR.timestamp == variableId) {
            setTimestamp((Long) variable);
        }
        else if (BR.slot == variableId) {
            setSlot((Workspace) variable);
        }
        else if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
