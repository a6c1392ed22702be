/*
 * Abstract data-binding base for the view_profile_social layout. It exposes an avatar image, an
 * icon and a container, and declares five abstract setters whose values a subclass may keep in the
 * protected fields. It also supplies static inflate helpers that build the concrete binding for
 * that layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import forex.base.listener.SocialLinkListener;

public abstract class ProfileSocialBinding2 extends androidx.databinding.ViewDataBinding {

    public final ImageView avatarImage;

    public final ImageView icon;

    public final RelativeLayout container;

    protected SocialLinkListener callback;

    protected Boolean enabled;

    protected Integer count;

    protected String title;

    protected String key;

    protected ProfileSocialBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView avatarImage
            , ImageView icon
            , RelativeLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.icon = icon;
        this.container = container;
    }

    public abstract void setModel(SocialLinkListener Model);

    public abstract void setEnabled(Boolean Enabled);

    public abstract void setCount(Integer Count);

    public abstract void setTitle(String Title);

    public abstract void setKey(String Key);
    /**
     * Uses DataBindingUtil's default component, so callers need not supply one.
     */
    public static ProfileSocialBinding2 inflate(LayoutInflater inflater, ViewGroup root,
                                                boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Overload for callers that pass their own binding component.
     */
    @Deprecated
    public static ProfileSocialBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                Object bindingComponent) {
        // inflateInternal inflates the layout into root, attaching it only when attachToRoot is
        // true, and returns the binding typed as this class.
        return ViewDataBinding.<ProfileSocialBinding2>inflateInternal(inflater, (LayoutIds.view_profile_social), root, attachToRoot, bindingComponent);
    }
}
