/*
 * Abstract binding base for a row with a title, a message, an icon and a clickable icon button.
 * Subclasses implement the setter for a LineBarViewModel kept in the protected handler field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import forex.base.viewmodels.LineBarViewModel;

public abstract class ImageTextBinding extends ViewDataBinding {

    // views
    public final TextView titleView;
    public final AppCompatImageView iconButton;
    public final ImageView iconView;
    public final TextView messageView;
    // variables
    protected LineBarViewModel handler;

    /**
     * Keeps two text views and two images. The guideline is accepted only so that the parameter
     * order matches the layout and is not stored.
     */
    protected ImageTextBinding(@Nullable final Object bindingComponent, @NonNull final View root, final int localFieldCount, final TextView textView, final AppCompatImageView appCompatImageView, final Guideline guideline, final ImageView imageView, final TextView textView2) {
        super(bindingComponent, root, localFieldCount);

        this.titleView = textView;
        this.iconButton = appCompatImageView;
        this.iconView = imageView;
        this.messageView = textView2;
    }

/**
 * Implemented by the concrete binding, which stores the handler and schedules a rebind.
 */
public abstract void setHandler(@Nullable final LineBarViewModel handler);

}
