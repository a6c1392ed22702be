/*
 * Declares the bindable state of a profile layout: an account, premium and verified flags and a
 * click listener. These are kept in protected fields that a generated subclass fills through the
 * four abstract setters and binds to its views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.Workspace;

import forex.base.activities.ProfileActivity;

public abstract class ProfileBinding2 extends ViewDataBinding {

    protected Workspace account;
    protected Boolean premium;
    protected Boolean verified;
    protected ProfileActivity.ProfileClickListener profileState;

    protected ProfileBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout containerLayout) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setAccount(Workspace account);

    public abstract void setProfileState(ProfileActivity.ProfileClickListener profileState);

    public abstract void setPremium(Boolean premium);

    public abstract void setVerified(Boolean verified);
}
