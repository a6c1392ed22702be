/*
 * Gson target for one config resource: its top-level "menu" array becomes the section list, which
 * stays empty when the key is absent.
 */
package forex.base.testmode.config.model;

import androidx.databinding.ObservableArrayList;

import com.google.gson.annotations.SerializedName;

public class ConfigMenu {
    @SerializedName("menu")
    private ObservableArrayList<ConfigSection> menu = new ObservableArrayList<>();

    public ObservableArrayList<ConfigSection> getMenu() {
        return menu;
    }
}
