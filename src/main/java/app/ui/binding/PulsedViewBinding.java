/*
 * Abstract binding base for a layout built around a pulsing image, a text switcher and three icons
 * inside a ConstraintLayout. It exposes nine views as public final fields and keeps five protected
 * variables for subclasses: a rewarded-ads view model, a workspace, an item count, a view callback
 * and an observable flag; no setters are declared here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import forex.base.viewmodels.RewardedAdsViewModel;
import com.cyvovia.game.models.Workspace;
import forex.base.view.PulsedImageView;
import forex.base.view.listener.ViewCallback;

public abstract class PulsedViewBinding extends ViewDataBinding {
    @NonNull
    public final PulsedImageView pulsedImage;
    @NonNull
    public final TextSwitcher textSwitcher;
    @NonNull
    public final View spacer;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final ImageView iconCenter;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout rootLayout;
    protected RewardedAdsViewModel presenter;
    protected Workspace model;
    protected int itemCount;
    protected ViewCallback viewState;
    protected ObservableBoolean enabledFlag;

    /**
     * Parameter names differ from the fields they fill: counter, background and overlay become
     * iconLeft, iconRight and iconCenter, frame becomes container, position becomes titleView,
     * subview becomes spacer, label becomes textSwitcher and targetFirst becomes rootLayout.
     */
    protected PulsedViewBinding(Object component, View root, int localFieldCount, PulsedImageView image, LinearLayout icons, TextSwitcher label,
            Barrier indicator, View subview, Guideline left, Guideline center, Guideline right, ImageView counter, ImageView background,
            ImageView overlay, RelativeLayout frame, TextView position, View target, ConstraintLayout targetFirst) {
        super(component, root, localFieldCount);
        this.pulsedImage = image;
        this.textSwitcher = label;
        this.spacer = subview;
        this.iconLeft = counter;
        this.iconRight = background;
        this.iconCenter = overlay;
        this.container = frame;
        this.titleView = position;
        this.rootLayout = targetFirst;
    }
}
