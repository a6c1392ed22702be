/*
 * Holds, for a profile header binding, the avatar, icon and container views and the protected
 * rank, score, balance, profile, visibility and click-listener variables that a subclass binds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.AccountModel;

import forex.base.activities.ProfileActivity;

public abstract class ProfileHeaderBinding4 extends ViewDataBinding {
    public final ImageView avatar;
    public final ImageView icon;
    public final LinearLayout container;
    protected Integer rank;
    protected Integer score;
    protected Double balance;
    protected AccountModel profile;
    protected Boolean isVisible;
    protected ProfileActivity.ProfileClickListener tab;

    /**
     * Parameters arrive in the order container, avatar, balance, icon, info, which differs from
     * the field order, so subclasses must pass the views in this sequence.
     */
    protected ProfileHeaderBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , ImageView avatar
        , LinearLayout balance
        , ImageView icon
        , LinearLayout info
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.avatar = avatar;
        this.icon = icon;
    }
}
