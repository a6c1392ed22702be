package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings.ReactionSettings;

import forex.base.models.game.GameState;
import forex.base.viewmodels.ActionHandler;
import forex.base.viewmodels.ActionListener;

/**
 * Base for a toolbar binding; the concrete subclass turns the four variables into button and title
 * state.
 */
public abstract class ToolbarBinding extends ViewDataBinding {
    protected ReactionSettings userInfo;
    protected GameState summary;
    protected ActionListener profile;
    protected ActionHandler account;
    public final ImageButton backButton;
    public final TextView titleView;
    public final ImageButton menuButton;
    public final ImageButton closeButton;
    public final TextView subtitleView;

    /**
     * The view count is the number of observer slots passed to ViewDataBinding.
     */
    protected ToolbarBinding(Object obj, View view, int bindingsCount, ImageButton backButton, TextView titleView, ImageButton menuButton, ImageButton closeButton, TextView subtitleView) {
        super(obj, view, bindingsCount);
        this.backButton = backButton;
        this.titleView = titleView;
        this.menuButton = menuButton;
        this.closeButton = closeButton;
        this.subtitleView = subtitleView;
    }

    public abstract void setUserInfo(ReactionSettings value);

    public abstract void setSummary(GameState value);

    public abstract void setProfile(ActionListener value);

    public abstract void setAccount(ActionHandler value);
}
