/*
 * Shared base for a guide-item binding that exposes only its title, subtitle and value labels as
 * public fields, for code that sets them directly. Subclasses do the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GuideItemsBindingBase extends ViewDataBinding {

  public final TextView titleLabel;
  public final TextView subtitleLabel;
  public final TextView valueLabel;

  protected GuideItemsBindingBase(Object bindingComponent, View root, int localFieldCount
      , View container, TextView decoratorText, TextView counterView, TextView captionText
      , TextView titleLabel, TextView subtitleLabel, TextView valueLabel) {
    super(bindingComponent, root, localFieldCount);
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.valueLabel = valueLabel;
  }
}
