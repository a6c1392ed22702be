/*
 * A titled group of options parsed from JSON; toggleOption keeps at most one option selected.
 */
package forex.base.testmode.config.model;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;

import com.google.gson.annotations.SerializedName;

public class ConfigSection {
    @SerializedName("title") private String title;
    @SerializedName("options") private ObservableArrayList<ConfigOption> options = new ObservableArrayList<>();

    //region getter methods
    public ObservableArrayList<ConfigOption> getOptions() {
        return options;
    }

    public String getTitle() {
        return title;
    }
    //endregion

    // Deselects every option, then flips the state the chosen option had before
    public void toggleOption(ConfigOption selected) {

        // Read before the loop, because the loop clears this flag too when the chosen option is in
        // the list. Tapping a selected option leaves none selected; tapping an unselected one
        // selects only it.
        final boolean wasSelected = selected.isSelected();

        // Null entries, which a JSON null in the array produces, are skipped.
        for (@Nullable ConfigOption option : options) {
            if (option != null) {
                option.setSelected(false);
            }
        }

        selected.setSelected(!wasSelected);
    }
}
