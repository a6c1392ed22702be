/*
 * One option of a config section, read from JSON with an id, title, description, key/value params
 * and a test-result text. The selected flag has no serialized name and starts false. Each change
 * to it notifies data binding.
 */
package forex.base.testmode.config.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;

import com.google.gson.annotations.SerializedName;

public class ConfigOption extends BaseObservable {
    @SerializedName("id") private String id;
    @SerializedName("title") private String title;
    @SerializedName("description") private String description;
    @SerializedName("params") private ObservableArrayList<ConfigParam> params = new ObservableArrayList<>();
    @SerializedName("testResult") private String testResult;

    private boolean selected = false;

    public void setSelected(boolean selected) {
        this.selected = selected;
        // Raises only the selected property change, so bound views redraw that state without a
        // full rebind.
        notifyPropertyChanged(app.res.BR.selected);
    }

    //region getter methods
    public ObservableArrayList<ConfigParam> getParams() {
        return params;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public String getTestResult() {
        return testResult;
    }

    public boolean isSelected() {
        return selected;
    }
    //endregion
}
