/*
 * Declares the shape of a list screen binding. It keeps the action button, progress bar and
 * RecyclerView for callers and leaves the click listener and navigator setters to a concrete
 * subclass. The guideline and title passed to the constructor are not kept.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import forex.base.activities.FaqScreenState;

public abstract class ListFragmentBinding extends ViewDataBinding {

    public final ImageButton actionButton;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;

    protected ListFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            ImageButton actionButton, Guideline guideline, ProgressBar progressBar, RecyclerView recyclerView, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setListener(android.view.View.OnClickListener listener);

    public abstract void setNavigator(FaqScreenState navigator);

    /**
     * Hold the values passed to the two setters, for subclasses to use.
     */
    protected android.view.View.OnClickListener listener;
    protected FaqScreenState navigator;

}
