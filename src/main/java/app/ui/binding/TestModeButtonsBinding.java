/*
 * Declares a binding for six buttons kept as public fields. Two setters are left to a subclass:
 * one for a TestMenuFragment toggle handler and one for a TestModeActivity click handler. The
 * protected fields hold whatever those setters receive, and this class itself does not connect the
 * buttons to them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import forex.base.testmode.TestMenuFragment;
import forex.base.testmode.TestModeActivity;

public abstract class TestModeButtonsBinding extends ViewDataBinding {

    public final Button button1;
    public final Button button2;
    public final Button button3;
    public final Button button4;
    public final Button button5;
    public final Button button6;

    protected TestModeButtonsBinding(Object bindingComponent, View root, int localFieldCount,
            Button button1, Button button2, Button button3, Button button4, Button button5, Button button6) {
        super(bindingComponent, root, localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
    }

    public abstract void setHandler(TestMenuFragment.ToggleHandler handler);

    public abstract void setActivityHandler(TestModeActivity.ClickHandler activityHandler);

    protected TestMenuFragment.ToggleHandler handler;
    protected TestModeActivity.ClickHandler activityHandler;

}
