/*
 * Base type for the cloud error layout binding: it holds the bound CloudContentError and exposes
 * the action button and message text to callers, while subclasses implement setCloudContentError
 * and the binding pass.
 */
package net.fenmetec.views.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.stories.CloudContentError;

public abstract class CloudErrorBinding extends ViewDataBinding {

    // variables
    protected CloudContentError cloudContentError;

    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final android.widget.TextView messageText;

    protected CloudErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , android.widget.ImageView image
        , android.widget.TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.messageText = messageText;
    }


    /**
     * CloudErrorActionBinding implements this by storing the error, setting its dirty bit and
     * requesting a rebind. A null error is accepted and bound as null text with false visibility.
     */
    public abstract void setCloudContentError(@Nullable com.cyvovia.game.stories.CloudContentError CloudContentError);
}
