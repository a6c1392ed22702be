/*
 * Fills a LinearLayout with one inflated row per config option and wires each row's click to apply
 * that option to the given section through the ValueApplier.
 */
package forex.base.testmode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import app.res.LayoutIds;
import app.ui.binding.TestModeItemBinding4;

import forex.base.testmode.config.ConfigSectionFragment;
import forex.base.testmode.config.model.ConfigOption;
import forex.base.testmode.config.model.ConfigSection;

import java.util.List;

public class TestOptionsRenderer {

    public static void populateOptions(LinearLayout optionsList, ConfigSection option, List<ConfigOption> subOptions, ConfigSectionFragment.ValueApplier<ConfigSection, ConfigOption> valueApplier) {
        // Clearing first lets the method run again on the same layout without duplicating rows; an
        // empty option list leaves it empty.
        optionsList.removeAllViews();

        for (ConfigOption subOption : subOptions) {
            View optionView = createOptionView(optionsList, subOption);

            // A null view, returned only when no inflater service is available, skips that option
            // instead of failing.
            if (optionView != null) {
                // The lambda captures this iteration's option, so each row applies its own choice.
                optionView.setOnClickListener(v -> valueApplier.apply(option, subOption));
                optionsList.addView(optionView);
            }
        }
    }

    private static View createOptionView(ViewGroup parent, ConfigOption option) {
        final Context context = parent.getContext();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (inflater != null) {
            TestModeItemBinding4 optionBinding = DataBindingUtil.inflate(inflater, LayoutIds.view_test_config_option, parent, false);
            optionBinding.setItem(option);
            return optionBinding.getRoot();
        }

        return null;
    }
}
