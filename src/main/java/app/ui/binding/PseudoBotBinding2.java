package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import core.app.bot.model.ViewModel;
import forex.base.activities.PseudoBotActivity.BotMessageListener;

/**
 * Abstract base with one button; subclasses bind viewModel and pseudoBotCommand.
 */
public abstract class PseudoBotBinding2 extends ViewDataBinding {
  public final Button button;

  protected ViewModel viewModel;

  protected BotMessageListener pseudoBotCommand;

  protected PseudoBotBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  /**
   * The subclass decides how the view model is observed.
   */
  public abstract void setViewModel(ViewModel viewModel);

  public abstract void setPseudoBotCommand(BotMessageListener pseudoBotCommand);
}
