/*
 * Declares the abstract binding holder for a creative link row. It keeps final references to the
 * row's title, description, two placeholder text views and read indicator. It also holds two
 * bindable values, a link item and a visibility flag, which concrete subclasses apply to those
 * views through the two abstract setters.
 */
package net.fenmetec.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.creative.CreativeLinkItem;

public abstract class CreativeLinkBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionPlaceholder;

  @NonNull
  public final ImageView readIndicator;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titlePlaceholder;

  @Bindable
  protected CreativeLinkItem item;

  @Bindable
  protected boolean visible;

  protected CreativeLinkBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, View contentPlaceholder, TextView description, TextView descriptionPlaceholder,
      ImageView image, ImageView readIndicator, TextView title, TextView titlePlaceholder) {
    // The local field count tells the ViewDataBinding base how many observable slots a subclass
    // may register for change tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.descriptionPlaceholder = descriptionPlaceholder;
    this.readIndicator = readIndicator;
    this.title = title;
    this.titlePlaceholder = titlePlaceholder;
  }

  /**
   * Subclasses store the flag and schedule a rebind, so the row's visibility follows it.
   */
  public abstract void setIsVisibleItem(boolean isVisibleItem);

  public abstract void setLink(@Nullable CreativeLinkItem link);
}
