/*
 * Abstract binding base for a big-loss dialog layout. It exposes its confirm button, root, icon,
 * title, subtitle, caption, footer and an included header binding as public final fields. It also
 * declares setters for a presenter listener and a quote data source, which concrete subclasses
 * implement against the two protected variables. The constructor receives every mapped view but
 * keeps only these, and registers the header as a child binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.model.Quote;
import forex.base.fragment.BigLossFragment;

public abstract class BaseBigLossBinding extends ViewDataBinding {
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    /**
     * This is the only view field marked nullable, and the constructor passes it to
     * setContainedBinding.
     */
    @Nullable
    public final DialogModelHolder headerBinding;
    @NonNull
    public final TextView caption;
    @NonNull
    public final TextView footer;
    // variables
    protected BigLossFragment.BigLossValueListener presenter;
    protected Quote dataSource;

    /**
     * Takes backgroundImage, divider, imageView2, the three guidelines and textView15 without
     * storing them; imageView12 is stored as icon.
     */
    protected BaseBigLossBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView backgroundImage
            , View divider
            , Button confirmButton
            , ConstraintLayout root
            , ImageView imageView12
            , TextView title
            , ImageView imageView2
            , TextView subtitle
            , Guideline guideline1
            , Guideline guideline2
            , Guideline guideline5
            , DialogModelHolder headerBinding
            , TextView caption
            , TextView footer
            , TextView textView15
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.root = root;
        this.icon = imageView12;
        this.title = title;
        this.subtitle = subtitle;
        this.headerBinding = headerBinding;
        // Makes the header a child of this binding, so a rebind it requests is routed through this
        // parent.
        setContainedBinding(this.headerBinding);
        this.caption = caption;
        this.footer = footer;
    }
    /**
     * Subclasses implement both setters, one for each protected variable above.
     */
    public abstract void setPresenter(@Nullable BigLossFragment.BigLossValueListener presenter);

    public abstract void setDataSource(@Nullable Quote dataSource);
}
