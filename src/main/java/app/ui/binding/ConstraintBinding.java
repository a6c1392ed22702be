/*
 * Keeps references to the card's background image, text and container so a subclass can bind to
 * them; the layout's guidelines are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the cards_action_content card: a background image and a text over it.
 */
public abstract class ConstraintBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBackground;
  @NonNull
  public final TextView btnText;
  @NonNull
  public final ConstraintLayout content;

  /**
   * Both guidelines are accepted to match the order of the mapped views but are not stored, so
   * only three views are reachable from the binding.
   */
  protected ConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBackground, TextView btnText, ConstraintLayout content, Guideline guidelineV1,
      Guideline guidelineV2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBackground = btnBackground;
    this.btnText = btnText;
    this.content = content;
  }
}
