/*
 * Holds the five views of a link card layout, which are four text views and an image, together
 * with the link it shows, so that a concrete binding can fill them. Subclass constructors hand the
 * views in, and subclass setters store the link in the protected field that their bind pass reads.
 */
package net.fenmetec.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.help.CreativeLink;

public abstract class BaseCreativeLinkBinding extends ViewDataBinding  {

    // variables
    protected CreativeLink link;
    public final TextView description;
    public final ImageView image;
    public final TextView date;
    public final TextView title;
    public final TextView summary;

    protected BaseCreativeLinkBinding(Object bindingComponent, View root, int localFieldCount
        , TextView description
        , ImageView image
        , TextView date
        , TextView title
        , TextView summary
    ) {
        super(bindingComponent, root, localFieldCount);
        this.description = description;
        this.image = image;
        this.date = date;
        this.title = title;
        this.summary = summary;
    }

}
