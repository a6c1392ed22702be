/*
 * Declares the abstract binding for a layout with a title, description and tag text view. It holds
 * the views and the variable fields (description, title, title colour, visibility and a
 * BrokerInfoType item) that a concrete subclass fills through the abstract setters.
 */
package net.fenmetec.views.databinding;

import android.view.View;

import forex.views.stories.handlers.BrokerInfoType;

public abstract class TitleDescriptionBinding extends androidx.databinding.ViewDataBinding {
  // views
  @androidx.annotation.NonNull
  public final android.widget.TextView descriptionView;
  @androidx.annotation.NonNull
  public final android.widget.TextView tagView;
  @androidx.annotation.NonNull
  public final android.widget.TextView titleView;
  // variables
  @androidx.annotation.Nullable
  protected String mDescription;
  @androidx.annotation.Nullable
  protected String mTitle;
  @androidx.annotation.Nullable
  protected String mTitleColor;
  protected boolean mIsVisible;
  @androidx.annotation.Nullable
  protected BrokerInfoType mItem;

  /**
   * Subclasses pass the views in the order description, title, tag, which differs from the order
   * of the field declarations; the assignments below map each view to its own field.
   */
  protected TitleDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView descriptionView
        , android.widget.TextView titleView
        , android.widget.TextView tagView
        ) {
      super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.tagView = tagView;
    this.titleView = titleView;
  }
  /**
   * Each setter is implemented by a subclass; the m fields above are protected so that those
   * implementations can store the values.
   */
  public abstract void setDescription(@androidx.annotation.Nullable String Description);
  public abstract void setTitle(@androidx.annotation.Nullable String Title);
  public abstract void setTitleColor(@androidx.annotation.Nullable String TitleColor);

  public abstract void setVisible(boolean IsVisible);
  public abstract void setItem(@androidx.annotation.Nullable BrokerInfoType Item);

}
