/*
 * Holds the checkbox view of a setting row and the nullable values a subclass stores; nothing in
 * this class reads them.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the setting row binding (view_preference): its checkbox and the variables
 * SettingItemBinding binds.
 */
public abstract class CheckBoxBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkBox;

    @Nullable
    protected String title;
    @Nullable
    protected Boolean subtitleVisible;
    @Nullable
    protected Boolean checked;
    @Nullable
    protected Boolean enabled;
    @Nullable
    protected String description;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots; the checkbox is
     * the only view kept.
     */
    protected CheckBoxBinding(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }
}
