/*
 * Abstract base for a bot chat screen binding that exposes the screen's views as public fields.
 * The bot, listener and view model setters are left to a subclass, and protected fields are kept
 * for their values.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import forex.base.activities.PseudoBotActivity;

import forex.base.viewmodels.PseudoBotViewModel;

public abstract class PseudoBotBinding extends ViewDataBinding {
    public final RecyclerView botList;
    public final ImageButton backButton;
    public final TextView title;
    public final RecyclerView tradesList;
    public final ProgressBar progress;
    public final TextView emptyText;
    public final LinearLayout header;
    /**
     * These fields hold the bot, view model and listener for the subclass setters to fill.
     */
    protected PseudoBotActivity.ChatBotInfo mBot;
    protected PseudoBotViewModel mViewModel;
    protected PseudoBotActivity.ChatCloseListener mListener;
    public abstract void setBot(@Nullable PseudoBotActivity.ChatBotInfo bot);
    public abstract void setListener(@Nullable PseudoBotActivity.ChatCloseListener listener);
    public abstract void setViewModel(@Nullable PseudoBotViewModel viewModel);
    /**
     * The chart guideline is accepted but not kept; every other view argument is stored exactly as
     * passed.
     */
    protected PseudoBotBinding(@Nullable Object bindingComponent, @NonNull View root,
                               int localFieldCount, Guideline chartGuide, RecyclerView botList,
                               ImageButton backButton, TextView title, RecyclerView tradesList,
                               ProgressBar progress, TextView emptyText,
                               LinearLayout header) {
        super(bindingComponent, root, localFieldCount);
        this.botList = botList;
        this.backButton = backButton;
        this.title = title;
        this.tradesList = tradesList;
        this.progress = progress;
        this.emptyText = emptyText;
        this.header = header;
    }
}
