/*
 * Gives typed access to the views of the layout named by LayoutIds.blank_acrom_default, plus two
 * bound values: a visibility flag and a CreativeLinkItem. The inflate overloads create the
 * layout's views, and the bind overloads attach to a view that is already inflated. Each shorter
 * overload supplies DataBindingUtil.getDefaultComponent() and passes through to a longer one,
 * which hands the layout id to ViewDataBinding and casts the result to this type. The view fields
 * are set once in the constructor, while the bound values live in protected fields that only a
 * subclass's setters can write.
 */
package net.fenmetec.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.creative.CreativeLinkItem;

import app.res.LayoutIds;

/**
 * setIsVisibleItem and setLink have no body here, so every instance is a subclass. The casts in
 * inflate and bind succeed only when ViewDataBinding returns such a subclass for this layout id.
 */
public abstract class BlankAcromDefaultBinding extends ViewDataBinding {
  public final ImageView background;

  public final TextView description;

  public final ImageView icon;

  public final ImageView readStatePointer;

  public final TextView title;

  public final TextView titleCenter;

  protected BlankAcromDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, TextView description, ImageView icon, ImageView readStatePointer,
      TextView title, TextView titleCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.description = description;
    this.icon = icon;
    this.readStatePointer = readStatePointer;
    this.title = title;
    this.titleCenter = titleCenter;
  }

  public abstract void setIsVisibleItem(boolean IsVisibleItem);

  public boolean getIsVisibleItem() {
    // Returns false until a subclass writes mIsVisibleItem, because the field has no initializer.
    return mIsVisibleItem;
  }

  public abstract void setLink(CreativeLinkItem Link);

  public CreativeLinkItem getLink() {
    return mLink;
  }

  protected boolean mIsVisibleItem;

  protected CreativeLinkItem mLink;

  public static BlankAcromDefaultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static BlankAcromDefaultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlankAcromDefaultBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (BlankAcromDefaultBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.blank_acrom_default, root, attachToRoot, component);
  }

  @Deprecated
  public static BlankAcromDefaultBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false returns the layout's root view without a parent.
    // LayoutInflater then ignores the layout parameters declared on that root element.
    return (BlankAcromDefaultBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.blank_acrom_default, null, false, component);
  }

  public static BlankAcromDefaultBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlankAcromDefaultBinding bind(View view, Object component) {
    return (BlankAcromDefaultBinding)ViewDataBinding.bind(component, view, LayoutIds.blank_acrom_default);
  }
}
