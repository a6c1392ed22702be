/*
 * Abstract binding base for a toolbar with back, menu and like buttons and two labels. It exposes
 * those views as public fields and leaves the four setters to subclasses, which store their values
 * in the protected fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.settings.ReactionSettings;

import forex.base.models.game.GameState;
import forex.base.viewmodels.ActionHandler;
import forex.base.viewmodels.ActionListener;

public abstract class ToolbarBinding extends ViewDataBinding {
    /**
     * These bound values are null until a subclass setter stores them, and no getters expose them
     * here.
     */
    protected ReactionSettings ratingInfo;
    protected GameState summary;
    protected ActionListener profile;
    protected ActionHandler account;
    public final ImageButton backButton;
    public final TextView dislikeLabel;
    public final ImageButton menuButton;
    public final ImageButton likeButton;
    public final TextView likeLabel;

    /**
     * bindingsCount is passed to ViewDataBinding as the number of observable slots, and the five
     * views are stored for direct access.
     */
    protected ToolbarBinding(Object obj, View view, int bindingsCount, ImageButton backButton, TextView dislikeLabel, ImageButton menuButton, ImageButton likeButton, TextView likeLabel) {
        super(obj, view, bindingsCount);
        this.backButton = backButton;
        this.dislikeLabel = dislikeLabel;
        this.menuButton = menuButton;
        this.likeButton = likeButton;
        this.likeLabel = likeLabel;
    }

    public abstract void setUserInfo(ReactionSettings value);

    public abstract void setSummary(GameState value);

    public abstract void setProfile(ActionListener value);

    public abstract void setAccount(ActionHandler value);
}
