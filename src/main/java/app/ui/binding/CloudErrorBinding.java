/*
 * Declares the abstract binding for a cloud-content error view. It exposes a retry button and a
 * message text view as final fields, and keeps the CloudContentError in a protected field for
 * whichever subclass implements setError.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.stories.CloudContentError;

public abstract class CloudErrorBinding extends ViewDataBinding {

    @NonNull
    public final Button retryButton;
    @NonNull
    public final TextView messageText;
    // variables
    @Nullable
    protected CloudContentError error;

    protected CloudErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button retryButton
        , TextView messageText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.retryButton = retryButton;
        this.messageText = messageText;
    }
    public abstract void setError(@Nullable CloudContentError Error);


}
