/*
 * Declares the setters of a pair tab in the navigation bar and inflates that layout; the views are
 * passed straight to the parent binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

import com.cyvovia.game.models.ChartModel;

import forex.base.custom.NavigationBar;

/**
 * Base for the view_navigation_bar_pair tab: the pair's order, its position, the expanded flag and
 * the tab listener.
 */
public abstract class ViewDataBindingBase extends NavigationBarBindingBase {

  /**
   * localFieldCount and the three views go unchanged to NavigationBarBindingBase.
   */
  protected ViewDataBindingBase(Object bindingComponent, View root, int localFieldCount,
      AppCompatTextView statusText, LinearLayout contentLayout, AppCompatTextView actionText) {
    super(bindingComponent, root, localFieldCount, statusText, contentLayout, actionText);
  }

  public abstract void setPosition(@Nullable Integer position);

  public abstract void setOrder(@Nullable ChartModel order);

  public abstract void setListener(@Nullable NavigationBar.OnItemSelectedListener listener);

  public abstract void setExpanded(@Nullable Boolean expanded);

  /**
   * Inflates view_navigation_bar_pair with the default binding component; the cast requires that
   * layout's binding class to extend this class, otherwise a ClassCastException is thrown.
   */
  public static ViewDataBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ViewDataBindingBase) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_navigation_bar_pair, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
