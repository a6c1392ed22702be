/*
 * Base for an images dialog binding with a title, close icon and list; it holds only the
 * DialogDismisser variable, named adapter, for a concrete subclass to bind.
 */
package forex.purple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import forex.base.viewmodels.DialogDismisser;

public abstract class ImageListBinding extends ViewDataBinding {
    protected DialogDismisser adapter;

    protected ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView imagesDialogTitle
        , ImageView imagesDialogClose
        , RecyclerView imagesDialogRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
