/*
 * Abstract base for a cards screen. It receives the container, close button, progress bar, card
 * list, title and empty-text views, and keeps only the close button and title as fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvovia.game.help.Cards;

import forex.base.fragment.ViewClickListener;

public abstract class CardsBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final TextView titleView;

    /**
     * Bindable variables whose setters are left to subclasses.
     */
    @Bindable
    protected Cards mCards;
    @Bindable
    protected ViewClickListener mFragment;


    protected CardsBinding(Object bindingComponent, View root, int fieldCount
            , ConstraintLayout container
            , ImageButton closeButton
            , ProgressBar progressBar
            , RecyclerView cards
            , TextView titleView
            , TextView emptyText
    ) {
        super(bindingComponent, root, fieldCount);

        this.closeButton = closeButton;

        this.titleView = titleView;
    }
}
