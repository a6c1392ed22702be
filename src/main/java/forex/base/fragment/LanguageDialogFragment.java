/*
 * Dialog that lists the available languages, marks the current one and, on confirm, switches the
 * app locale through LocaleManager. newInstance stores the intent, and onAttach builds the locale
 * manager from that intent and initializes it with the app's shared preferences. onCreateView then
 * binds the confirm and close listeners, and onViewCreated clears the window background and fills
 * the list. setupList depends on the manager that onAttach created, so this order has to hold.
 */
package forex.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.adapters.LanguageAdapter;
import forex.base.viewmodels.LocaleManager;

import app.res.LayoutIds;
import app.ui.binding.DialogLanguageSettingsBinding;

public class LanguageDialogFragment extends BaseDialogFragment {

    private DialogLanguageSettingsBinding binding;
    private LocaleManager languageSource;
    private LanguageAdapter adapter;
    /**
     * Set by newInstance before the fragment is attached, then handed to LocaleManager in
     * onAttach.
     */
    private Intent intentArg;

    /**
     * Applies the chosen locale and then calls dismiss().
     */
    private View.OnClickListener onSelectListener = v -> {
        // The locale is read from the adapter when the click happens, so it reflects the row the
        // user picked last.
        languageSource.changeLocale(adapter.getSelectedLocale(), getContext());
        dismiss();
    };

    private View.OnClickListener onCloseListener = v -> dismiss();

    private void applyTransparentWindow() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Clears the default dialog window background so only the inflated layout is drawn.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void setupList() {
        // The adapter starts with the manager's current locale selected, and that row's position
        // is bound as the count.
        adapter = new LanguageAdapter(languageSource.getLanguages(), languageSource.getSelectedLocale());
        binding.recyclerView.setAdapter(adapter);
        binding.setCount(adapter.selectedPosition());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        languageSource = new LocaleManager(context, intentArg);
        languageSource.initialize(getResources(), context.getSharedPreferences("forex.base.SHARED_PREFERENCES", Context.MODE_PRIVATE));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.dialog_language_settings,
                container, false);
        binding.setClickListener(onSelectListener);
        binding.setSecondaryClickListener(onCloseListener);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyTransparentWindow();
        setupList();
    }

    public static LanguageDialogFragment newInstance(Intent intentArg) {
        LanguageDialogFragment dialog = new LanguageDialogFragment();
        dialog.intentArg = intentArg;
        return dialog;
    }
}
