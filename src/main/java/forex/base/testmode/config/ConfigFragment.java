/*
 * Lists every test config section loaded from string resources. A tap asks the hosting
 * TestModeActivity to show that section's detail fragment. onCreateView inflates the binding and
 * builds the loader, and onViewCreated then attaches the adapter, so setupList depends on that
 * order. The layout's back button routes to the activity's back handling.
 */
package forex.base.testmode.config;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.res.LayoutIds;
import app.callbacks.ResultCallback;
import app.ui.binding.ButtonListBinding;

import forex.base.testmode.TestModeActivity;
import forex.base.testmode.config.model.ConfigSection;

public class ConfigFragment extends Fragment {

    /**
     * Does nothing while detached; the cast requires the host to be TestModeActivity and throws
     * ClassCastException otherwise.
     */
    private ResultCallback<ConfigSection> itemListener = model -> {
        if (getActivity() != null) {
            ((TestModeActivity) getActivity()).showFragment(ConfigSectionFragment.newInstance(model));
        }
    };

    private View.OnClickListener backClickListener = v -> {
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    };

    private ButtonListBinding binding;
    private ConfigLoader configLoader;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_test_config, container, false);
        // All config JSON is parsed here, synchronously, every time the view is created.
        configLoader = new ConfigLoader(getResources());
        binding.setLifecycleOwner(this);
        binding.setClickHandler(backClickListener);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupList();
    }

    private void setupList() {
        // The adapter wraps the loader's list directly, without a copy.
        ConfigAdapter adapter = new ConfigAdapter(itemListener, configLoader.getConfigs());
        binding.recyclerView.setAdapter(adapter);
    }
}
