/*
 * Declares the variables and abstract setters of a leaderboard row binding; a concrete subclass
 * supplies the setters and the binding logic, while this class only passes the view and the
 * observable slot count to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.Workspace;

/**
 * Holds the variables of one leaderboard row (view_top_trader); ViewTopTraderBinding binds them.
 * me is kept in expanded and highlighted in enabled.
 */
public abstract class AbstractWalletBinding extends ViewDataBinding {

    /**
     * Protected so a subclass's setters and bindings can read and write them; the boxed types may
     * be null, and the primitives start as false.
     */
    protected boolean expanded;
    protected String fallbackName;
    protected String currentPlace;
    protected Long rank;
    protected boolean enabled;
    protected Long score;
    protected String place;
    protected String name;
    protected Workspace user;
    protected Boolean hidden;
    protected Boolean darkMode;

    /**
     * localFieldCount is the number of observable registration slots the subclass reserves.
     */
    protected AbstractWalletBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setMe(boolean me);

    public abstract void setFallbackName(@Nullable String fallbackName);

    public abstract void setCurrentPlace(@Nullable String currentPlace);

    public abstract void setRank(@Nullable Long rank);

    public abstract void setHighlighted(boolean highlighted);

    public abstract void setScore(@Nullable Long score);

    public abstract void setPlace(@Nullable String place);

    public abstract void setName(@Nullable String name);

    public abstract void setTrader(@Nullable Workspace trader);

    public abstract void setHidden(@Nullable Boolean hidden);

    public abstract void setDarkMode(@Nullable Boolean darkMode);
}
