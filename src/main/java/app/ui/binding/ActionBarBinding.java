package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import forex.base.fragment.AssistantDialogFragment;

/**
 * Only the back, menu and title views are stored. The thread icon and thread title arguments are
 * taken in by position but not kept as fields.
 */
public abstract class ActionBarBinding extends ViewDataBinding {

    protected ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.ImageButton menuButton
        , android.widget.TextView titleView
        , android.widget.ImageView threadIcon
        , android.widget.TextView threadTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.titleView = titleView;
    }

    public abstract void setCallbacks(@Nullable AssistantDialogFragment.AssistantClickListener callbacks);

    public abstract void setShowBack(@Nullable Boolean showBack);

    /**
     * These hold the values given to the abstract setters. Subclasses fill them in.
     */
    protected Boolean mShowBack;
    protected AssistantDialogFragment.AssistantClickListener mCallbacks;
    public final android.widget.ImageButton backButton;
    public final android.widget.ImageButton menuButton;
    public final android.widget.TextView titleView;

    public abstract void setTitleRes(@Nullable Integer titleRes);

    protected Integer mTitleRes;
}
