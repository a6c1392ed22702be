/*
 * Verifies that setting the title variable on a TitleItemBinding built over an inflated
 * header_dialog layout puts that text into its title view.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.res.BR;
import app.res.LayoutIds;

@RunWith(RobolectricTestRunner.class)
public class TitleItemBindingTest {

    @Test
    public void titleVariableReachesTheTitleView() {
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(LayoutIds.header_dialog, null);
        // The binding is built directly on the inflated root, with no binding component.
        TitleItemBinding binding = new TitleItemBinding(null, root);

        binding.setVariable(BR.title, "Daily bonus");
        // Data binding defers view updates, so pending bindings are flushed before the text is
        // read.
        binding.executePendingBindings();

        assertEquals("Daily bonus", binding.titleView.getText().toString());
    }
}
