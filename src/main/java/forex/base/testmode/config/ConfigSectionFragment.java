/*
 * Shows one config section's options, lets the user toggle them so that at most one is selected,
 * and applies the result. The section arrives through newInstance, which keeps it in a field and
 * also writes it as JSON into the arguments. onCreateView falls back to those arguments when the
 * field is empty. The section is wrapped in a TestModeItemsProvider, whose source feeds the layout
 * and whose items are what onApply hands to TestConfigHandler before finishing the activity.
 */
package forex.base.testmode.config;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

import app.res.LayoutIds;
import app.ui.binding.TestModeBinding;

import forex.base.testmode.config.model.ConfigOption;
import forex.base.testmode.config.model.ConfigSection;
import forex.base.viewmodels.TestModeItemsProvider;

public class ConfigSectionFragment extends Fragment {

    /**
     * Bound as the layout's selection handler: given a section and an option, it calls
     * toggleOption on the section.
     */
    private ValueApplier<ConfigSection, ConfigOption> action = ConfigSection::toggleOption;

    private TestModeBinding binding;
    private TestModeItemsProvider section;
    private TestConfigHandler repository;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A new handler is made on each view creation.
        repository = new TestConfigHandler();

        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_test_config_section, container, false);

        TestModeBinding b = binding;
        b.setLifecycleOwner(this);
        b.setItemSelection(action);
        // On system recreation the section is read back from the arguments newInstance wrote.
        if (section == null) setSection(new Gson().fromJson(requireArguments().getString("section"), ConfigSection.class));
        b.setItem(section.getSource());
        b.setHandler(new SectionActions());

        return binding.getRoot();
    }

    /**
     * Use this factory: the section is kept in a field and, as JSON, in the arguments, so it
     * survives fragment recreation.
     */
    public static ConfigSectionFragment newInstance(ConfigSection source) {
        ConfigSectionFragment section = new ConfigSectionFragment();
        section.setSection(source);
        Bundle arguments = new Bundle();
        // The JSON is taken once, when the factory runs, so toggles made after that are not part
        // of what a recreated fragment reads back.
        arguments.putString("section", new Gson().toJson(source));
        section.setArguments(arguments);
        return section;
    }

    /**
     * Two-argument callback that applies a value to a selected target.
     */
    public interface ValueApplier<T, V> {
        void apply(T selected, V value);
    }

    private void setSection(ConfigSection section) {
        this.section = new TestModeItemsProvider(section);
    }

    public class SectionActions {

        public void onApply() {
            if (getActivity() != null) {
                // Applies the provider's items and then finishes the whole activity instead of
                // returning to the section list.
                repository.applyConfigChanges (getActivity ().getApplicationContext (), section.getItems());
                getActivity().finish();
            }
        }

        public void onClose() {
            if (getActivity() != null) {
                // Leaves without applying any change.
                getActivity().onBackPressed();
            }
        }
    }
}
