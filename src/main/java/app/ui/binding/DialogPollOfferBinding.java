/*
 * Binds the poll-offer dialog to an OfferData and two click listeners. The offer's reward is
 * formatted into the title, and its subtitle, button text and title fill the message, accept
 * button and price views. The listeners go to the close and accept buttons. Each setter sets one
 * dirty bit and requests a rebind, and executeBindings clears the bits under a lock and only
 * touches views whose masks match. No observable fields or included layouts are used, so
 * onFieldChange never requests work.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import app.res.StringResources;
import app.res.ViewIds;
import app.binding.TextBindings;
import forex.base.dialogs.PollOfferDialog;

public class DialogPollOfferBinding extends OfferDialogBinding {

  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(ViewIds.iconGift, 6);
    // Slots 6 and 7 hold views without expressions, found by id rather than by tag.
    viewIds.put(ViewIds.hook, 7);
  }

  private final FrameLayout root;

  /**
   * Bits: 0x1 secondary listener, 0x2 primary listener, 0x4 offer, 0x8 full refresh; invalidateAll
   * in the constructor replaces the -1 start value with 0x8.
   */
  private long dirtyFlags = -1L;

  public DialogPollOfferBinding(DataBindingComponent bindingComponent, View viewRoot) {
    this(bindingComponent, viewRoot, mapBindings(bindingComponent, viewRoot, 8, includes, viewIds));
  }

  private DialogPollOfferBinding(DataBindingComponent bindingComponent, View viewRoot,
                Object[] bindings) {
    // Zero local fields: nothing here is observed, which matches onFieldChange returning false.
    super(bindingComponent, viewRoot, 0
        , (TextView) bindings[4]
        , (ImageButton) bindings[1]
        , (ImageView) bindings[7]
        , (ImageView) bindings[6]
        , (TextView) bindings[3]
        , (Button) bindings[5]
        , (TextView) bindings[2]
        );
    this.close.setTag(null);
    this.message.setTag(null);
    this.price.setTag(null);
    this.root = (FrameLayout) bindings[0];
    this.root.setTag(null);
    this.title.setTag(null);
    this.acceptButton.setTag(null);
    setRootTag(viewRoot);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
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
      if (BR.secondaryClickListener == variableId) {
        setSecondaryClickListener((View.OnClickListener) variable);
      }
      else if (BR.primaryClickListener == variableId) {
        setPrimaryClickListener((View.OnClickListener) variable);
      }
      else if (BR.offer == variableId) {
        setOffer((PollOfferDialog.OfferData) variable);
      }
      else {
        // Unknown ids return false, so the caller knows the variable is not in this layout.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSecondaryClickListener(View.OnClickListener secondaryClickListener) {
    this.secondaryClickListener = secondaryClickListener;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.secondaryClickListener);
    super.requestRebind();
  }
  @Override
  public void setPrimaryClickListener(View.OnClickListener primaryClickListener) {
    this.primaryClickListener = primaryClickListener;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.primaryClickListener);
    super.requestRebind();
  }
  @Override
  public void setOffer(PollOfferDialog.OfferData offer) {
    this.offer = offer;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.offer);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String buttonText = null;
    String communityTitle = null;
    int reward = 0;
    java.lang.String openUnit = null;
    java.lang.String openTitle = null;
    android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
    android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
    PollOfferDialog.OfferData callback = this.offer;

    // Mask 0xc is offer or full refresh. With a null offer the reward stays 0, so the title still
    // shows the call-to-action string formatted with 0, and the three texts are passed null.
    if ((dirtyFlags & 0xcL) != 0) {
            if (callback != null) {
                reward = callback.getReward();
                openUnit = callback.getTitle();
                openTitle = callback.getButtonText();
                buttonText = callback.getSubtitle();
            }

            // The reward fills the format argument of the poll_offer_call_to_action string.
            communityTitle = title.getResources().getString(StringResources.poll_offer_call_to_action, reward);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(title, communityTitle);
        // Field names differ from their sources: message gets the subtitle, acceptButton the
        // button text, and price the title.
        TextBindings.setTextIfPresent(message, buttonText);
        TextBindings.setTextIfPresent(acceptButton, openTitle);
        TextBindings.setTextIfPresent(price, openUnit);
    }
    // Mask 0xa is primary listener or full refresh, and the primary listener goes to the close
    // button. Example: flags of 0x2 reach this branch but not the 0x9 one below, so the accept
    // button keeps its current listener.
    if ((dirtyFlags & 0xaL) != 0) {
        this.close.setOnClickListener(primaryClickListener);
    }
    // Mask 0x9 is secondary listener or full refresh, and the accept button gets the secondary
    // listener.
    if ((dirtyFlags & 0x9L) != 0) {
        this.acceptButton.setOnClickListener(secondaryClickListener);
    }
  }
}
