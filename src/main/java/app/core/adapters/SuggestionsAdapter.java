/*
 * Holds the answer choices for the pseudo bot chat, wrapping each QuizAnswer in a ChatAnswerItem
 * that carries its own visibility. setSuggestions replaces the list, hasMore reports whether any
 * choice is still hidden, and showNext makes the choices visible. Each row binding receives its
 * item and the message listener.
 */
package app.core.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.quiz.QuizAnswer;
import app.res.LayoutIds;
import app.ui.binding.ViewChatAnswerBinding;
import features.game.chat.answers.ChatAnswerItem;
import forex.base.activities.PseudoBotActivity;

/**
 * The answers the user can send to the pseudo bot. They arrive hidden and are shown by showNext
 * once the bot's messages are complete; a tap sends the answer to the listener.
 */
public class SuggestionsAdapter extends RecyclerView.Adapter<SuggestionsAdapter.AnswerHolder> {
    private final PseudoBotActivity.BotMessageListener listener;
    private final List<ChatAnswerItem> items = new ArrayList<>();

    public SuggestionsAdapter(PseudoBotActivity.BotMessageListener listener) {
        this.listener = listener;
    }

    /**
     * Replaces the list rather than appending to it; the wrappers are built fresh, so no
     * visibility carries over from earlier suggestions.
     */
    public void setSuggestions(List<QuizAnswer> answers) {
        items.clear();
        for (QuizAnswer answer : answers) {
            items.add(new ChatAnswerItem(answer));
        }
        notifyDataSetChanged();
    }

    /**
     * True while at least one choice is hidden; an empty list returns false.
     */
    public boolean hasMore() {
        for (ChatAnswerItem item : items) {
            if (!item.isVisible()) return true;
        }
        return false;
    }

    /**
     * Sets every item visible in one pass, so hasMore returns false afterwards. The method calls
     * no notify method, so the adapter itself asks no row to redraw.
     */
    public void showNext() {
        for (ChatAnswerItem item : items) {
            item.setVisible(true);
        }
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public AnswerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewChatAnswerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                LayoutIds.view_chat_answer, parent, false);
        return new AnswerHolder(binding);
    }

    @Override
    public void onBindViewHolder(AnswerHolder holder, int position) {
        holder.binding.setViewModel(items.get(position));
        holder.binding.setPseudoBotCommand(listener);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class AnswerHolder extends RecyclerView.ViewHolder {
        final ViewChatAnswerBinding binding;

        AnswerHolder(ViewChatAnswerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
