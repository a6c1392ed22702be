/*
 * Declares the abstract data-binding base for a help layout, keeping its title, subtitle and
 * footer text views as public fields and a protected help link for subclasses to bind.
 */
package forex.purple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.help.CreativeLink;

public abstract class HelpBaseBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView footerView;

  /**
   * Nothing in this class assigns it, so it stays null until a subclass does.
   */
  protected CreativeLink helpLink;

  protected HelpBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, Guideline guideline2, Guideline guideline3, TextView titleView,
      TextView subtitleView, TextView footerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
  }
}
