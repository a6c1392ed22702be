package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.AccountModel;

import forex.base.activities.ProfileActivity;

/**
 * Abstract base for the profile header layout; only container is kept as a field, so the other
 * views passed in are reachable only through the layout itself.
 */
public abstract class ProfileHeaderBinding2 extends ViewDataBinding {
    protected AccountModel user;
    protected ProfileActivity.ProfileClickListener profileState;
    protected Boolean flag;
    public abstract void setUser(@Nullable AccountModel user);
    public abstract void setProfileState(@Nullable ProfileActivity.ProfileClickListener profileState);
    public abstract void setFlag(@Nullable Boolean flag);
    public final LinearLayout container;
    /**
     * infoButton, iconLayout and title are accepted to match the concrete subclass's call but are
     * not stored here.
     */
    protected ProfileHeaderBinding2(@Nullable Object bindingComponent, @NonNull View root,
                                    int localFieldCount, LinearLayout infoButton,
                                    RelativeLayout iconLayout, LinearLayout container,
                                    TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
