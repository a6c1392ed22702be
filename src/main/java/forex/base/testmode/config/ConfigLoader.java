/*
 * Builds one flat list of config sections from ten string resources. Each resource is parsed with
 * Gson as a menu, and its sections are appended in resource order. All parsing happens in the
 * constructor, and getConfigs returns that same list afterwards.
 */
package forex.base.testmode.config;

import android.content.res.Resources;
import android.util.Log;

import androidx.databinding.ObservableArrayList;

import app.res.StringResources;

import forex.base.testmode.config.model.ConfigMenu;
import forex.base.testmode.config.model.ConfigSection;

import com.google.gson.Gson;

import java.util.ArrayList;

public class ConfigLoader {
    /**
     * The order here sets the list order: sections from the first resource come first.
     */
    private static ArrayList<Integer> CONFIG_RES_IDS = new ArrayList<>();

    static {
        CONFIG_RES_IDS.add(StringResources.test_mode_config);
        CONFIG_RES_IDS.add(StringResources.test_mode_config_2);
        CONFIG_RES_IDS.add(StringResources.test_mode_config_3);
        CONFIG_RES_IDS.add(StringResources.test_mode_config_4);
        CONFIG_RES_IDS.add(StringResources.test_mode_config_5);
        CONFIG_RES_IDS.add(StringResources.test_mode_config_6);
        CONFIG_RES_IDS.add(StringResources.test_mode_config_7);
        CONFIG_RES_IDS.add(StringResources.test_mode_config_8);
        CONFIG_RES_IDS.add(StringResources.test_mode_config_9);
        CONFIG_RES_IDS.add(StringResources.test_mode_config_10);
    }

    private ObservableArrayList<ConfigSection> configs = new ObservableArrayList<>();

    // Each string resource holds a JSON menu; the sections of all menus are merged into one list
    ConfigLoader(Resources resources) {
        // A single try wraps the whole loop, so a failure in one resource stops it: sections from
        // earlier resources stay, and that one and all later ones are dropped.
        try {
            for (Integer id : CONFIG_RES_IDS) {
                // For example, if the first two resources hold 3 and 2 sections, the list holds 5
                // after two passes, with the first resource's 3 first.
                configs.addAll(new Gson().fromJson(resources.getString(id), ConfigMenu.class).getMenu());
            }
        } catch (Exception e) {
            Log.e("TestConfig", "JSON parse error: " + e.getLocalizedMessage());
        }
    }

    public ObservableArrayList<ConfigSection> getConfigs() {
        return configs;
    }
}
