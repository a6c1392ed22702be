/*
 * Declares the view references, nested bindings and variable fields of a profile screen binding,
 * leaving every setter abstract for a subclass. A subclass resolves the views and nested bindings
 * and passes them to the constructor, which stores each one and registers the four nested bindings
 * as contained by this one. The protected fields are left for a subclass to fill from its setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import forex.base.activities.ProfileActivity;
import forex.base.custom.OrderedLinearLayout;
import forex.base.view.SocialBar;

public abstract class ProfileBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    /**
     * A nested binding; this, statsBinding, listBinding and infoBinding are registered as
     * contained in the constructor, while avatar, container and the two SocialBar fields are plain
     * views.
     */
    @NonNull
    public final ViewBindingBase actionBinding;
    @NonNull
    public final SocialBar socialBar;
    @NonNull
    public final LeaderboardPositionBinding statsBinding;
    @NonNull
    public final OrderedLinearLayout container;
    @NonNull
    public final ProfileHeaderBinding2 listBinding;
    @NonNull
    public final HeaderBinding infoBinding;
    @NonNull
    public final SocialBar footerSocialBar;
    /**
     * Each of these fields starts out null (false for selected), and nothing in this class assigns
     * them.
     */
    protected com.cyvovia.game.models.Workspace instrument;
    protected ProfileActivity.ProfileClickListener profileSection;
    protected Boolean enabledFlag;
    protected Double price;
    protected Integer rank;
    protected Long timestamp;
    protected String label;
    /**
     * selected is a primitive, matching setSelected(boolean). A null cannot be stored here the
     * way it can in the boxed flags.
     */
    protected boolean selected;
    protected Boolean visibleFlag;
    protected Double total;
    protected Integer score;
    protected String title;
    protected Boolean premium;
    protected Double change;
    protected Integer level;
    protected Boolean verified;
    protected Double balance;
    protected Integer count;
    protected Boolean active;
    protected Boolean favorite;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable registration
     * slots a subclass may use.
     */
    protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatar
        , ViewBindingBase actionBinding
        , SocialBar socialBar
        , LeaderboardPositionBinding statsBinding
        , OrderedLinearLayout container
        , ProfileHeaderBinding2 listBinding
        , HeaderBinding infoBinding
        , SocialBar footerSocialBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.actionBinding = actionBinding;
        // Marks the nested binding as contained by this one, so its rebind requests are routed
        // through this binding instead of running on their own.
        setContainedBinding(this.actionBinding);
        this.socialBar = socialBar;
        this.statsBinding = statsBinding;
        setContainedBinding(this.statsBinding);
        this.container = container;
        this.listBinding = listBinding;
        setContainedBinding(this.listBinding);
        this.infoBinding = infoBinding;
        setContainedBinding(this.infoBinding);
        this.footerSocialBar = footerSocialBar;
    }
    /**
     * Every setter takes a nullable boxed value except setSelected and setError, which take
     * primitive booleans; a subclass decides which protected field each value fills.
     */
    public abstract void setInstrument(@Nullable com.cyvovia.game.models.Workspace instrument);
    public abstract void setSection(@Nullable ProfileActivity.ProfileClickListener section);
    public abstract void setEnabled(@Nullable Boolean enabled);
    public abstract void setPrice(@Nullable Double price);
    public abstract void setRank(@Nullable Integer rank);
    public abstract void setBalance(@Nullable Long balance);
    public abstract void setLabel(@Nullable String label);
    public abstract void setSelected(boolean selected);
    public abstract void setVisible(@Nullable Boolean visible);
    public abstract void setTotal(@Nullable Double total);
    public abstract void setScore(@Nullable Integer score);
    public abstract void setTitle(@Nullable String title);
    public abstract void setPremium(@Nullable Boolean premium);
    public abstract void setChange(@Nullable Double change);
    public abstract void setLevel(@Nullable Integer level);
    public abstract void setVerified(@Nullable Boolean verified);
    public abstract void setAverage(@Nullable Double average);
    public abstract void setCount(@Nullable Integer count);
    public abstract void setActive(@Nullable Boolean active);
    public abstract void setError(boolean error);
    public abstract void setFavorite(@Nullable Boolean favorite);
}
