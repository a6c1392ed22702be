/*
 * Abstract binding base for a profile header that exposes only its container layout as a field. It
 * declares setters for a verified flag, a balance, a user id, a premium flag and a profile click
 * listener, and concrete subclasses implement them against the protected variables. The avatar
 * edit view and profile container passed to the constructor are not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import forex.base.activities.ProfileActivity;

public abstract class HeaderBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    // variables
    protected Boolean verified;
    protected Double balance;
    protected Long userId;
    protected Boolean premium;
    protected ProfileActivity.ProfileClickListener profileData;

    protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView avatarEditView
            , RelativeLayout container
            , LinearLayout profileContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    /**
     * Each abstract setter here pairs with one protected variable above.
     */
    public abstract void setVerified(@Nullable Boolean verified);

    public abstract void setBalance(@Nullable Double balance);

    public abstract void setUserId(@Nullable Long userId);

    public abstract void setPremium(@Nullable Boolean premium);

    public abstract void setProfileData(@Nullable ProfileActivity.ProfileClickListener profileData);
}
