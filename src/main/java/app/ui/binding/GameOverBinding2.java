/*
 * Declares the shared base for the game-over screen's binding. It holds the bound variables
 * (player workspace, settings, click handler, view callback, assistant button state and line-bar
 * model) for subclasses to read, and it keeps public references to the views other code needs
 * directly. Subclasses supply the setters and the binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cyvovia.game.models.Workspace;
import com.cyvovia.game.settings.SettingsSections;

import forex.base.viewmodels.AssistantButtonState;
import forex.base.viewmodels.LineBarViewModel;
import forex.base.custom.NavigationBar;
import forex.base.view.ExpandedViewPager;
import forex.base.view.GameOverView;
import forex.base.view.ToolbarView;
import forex.base.view.listener.ViewCallback;
import forex.base.widget.WidgetsBar;

public abstract class GameOverBinding2 extends ViewDataBinding {

  protected Workspace player;

  protected SettingsSections settings;

  protected View.OnClickListener clickHandler;

  protected ViewCallback handlers;

  protected AssistantButtonState assistantButtonState;

  /**
   * Protected fields are read by subclasses when they bind; they stay null until the matching
   * setter runs.
   */
  protected LineBarViewModel playerState;
  public final GameOverView mGameOverView;
  public final LottieAnimationView mAssistantIcon;
  public final NavigationBar mSlotBar;
  /**
   * Binding of the included line-bar layout; exposing it lets callers set that layout's own
   * variables.
   */
  public final ImageTextBinding lineBarBinding;
  public final ToolbarView toolbar;
  public final WidgetsBar widgetsBar;

  protected GameOverBinding2(Object bindingComponent, View root, int localFieldCount
      , GameOverView gameOverView, LottieAnimationView animationView, NavigationBar navigationBar,
      View termsButton, ConstraintLayout header, View bottomGuide, ImageView mainView,
      ImageTextBinding contentBinding, ExpandedViewPager viewPager, ToolbarView toolbarView,
      WidgetsBar widgetsBar) {
    // localFieldCount tells the base class how many observable fields a subclass may register.
    super(bindingComponent, root, localFieldCount);
    this.mGameOverView = gameOverView;
    this.mAssistantIcon = animationView;
    this.mSlotBar = navigationBar;
    this.lineBarBinding = contentBinding;
    // Registers the line-bar binding as contained in this one, so its rebind requests go through
    // this binding.
    setContainedBinding(this.lineBarBinding);
    this.toolbar = toolbarView;
    this.widgetsBar = widgetsBar;
  }

  public abstract void setClickHandler(View.OnClickListener clickHandler);

  public abstract void setPlayer(Workspace player);

  public abstract void setSettings(SettingsSections settings);

  public abstract void setHandlers(ViewCallback handlers);

  public abstract void setPlayerState(LineBarViewModel playerState);

  public abstract void setGameState(AssistantButtonState gameState);
}
