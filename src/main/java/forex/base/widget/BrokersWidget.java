/*
 * Brokers tile: builds its model first and, outside the layout editor, binds it into the brokers
 * layout, then sets the default title from resources. The description comes from the model's month
 * text unless the configuration supplies one.
 */
package forex.base.widget;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.forex.main.R;
import app.ui.binding.BrokersWidgetBinding;

import forex.base.viewmodels.widget.BrokersWidgetModel;

public class BrokersWidget extends BaseWidget<BrokersWidgetModel> {
    private BrokersWidgetBinding binding;

    public BrokersWidget(Context context) {
        super(context);
        initialize(context);
    }

    private void inflateContent(Context context) {
        // In the layout editor nothing is inflated or bound, so the tile stays empty there.
        if (!isInEditMode()) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_brokers, this, false);
            binding.setViewModel(getModel());
            addView(binding.getRoot());
        }
    }

    private void initialize(Context context) {
        setWidgetModel(new BrokersWidgetModel(context));
        inflateContent(context);
        setTitles();
    }

    private void setTitles() {
        setTitle(getResources().getString(R.string.top_brokers));
    }
}
