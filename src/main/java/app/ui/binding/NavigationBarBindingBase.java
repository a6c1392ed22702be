/*
 * Shared base for a navigation-bar item binding. It holds the bound state (expanded and
 * highlighted flags, position, selection listener and pair model) for subclasses to read, and
 * exposes the status and action text views. The Boolean and Integer fields are boxed, so they stay
 * null until set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.ChartModel;

import forex.base.custom.NavigationBar;

public abstract class NavigationBarBindingBase extends ViewDataBinding {

  protected Boolean mExpanded;

  protected Integer mPosition;

  protected Boolean mHighlighted;

  protected NavigationBar.OnItemSelectedListener mNavigationListener;

  protected ChartModel mPairModel;
  public final AppCompatTextView statusText;
  public final AppCompatTextView actionText;

  protected NavigationBarBindingBase(Object bindingComponent, View root, int localFieldCount
      , AppCompatTextView statusText, LinearLayout contentLayout, AppCompatTextView actionText) {
    super(bindingComponent, root, localFieldCount);
    this.statusText = statusText;
    this.actionText = actionText;
  }
}
