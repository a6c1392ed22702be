/*
 * Leaderboard tile: installs its model, binds it into the traders layout through setModel rather
 * than setViewModel, and sets both title and description from string resources as defaults.
 */
package forex.base.widget;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.forex.main.R;
import app.ui.binding.InfoWidgetBinding;

import forex.base.viewmodels.widget.LeaderboardWidgetModel;

public class LeaderboardWidget extends BaseWidget<LeaderboardWidgetModel> {
    private InfoWidgetBinding binding;

    public LeaderboardWidget(Context context) {
        super(context);
        initialize(context);
    }

    private void inflateContent(Context context) {
        if (!isInEditMode()) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.widget_traders, this, false);
            binding.setModel(getModel());
            addView(binding.getRoot());
        }
    }

    private void initialize(Context context) {
        setWidgetModel(new LeaderboardWidgetModel(context));
        inflateContent(context);
        setTitles();
    }

    private void setTitles() {
        setTitle(getResources().getString(R.string.leaderboard));
        // This default stays unless the bar's configuration supplies a non-empty description,
        // which the factory applies once the constructor has returned.
        setDescription(getResources().getString(R.string.widget_traders));
    }
}
