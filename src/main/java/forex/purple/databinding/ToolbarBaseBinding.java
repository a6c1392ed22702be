/*
 * Declares the abstract data-binding base for a toolbar layout, exposing nine of its views as
 * public fields and holding five bound values for subclasses: a trade action model, a status
 * color, an observable visibility flag, a click callback and an account workspace.
 */
package forex.purple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.Workspace;

import forex.base.view.PulsedImageView;
import forex.base.view.listener.ViewCallback;
import forex.base.viewmodels.RewardedAdsViewModel;

public abstract class ToolbarBaseBinding extends ViewDataBinding {
  public final PulsedImageView pulseImage;

  public final TextSwitcher statusSwitcher;

  public final View backgroundView;

  public final ImageView iconLeft;

  public final ImageView iconCenter;

  public final ImageView iconRight;

  public final RelativeLayout statusContainer;

  public final TextView balanceText;

  public final ConstraintLayout container;

  protected RewardedAdsViewModel mTradeAction;

  protected int mStatusColor;

  /**
   * Observable, so a subclass can register it and react when its boolean changes, not only when a
   * new instance is set.
   */
  protected ObservableBoolean mVisible;

  protected ViewCallback mClickAction;

  protected Workspace mAccount;

  /**
   * Each view arrives already located from the inflated layout; _localFieldCount tells
   * ViewDataBinding how many observable slots to reserve.
   */
  protected ToolbarBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PulsedImageView pulseImage, LinearLayout balanceContainer, TextSwitcher statusSwitcher,
      Barrier barrierCentralEnd, View backgroundView, Guideline guideline, Guideline guideline2,
      Guideline guideline3, ImageView iconLeft, ImageView iconCenter, ImageView iconRight,
      RelativeLayout statusContainer, TextView balanceText, View placeholder,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pulseImage = pulseImage;
    this.statusSwitcher = statusSwitcher;
    this.backgroundView = backgroundView;
    this.iconLeft = iconLeft;
    this.iconCenter = iconCenter;
    this.iconRight = iconRight;
    this.statusContainer = statusContainer;
    this.balanceText = balanceText;
    this.container = container;
  }
}
