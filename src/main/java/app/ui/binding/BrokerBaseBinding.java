/*
 * Declares the abstract data-binding base for a broker layout. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding and keeps eight of the supplied
 * views as public final fields. Four protected fields hold a Broker, an InstallPartnerDataModel
 * and two click listeners, which match the argument types of the four abstract setters that a
 * concrete binding implements.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.Broker;

import forex.base.dialogs.InstallPartnerDataModel;

public abstract class BrokerBaseBinding extends ViewDataBinding
{
    @NonNull
    public final TextView changeText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final ImageButton closeButton;

    protected View.OnClickListener closeClickListener;
    protected View.OnClickListener detailsClickListener;
    protected InstallPartnerDataModel dialog;
    protected Broker broker;
    
    /**
     * Views are matched by position, and some parameter names differ from the fields they fill:
     * title becomes titleText, imageView becomes iconImage, details becomes closeButton, closeText
     * becomes priceText and value becomes valueText. Callers must pass the views in exactly this
     * order.
     */
    protected BrokerBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount, final TextView title, final ImageView account, final ImageView imageView, final TextView subtitleText, final ImageButton details, final TextView closeText, final View line1, final ImageView imageLevel1, final TextView changeText, final TextView value, final TextView labelText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = title;
        this.iconImage = imageView;
        this.subtitleText = subtitleText;
        this.closeButton = details;
        this.priceText = closeText;
        this.changeText = changeText;
        this.valueText = value;
        this.labelText = labelText;
    }
    
    public abstract void setCloseClickListener(@Nullable final View.OnClickListener p0);
    
    public abstract void setBroker(@Nullable final Broker p0);
    
    public abstract void setDialog(@Nullable final InstallPartnerDataModel p0);
    
    public abstract void setDetailsClickListener(@Nullable final View.OnClickListener p0);
}
