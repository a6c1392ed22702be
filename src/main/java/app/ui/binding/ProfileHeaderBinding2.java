package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.ViewProfilePair;

import forex.base.activities.ProfileActivity;

/**
 * Abstract base for the profile header layout; only iconLayout is kept as a field, so the other
 * views passed in are reachable only through the layout itself.
 */
public abstract class ProfileHeaderBinding2 extends ViewDataBinding {
    protected ViewProfilePair mPair;
    protected ProfileActivity.ProfileClickListener mState;
    protected Boolean flag;
    public abstract void setPair(@Nullable ViewProfilePair pair);
    public abstract void setState(@Nullable ProfileActivity.ProfileClickListener state);
    public abstract void setFlag(@Nullable Boolean flag);
    public final RelativeLayout iconLayout;
    /**
     * infoButton, container and title are accepted to match the concrete subclass's call but are
     * not stored here.
     */
    protected ProfileHeaderBinding2(@Nullable Object bindingComponent, @NonNull View root,
                                    int localFieldCount, LinearLayout infoButton,
                                    RelativeLayout iconLayout, LinearLayout container,
                                    TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.iconLayout = iconLayout;
    }
}
