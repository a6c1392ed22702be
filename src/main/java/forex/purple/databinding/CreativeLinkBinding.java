/*
 * Base for a link card binding: it holds the description, icon, date, title and subtitle views
 * plus the CreativeLink variable, and a concrete subclass supplies the binding logic.
 */
package forex.purple.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.help.CreativeLink;

public abstract class CreativeLinkBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;
    /**
     * The bound link; a subclass setter writes it and its executeBindings reads it, and it may be
     * null.
     */
    protected CreativeLink link;

    protected CreativeLinkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView description
        , Guideline guidelineStart
        , Guideline guidelineEnd
        , Guideline guidelineTop
        , ImageView icon
        , TextView date
        , TextView title
        , TextView subtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.icon = icon;
        this.date = date;
        this.title = title;
        this.subtitle = subtitle;
    }
}
