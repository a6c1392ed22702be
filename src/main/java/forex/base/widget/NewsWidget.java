/*
 * News tile: installs its model, binds it into the news layout outside the layout editor, and sets
 * a default title and description from resources.
 */
package forex.base.widget;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.forex.main.R;
import app.ui.binding.NewsWidgetBinding;

import forex.base.viewmodels.widget.NewsWidgetModel;

public class NewsWidget extends BaseWidget<NewsWidgetModel> {
    private NewsWidgetBinding binding;

    public NewsWidget(Context context) {
        super(context);
        initialize(context);
    }

    private void inflateContent(Context context) {
        if (!isInEditMode()) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_news, this, false);
            binding.setViewModel(getModel());
            addView(binding.getRoot());
        }
    }

    private void initialize(Context context) {
        // setWidgetModel must come before inflateContent, which hands getModel() to the binding,
        // and before setTitles, which writes through the model.
        setWidgetModel(new NewsWidgetModel(context));
        inflateContent(context);
        setTitles();
    }

    private void setTitles() {
        setTitle(getResources().getString(R.string.news));
        setDescription(getResources().getString(R.string.widget_news));
    }
}
