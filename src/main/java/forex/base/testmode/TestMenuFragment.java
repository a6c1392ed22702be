/*
 * Shows the test menu, whose buttons call the hosting activity's ClickHandler and a local
 * ToggleHandler that flips the weekend test flag. Dependencies are injected on attach.
 * setClickHandler must run before the view is created, because the handler is bound into the
 * layout only in onCreateView.
 */
package forex.base.testmode;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.res.LayoutIds;
import app.res.StringResources;
import app.ui.binding.TestModeButtonsBinding;

import forex.base.notification.MarketNotificationBuilder;

public class TestMenuFragment extends Fragment {

    TestModeState testModeState;
    MarketNotificationBuilder notifications;
    private TestModeButtonsBinding binding;
    private TestModeActivity.ClickHandler clickHandler;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        injectDependencies(context);
    }

    private void injectDependencies(Context context) {
        ComponentInjector componentInjector = AppComponentHolder.INSTANCE.getComponent(context);

        // With no component available, injection is skipped and testModeState and notifications
        // stay null.
        if (componentInjector != null) {
            componentInjector.inject(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_test_menu, container, false);
        binding.setActivityHandler(clickHandler);
        binding.setHandler(new ToggleHandler());

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateToggleText(TestModeState.isEnabled());
    }


    private void updateToggleText(boolean enabled) {
        // An enabled flag shows the disable label and a disabled one the enable label, so the
        // button names the action a tap will take.
        int text = enabled ? StringResources.test_weekend_disable : StringResources.test_weekend_enable;
        binding.button6.setText(text);
    }

    public void setClickHandler(TestModeActivity.ClickHandler clickHandler) {
        this.clickHandler = clickHandler;
    }

    public class ToggleHandler {

        public void onToggleClick() {
            // Reads the static flag and writes its negation through the injected instance, which
            // stores it in the same static field.
            boolean isEnabled = !TestModeState.isEnabled();
            testModeState.setEnabled(isEnabled);
            updateToggleText(isEnabled);

            // A test notification is sent only when this tap has just turned the flag off.
            if (!TestModeState.isEnabled()) {
                notifications.sendTestNotification();
            }
        }
    }
}
