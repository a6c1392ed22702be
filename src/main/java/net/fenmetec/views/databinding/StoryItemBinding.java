/*
 * Abstract binding base for story list rows. It keeps five of the views passed to its constructor
 * as public fields and holds the bound values in protected fields. Subclass setters write those
 * values and the subclass's executeBindings reads them.
 */
package net.fenmetec.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class StoryItemBinding extends ViewDataBinding {

    public final TextView descriptionView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView valueView;

    /**
     * Accepts background, contentPlaceholder and both guidelines so that slot order matches the
     * layout, but keeps only the five text and icon views as fields.
     */
    protected StoryItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final ImageView background, final View contentPlaceholder, final TextView descriptionView,
            final TextView subtitleView, final Guideline guideline, final Guideline guidelineDivider,
            final ImageView iconView, final TextView titleView, final TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionView = descriptionView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    /**
     * A primitive, so it defaults to false. selected is a Boolean and may be null, which
     * subclasses unbox with a null-as-false rule.
     */
    protected boolean visibleItem;

    protected Boolean selected;

    protected String title;

    protected String subtitle;

    protected String description;

    /**
     * Each setter must store its value and mark it dirty so the subclass rebinds the matching
     * views.
     */
    public abstract void setIsVisibleItem(final boolean IsVisibleItem);

    public abstract void setSelected(final Boolean Selected);

    public abstract void setTitle(final String Title);

    public abstract void setSubtitle(final String Subtitle);

    public abstract void setDescription(final String Description);
}
