/*
 * Abstract binding for a single chat answer button; a subclass implements the two setters that
 * fill the answer item and the listener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import features.game.chat.answers.ChatAnswerItem;
import forex.base.activities.PseudoBotActivity.BotMessageListener;

/**
 * Abstract base with one answerButton; subclasses bind viewModel and pseudoBotCommand.
 */
public abstract class PseudoBotBinding2 extends ViewDataBinding {
  public final Button answerButton;

  protected ChatAnswerItem viewModel;

  protected BotMessageListener pseudoBotCommand;

  /**
   * Passes the binding component, root and observer count to ViewDataBinding and keeps the button
   * for callers.
   */
  protected PseudoBotBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button answerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerButton = answerButton;
  }

  public abstract void setViewModel(ChatAnswerItem viewModel);

  public abstract void setPseudoBotCommand(BotMessageListener pseudoBotCommand);
}
