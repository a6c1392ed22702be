/*
 * Base class for item layouts that bind a link and a visibility flag. It keeps the flag in a
 * protected field and leaves both setters abstract, so each subclass decides which variable marks
 * its views for rebinding.
 */
package net.fenmetec.views.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.help.CreativeLink;

public abstract class BaseCreativeLinkItemBinding extends ViewDataBinding  {

    // variables
    protected boolean isVisibleItem;

    protected BaseCreativeLinkItemBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView background
        , ImageView image
        , ImageView title
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setLink(@Nullable CreativeLink Link);
    public abstract void setIsVisibleItem(boolean IsVisibleItem);

}
