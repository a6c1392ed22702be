/*
 * Base class for dialog bindings. It holds the bound DialogController in item and keeps only the
 * RelativeLayout it is given as rootLayout.
 */
package forex.purple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import forex.base.viewmodels.DialogController;

public abstract class DialogBaseBinding extends ViewDataBinding
{

    /**
     * NewGameDialogBinding assigns this in setItem, and its click handler skips every call while
     * the field is null.
     */
    @Nullable
    protected DialogController item;
    @NonNull
    public final RelativeLayout rootLayout;

    protected DialogBaseBinding(Object bind, View paramView, int paramInt, ImageView paramImageView1, RelativeLayout paramRelativeLayout, TextView paramTextView, ImageView paramImageView2)
    {
        super(bind, paramView, paramInt);
        rootLayout = paramRelativeLayout;
    }
}
