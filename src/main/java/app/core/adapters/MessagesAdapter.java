/*
 * Drives a chat-style list in which bot cards appear one per second and user answers are appended
 * at once. setMessages starts a chain on a main-looper handler. showFrom appends a card, notifies
 * the insertion and tells the listener, then posts itself for the next index; when the cards run
 * out, it calls onCompleted. Items are stored as plain Objects. Whether an item is a HelpCard
 * picks its view type, its layout and the binding class used in onBindViewHolder.
 */
package app.core.adapters;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.quiz.HelpCard;
import app.quiz.QuizAnswer;
import app.res.LayoutIds;
import app.ui.binding.MessageSpaceBinding;
import app.ui.binding.ViewChatBotMessageBinding;
import forex.base.viewmodels.HelpItemListener;

/**
 * The chat of the pseudo bot: the bot's cards, shown one after another, and the user's answers.
 */
public class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.MessageHolder> {
    private static final int TYPE_BOT = 0;
    private static final int TYPE_USER = 1;
    /**
     * The pause in milliseconds between bot cards. Three cards appear at 0, 1000 and 2000 ms, and
     * onCompleted runs at 3000 ms.
     */
    private static final long MESSAGE_DELAY = 1000L;

    public interface Listener {
        void onHelpCardClick(HelpCard card);

        void onCompleted();
    }

    private final HelpItemListener linkListener;
    private final Listener listener;
    private final List<Object> items = new ArrayList<>();
    /**
     * Bound to the main looper, so each delayed step runs on the main thread, the same thread that
     * issues the adapter's notifications.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MessagesAdapter(HelpItemListener linkListener, Listener listener) {
        this.linkListener = linkListener;
        this.listener = listener;
    }

    /**
     * Index of the last item, or 0 when the list is empty, so it can be used as a position even
     * before any message arrives.
     */
    public int getLastPosition() {
        return Math.max(items.size() - 1, 0);
    }

    /**
     * Adds the bot's cards one at a time; the listener hears of each card shown and of the end.
     */
    public void setMessages(List<HelpCard> messages) {
        // Drops every pending step of an earlier chain so two chains cannot interleave; cards
        // already shown stay, and the new cards are appended after them.
        handler.removeCallbacksAndMessages(null);
        // A copy is handed to the chain, so later changes to the caller's list do not affect steps
        // still waiting; an empty list calls onCompleted at once.
        showFrom(new ArrayList<>(messages), 0);
    }

    private void showFrom(List<HelpCard> messages, int index) {
        if (index >= messages.size()) {
            listener.onCompleted();
            return;
        }
        HelpCard card = messages.get(index);
        items.add(card);
        notifyItemInserted(items.size() - 1);
        // The listener is called with each card as it appears, not only when a card is tapped.
        listener.onHelpCardClick(card);
        handler.postDelayed(() -> showFrom(messages, index + 1), MESSAGE_DELAY);
    }

    public void addAnswer(QuizAnswer answer) {
        items.add(answer);
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof HelpCard ? TYPE_BOT : TYPE_USER;
    }

    @Override
    public MessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        int layout = viewType == TYPE_BOT ? LayoutIds.view_chat_bot_message : LayoutIds.view_chat_user_message;
        return new MessageHolder(DataBindingUtil.inflate(inflater, layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageHolder holder, int position) {
        Object item = items.get(position);
        if (holder.binding instanceof ViewChatBotMessageBinding) {
            ViewChatBotMessageBinding binding = (ViewChatBotMessageBinding) holder.binding;
            binding.setCard((HelpCard) item);
            binding.setHandler(linkListener);
            // Each bind creates a new loading flag set to true, so a card that is bound again
            // starts in the loading state again.
            binding.setLoading(new ObservableBoolean(true));
        } else {
            ((MessageSpaceBinding) holder.binding).setModel((QuizAnswer) item);
        }
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class MessageHolder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        MessageHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
