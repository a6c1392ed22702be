/*
 * Abstract base for the reaction button bindings. It forwards the component, root and
 * observed-field count to ViewDataBinding and does not keep the button or divider views.
 */
package net.fenmetec.views.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class ReactionButtonsBinding extends ViewDataBinding {
  protected ReactionButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton dislike, View divider, ImageButton favorite, ImageButton like) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
