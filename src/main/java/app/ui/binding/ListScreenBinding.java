/*
 * Abstract binding for a list screen with a toolbar, title, back button, shadow, progress bar and
 * RecyclerView, holding an enabled flag and a click listener that subclasses set through the
 * abstract setters.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public abstract class ListScreenBinding extends ViewDataBinding {

    protected Boolean enabled;

    protected View.OnClickListener onClick;

    public final TextView titleView;

    public final RecyclerView recyclerView;

    public final ProgressBar progressBar;

    public final ImageButton backButton;

    public final View shadow;

    public final Toolbar toolbar;

    /**
     * fieldId is handed to ViewDataBinding as its count of observed fields; the views are kept as
     * public fields.
     */
    protected ListScreenBinding(Object binders, View root, int fieldId, AppBarLayout appBarLayout, TextView textView, RecyclerView recycler, ProgressBar progressBar, ImageButton imageButton, View view, Toolbar toolbar) {

        super(binders, root, fieldId);

        this.titleView = textView;
        this.recyclerView = recycler;
        this.progressBar = progressBar;
        this.backButton = imageButton;
        this.shadow = view;
        this.toolbar = toolbar;

    }

    public abstract void setOnClick(View.OnClickListener listener);

    public abstract void setEnabled(Boolean flag);

    /**
     * Returns the stored Boolean, which is null until a value is assigned.
     */
    public Boolean getEnabled(){
        return this.enabled;
    }


}
