/*
 * Reads the app's XML config defaults and checks they fit together: the default pair keys resolve
 * against the all_pairs list, and two other defaults are present.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.cyvovia.game.models.TradingPair;
import com.cyvovia.game.settings.Config;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.res.XmlResourceIds;

@RunWith(RobolectricTestRunner.class)
public class ConfigDefaultsTest {

    @Test
    public void defaultPairKeysResolveAgainstAllPairsOfTheXmlDefaults() {
        ConfigSource source = new XmlConfigSource(RuntimeEnvironment.getApplication(), XmlResourceIds.app_config_defaults);
        Config config = new Config();
        Gson gson = new Gson();
        // The pairs must be added before updateDefaultPairs, which resolves each key among them.
        config.pairs.addAll(Arrays.asList(gson.fromJson(source.getString("all_pairs"), TradingPair[].class)));
        config.updateDefaultPairs(Arrays.asList(gson.fromJson(source.getString("default_pairs_keys"), String[].class)));

        assertEquals(3, config.default_pairs.size());
        // Three keys resolve, and the one at index 1 is USD/JPY, which pins the order of the
        // resolved pairs.
        assertEquals("USD/JPY", config.default_pairs.get(1).getTitle());
        assertFalse(source.getString("SERVER_QUOTES").isEmpty());
        // The show period default is read as a long from the XML.
        assertEquals(7, source.getLong("result_trade_dialog_show_period"));
    }
}
