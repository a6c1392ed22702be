/*
 * Wraps one test-mode config section and exposes the parameters of its selected option.
 */
package forex.base.viewmodels;

import forex.base.testmode.config.model.ConfigOption;
import forex.base.testmode.config.model.ConfigParam;
import forex.base.testmode.config.model.ConfigSection;

import java.util.ArrayList;
import java.util.List;

public class TestModeItemsProvider {

    private ConfigSection source;

    public TestModeItemsProvider(ConfigSection source) {
        this.source = source;
    }

    /**
     * Returns the params of the first option flagged selected, ignoring any later selected ones.
     * With none selected, it returns a new empty list rather than null.
     */
    public List<ConfigParam> getItems() {
        for (ConfigOption item : source.getOptions()) {
            if (item.isSelected()) {
                return item.getParams();
            }
        }
        return new ArrayList<>();
    }

    public ConfigSection getSource() {
        return source;
    }
}
