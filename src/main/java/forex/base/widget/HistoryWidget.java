/*
 * History tile: installs its model, binds it into the history layout outside the layout editor,
 * and sets the closed-trades title. It sets no description of its own, so only the configuration
 * can supply one.
 */
package forex.base.widget;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.forex.main.R;
import app.ui.binding.WidgetBinding;

import forex.base.viewmodels.widget.HistoryWidgetModel;

public class HistoryWidget extends BaseWidget<HistoryWidgetModel> {
    private WidgetBinding binding;

    public HistoryWidget(Context context) {
        super(context);
        initialize(context);
    }

    private void inflateContent(Context context) {
        if (!isInEditMode()) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_history, this, false);
            binding.setViewModel(getModel());
            addView(binding.getRoot());
        }
    }

    private void initialize(Context context) {
        // The model must exist before inflation, because the binding is handed getModel() and
        // setTitles writes through it.
        setWidgetModel(new HistoryWidgetModel(context));
        inflateContent(context);
        setTitles();
    }

    private void setTitles() {
        setTitle(getResources().getString(R.string.closed_trades));
    }

    @Override
    public void release() {
        // Called by WidgetsBar when its lifecycle owner is destroyed, and passes the release on to
        // the model's unbind.
        getModel().unbind();
    }
}
