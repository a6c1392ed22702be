/*
 * Abstract data binding base for a card layout. It keeps references to the header, footer, avatar,
 * two text views, separator and root. It also declares setters for a HelpCard and an
 * ObservableBoolean loading flag, which a concrete binding implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import app.quiz.HelpCard;

public abstract class ProfileViewBinding extends ViewDataBinding {
  public final View headerView;
  public final View footerView;
  public final ImageView avatarImage;
  public final TextView titleText;
  public final TextView subtitleText;
  public final View separatorView;
  public final ConstraintLayout rootLayout;
  protected HelpCard viewModel;
  /**
   * An ObservableBoolean, so a concrete binding can register it and rebind when the flag flips
   * without another setLoading call.
   */
  protected ObservableBoolean loadingState;
  protected ProfileViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, Barrier footerBarrier, View footerView, ImageView avatarImage,
      TextView titleText, TextView subtitleText, View separatorView, ConstraintLayout rootLayout,
      Guideline avatarGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.footerView = footerView;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.separatorView = separatorView;
    this.rootLayout = rootLayout;
  }
  public abstract void setCard(HelpCard card);
  public abstract void setLoading(ObservableBoolean loading);
}
