/*
 * Construction installs a ChatWidgetModel, then inflates the support chat layout. The binding gets
 * that model and a fresh ChatWidgetData. Last, the title and description are set from string
 * resources.
 */
package forex.base.widget;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.forex.main.R;
import app.ui.binding.WidgetBinding3;
import forex.base.viewmodels.widget.ChatWidgetData;
import forex.base.viewmodels.widget.ChatWidgetModel;

/**
 * Support chat widget with fixed title and description from resources, both overridable by config.
 */
public class SupportWidget extends BaseWidget<ChatWidgetModel> {
    private WidgetBinding3 binding;

    public SupportWidget(Context context) {
        super(context);
        initialize(context);
    }

    private void inflateContent(Context context) {
        // In a layout editor preview nothing is inflated, but setTitles still runs afterwards.
        if (!isInEditMode()) {
            // Inflated without attaching, then added explicitly as a child below.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_support_chat, this, false);
            binding.setWidgetConfig(getModel());
            // A new, empty ChatWidgetData: strings null and unread count 0 until something sets
            // them.
            binding.setWidgetState(new ChatWidgetData());
            addView(binding.getRoot());
        }
    }

    private void initialize(Context context) {
        // The model must be set before inflateContent, because the binding is handed getModel() at
        // inflation.
        setWidgetModel(new ChatWidgetModel(context));
        inflateContent(context);
        setTitles();
    }

    private void setTitles() {
        setTitle(getResources().getString(R.string.support));
        setDescription(getResources().getString(R.string.widget_chat_support));
    }
}
