package forex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.LifecycleOwner;

import com.cyvovia.game.models.Workspace;
import forex.base.view.listener.ViewCallback;

import com.cyvovia.game.models.TimeRange;

import app.res.LayoutIds;
import forex.base.viewmodels.RewardedAdsViewModel;
import forex.purple.databinding.ToolbarBinding;

/**
 * The main screen's toolbar: the avatar, the balance status and the rewarded ads icon, bound
 * through its own toolbar binding.
 */
public class ToolbarView extends FrameLayout {
    private final ToolbarBinding binding;

    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without attaching, then added by hand, so the binding wraps exactly this
        // content view.
        View content = LayoutInflater.from(context).inflate(LayoutIds.main_toolbar_view, this, false);
        addView(content);
        // Built directly on the inflated view, so it exists before any setter runs.
        binding = new ToolbarBinding(null, content);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        // LiveData in the layout updates only once an owner is set.
        binding.setLifecycleOwner(owner);
    }

    public void setModel(RewardedAdsViewModel model) {
        // The layout's tradeAction variable is the rewarded ads model.
        binding.setTradeAction(model);
    }

    /** The ads icon shows while the flag is set. */
    public void setAdsEnable(ObservableBoolean adsEnabled) {
        binding.setVisible(adsEnabled);
    }

    /** The ads button type is the ads icon's status colour. */
    public void setAdsBtnType(int type) {
        binding.setStatusColor(type);
    }

    /** Taps on the toolbar go to the handlers: the menu opens the drawer, the avatar its action. */
    public void setHandlers(ViewCallback handlers) {
        binding.setClickAction(handlers);
    }

    public void setPlayer(Workspace player) {
        binding.setAccount(player);
    }

    public void setPulsationSettings(TimeRange settings) {
        // Goes straight to the pulse image, not through a binding variable.
        binding.pulseImage.setPulsationSettings(settings);
    }

    public void setPulsationEnabled(boolean enabled) {
        binding.pulseImage.setPulsationEnabled(enabled);
    }
}
