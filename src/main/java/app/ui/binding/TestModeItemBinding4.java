/*
 * Abstract data-binding base for a test-mode option row with a check box and three text views,
 * bound to a ConfigOption through the setItem method that subclasses implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import forex.base.testmode.config.model.ConfigOption;

public abstract class TestModeItemBinding4 extends ViewDataBinding {

    public final CheckBox mCheckBox;
    public final TextView mPrimaryText;
    public final TextView mSecondaryText;
    public final TextView mTertiaryText;
    protected ConfigOption mItem;

    /**
     * The four views arrive already located and are held in final public fields, so callers can
     * reach them directly.
     */
    protected TestModeItemBinding4(Object bindingComponent, View root, int localFieldCount, CheckBox mCheckBox, TextView mPrimaryText, TextView mSecondaryText, TextView mTertiaryText) {
        super(bindingComponent, root, localFieldCount);
        this.mCheckBox = mCheckBox;
        this.mPrimaryText = mPrimaryText;
        this.mSecondaryText = mSecondaryText;
        this.mTertiaryText = mTertiaryText;
    }

    public abstract void setItem(ConfigOption item);
}
