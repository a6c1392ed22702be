/*
 * Stores the four header variables and announces each change, but binds nothing: it maps no views
 * beyond the root, registers no observables and has an empty executeBindings. setVariable routes
 * each known id to its setter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cyvovia.game.models.Workspace;

import app.res.BR;
import forex.base.activities.ProfileActivity;

/**
 * Binding for profile_header, the header included by profile_activity_content. Only the root
 * container is mapped; the variables are held for the profile screen, which sets them.
 */
public class ProfileHeaderBinding3 extends ProfileBinding2 {

    public ProfileHeaderBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ProfileHeaderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means no observable registrations exist for this binding.
        super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAccount(@Nullable Workspace account) {
        // Stores the value and notifies BR.account observers without requesting a rebind; the
        // other three setters follow the same pattern.
        this.account = account;
        notifyPropertyChanged(BR.account);
    }

    @Override
    public void setProfileState(@Nullable ProfileActivity.ProfileClickListener profileState) {
        this.profileState = profileState;
        notifyPropertyChanged(BR.profileState);
    }

    @Override
    public void setPremium(@Nullable Boolean premium) {
        this.premium = premium;
        notifyPropertyChanged(BR.premium);
    }

    @Override
    public void setVerified(@Nullable Boolean verified) {
        this.verified = verified;
        notifyPropertyChanged(BR.verified);
    }

    @Override
    public void invalidateAll() {
        // There are no dirty flags, so this only schedules a pass, which executeBindings leaves
        // empty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because nothing is ever marked dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.account == variableId) {
            setAccount((Workspace) variable);
        } else if (BR.profileState == variableId) {
            setProfileState((ProfileActivity.ProfileClickListener) variable);
        } else if (BR.premium == variableId) {
            setPremium((Boolean) variable);
        } else if (BR.verified == variableId) {
            setVerified((Boolean) variable);
        } else {
            // Unknown ids return false, which tells the caller the variable is not part of this
            // layout.
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
