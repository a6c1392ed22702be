/*
 * Binds a daily-bonus card from seven unobserved values: four flags, two texts and a progress
 * float. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind;
 * executeBindings takes the flags under the lock, unboxes only the values its masks select,
 * derives a badge flag from available and locked, then sets the visibility, text and alpha of the
 * card's views. Bits run 0x1 locked, 0x2 available, 0x4 amountText, 0x8 collected, 0x10 subtitle,
 * 0x20 progress and 0x40 claimable, with 0x80 for a full invalidation.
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

import forex.binding.ViewBindingAdapters;
import forex.purple.R;

public class ViewDailyBonusBinding extends DailyBonusBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes; only the content view is located by id, in slot 11, which makes twelve slots in
    // all.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_daily_bonus_content, 11);
  }
  // views
  @NonNull
  private final LinearLayout container;
  @NonNull
  private final ImageView badgeIcon;
  @NonNull
  private final ImageView checkIcon;
  @NonNull
  private final RelativeLayout contentLayout;
  @NonNull
  private final TextView titleText;
  @NonNull
  private final ImageView icon;
  @NonNull
  private final ImageView lockIcon;
  @NonNull
  private final ImageView rewardIcon;
  @NonNull
  private final TextView valueText;
  @NonNull
  private final TextView amountLabel;
  @NonNull
  private final TextView subtitleText;

  // runtime flag fields
  private long mDirtyFlags = -1L;

  public ViewDailyBonusBinding(@Nullable DataBindingComponent bindingComponent,
              @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ViewDailyBonusBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, so values arrive only through the setters; slot 11 is passed on
    // to the superclass constructor.
    super(bindingComponent, root, 0
      , (LinearLayout) bindings[11]);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.badgeIcon = (ImageView) bindings[10];
    this.badgeIcon.setTag(null);
    this.checkIcon = (ImageView) bindings[2];
    this.checkIcon.setTag(null);
    this.contentLayout = (RelativeLayout) bindings[8];
    this.contentLayout.setTag(null);
    this.icon = (ImageView) bindings[1];
    this.icon.setTag(null);
    this.lockIcon = (ImageView) bindings[3];
    this.lockIcon.setTag(null);
    this.rewardIcon = (ImageView) bindings[9];
    this.rewardIcon.setTag(null);
    this.titleText = (TextView) bindings[4];
    this.titleText.setTag(null);
    this.valueText = (TextView) bindings[7];
    this.valueText.setTag(null);
    this.amountLabel = (TextView) bindings[5];
    this.amountLabel.setTag(null);
    this.subtitleText = (TextView) bindings[6];
    this.subtitleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 on its own redoes everything, as each mask that updates a view includes it.
      mDirtyFlags = 0x80L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false; a value of the wrong type fails the cast with a
    // ClassCastException.
    if (BR.locked == variableId) {
      setLocked((java.lang.Boolean) variable);
    }
    else if (BR.available == variableId) {
      setAvailable((java.lang.Boolean) variable);
    }
    else if (BR.amountText == variableId) {
      setAmountText((java.lang.String) variable);
    }
    else if (BR.collected == variableId) {
      setCollected((java.lang.Boolean) variable);
    }
    else if (BR.subtitle == variableId) {
      setSubtitle((java.lang.String) variable);
    }
    else if (BR.progress == variableId) {
      setProgress((java.lang.Float) variable);
    }
    else if (BR.claimable == variableId) {
      setClaimable((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * No listener is registered here; each setter only records the value, sets its bit and asks for
   * a rebind.
   */
  public void setAvailable(@Nullable Boolean Available) {
    this.available = Available;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.available);
    super.requestRebind();
  }
  public void setLocked(@Nullable Boolean Locked) {
    this.locked = Locked;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.locked);
    super.requestRebind();
  }
  public void setAmountText(@Nullable String AmountText) {
    this.amountText = AmountText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.amountText);
    super.requestRebind();
  }
  public void setCollected(@Nullable Boolean Collected) {
    this.collected = Collected;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.collected);
    super.requestRebind();
  }
  public void setSubtitle(@Nullable String Subtitle) {
    this.subtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.subtitle);
    super.requestRebind();
  }
  public void setProgress(@Nullable Float Progress) {
    this.progress = Progress;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.progress);
    super.requestRebind();
  }
  public void setClaimable(@Nullable Boolean Claimable) {
    this.claimable = Claimable;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.claimable);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields there is nothing to route, so every notification reports no change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are swapped out under the lock, so setter calls made during the bind mark a new pass
      // instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean locked = this.locked;
    java.lang.Boolean available = this.available;
    java.lang.String amountText = this.amountText;
    java.lang.Boolean collected = this.collected;
    java.lang.String subtitle = this.subtitle;
    java.lang.Float progress = this.progress;
    java.lang.Boolean claimable = this.claimable;
    boolean lockedValue = false;
    boolean availableValue = false;
    boolean notCollected = false;
    float progressValue = 0.0F;
    boolean claimableValue = false;
    boolean badgeVisible = false;

    if ((dirtyFlags & 0x81L) != 0) {
        // safeUnbox turns null into false, so an unset flag hides the views it drives.
        lockedValue = ViewDataBinding.safeUnbox(locked);
    }
    if ((dirtyFlags & 0x83L) != 0) {
        // When available is false, bit 0x100 is added so that locked is read below even if only
        // available changed.
        availableValue = ViewDataBinding.safeUnbox(available);
        if ((dirtyFlags & 0x83L) != 0) {
            if (availableValue) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
    }
    if ((dirtyFlags & 0x88L) != 0) {
        notCollected = !ViewDataBinding.safeUnbox(collected);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
        // A null progress unboxes to 0, making valueText fully transparent; 0.5 gives half
        // opacity.
        progressValue = ViewDataBinding.safeUnbox(progress);
    }
    if ((dirtyFlags & 0xc0L) != 0) {
        claimableValue = ViewDataBinding.safeUnbox(claimable);
    }
    // the badge needs locked as well when available is false
    if ((dirtyFlags & 0x100L) != 0) {
        lockedValue = ViewDataBinding.safeUnbox(locked);
    }
    if ((dirtyFlags & 0x83L) != 0) {
        // Example: available false, locked true and only setAvailable called (flags 0x2): the 0x81
        // check skips locked, 0x100 is then set, locked reads true and the badge shows. With
        // available true the badge shows whatever locked is.
        badgeVisible = availableValue ? true : lockedValue;
    }

    if ((dirtyFlags & 0xc0L) != 0) {
        // claimable drives the icon, the title and the reward icon together.
        ViewBindingAdapters.setBooleanVisible(this.icon, claimableValue);
        ViewBindingAdapters.setBooleanVisible(this.titleText, claimableValue);
        ViewBindingAdapters.setBooleanVisible(this.rewardIcon, claimableValue);
    }
    if ((dirtyFlags & 0x83L) != 0) {
        ViewBindingAdapters.setBooleanVisible(this.badgeIcon, badgeVisible);
    }
    if ((dirtyFlags & 0x82L) != 0) {
        // Mask 0x82 leaves out locked, so a locked change does not touch the check icon or amount
        // label.
        ViewBindingAdapters.setBooleanVisible(this.checkIcon, availableValue);
        ViewBindingAdapters.setBooleanVisible(this.amountLabel, availableValue);
    }
    if ((dirtyFlags & 0x81L) != 0) {
        // locked alone controls the lock icon and the subtitle text.
        ViewBindingAdapters.setBooleanVisible(this.lockIcon, lockedValue);
        ViewBindingAdapters.setBooleanVisible(this.subtitleText, lockedValue);
    }
    if ((dirtyFlags & 0x90L) != 0) {
        // The subtitle string is written to three text views; amountText goes only to valueText
        // below.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, subtitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountLabel, subtitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
    }
    // The alpha is set only when getBuildSdkInt reports API 11 or higher.
    if ((dirtyFlags & 0xa0L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
        this.valueText.setAlpha(progressValue);
    }
    if ((dirtyFlags & 0x84L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, amountText);
    }
    if ((dirtyFlags & 0x88L) != 0) {
        // The content layout is shown while collected is false or null.
        ViewBindingAdapters.setBooleanVisible(this.contentLayout, notCollected);
    }
  }
}
