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

/**
 * Base for the game-over screen. It holds the variables that a subclass binds, and exposes the
 * animation, navigation bar, included content, toolbar and widgets bar.
 */
public abstract class GameOverBinding2 extends ViewDataBinding {

  protected Workspace mTradeModel;

  protected SettingsSections mSettings;

  protected View.OnClickListener mClickListener;

  protected ViewCallback mNavigationState;

  protected AssistantButtonState mListener;

  protected LineBarViewModel mCallback;
  public final LottieAnimationView animationView;
  public final NavigationBar navigationBar;
  public final ImageTextBinding contentBinding;
  public final ToolbarView toolbarView;
  public final WidgetsBar widgetsBar;

  protected GameOverBinding2(Object bindingComponent, View root, int localFieldCount
      , GameOverView gameOverView, LottieAnimationView animationView, NavigationBar navigationBar,
      View termsButton, ConstraintLayout header, View bottomGuide, ImageView mainView,
      ImageTextBinding contentBinding, ExpandedViewPager viewPager, ToolbarView toolbarView,
      WidgetsBar widgetsBar) {
    super(bindingComponent, root, localFieldCount);
    this.animationView = animationView;
    this.navigationBar = navigationBar;
    this.contentBinding = contentBinding;
    // Registers the included binding as a child, so a rebind request on it is routed through this
    // binding. This call has to come after the field is assigned.
    setContainedBinding(this.contentBinding);
    this.toolbarView = toolbarView;
    this.widgetsBar = widgetsBar;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setTradeModel(Workspace tradeModel);

  public abstract void setSettings(SettingsSections settings);

  public abstract void setNavigationState(ViewCallback navigationState);

  public abstract void setCallback(LineBarViewModel callback);

  public abstract void setListener(AssistantButtonState listener);
}
