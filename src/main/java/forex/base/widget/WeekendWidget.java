/*
 * Both constructors end in the two-argument one. Outside a layout preview, it first asks the app's
 * component holder for an injector, which fills viewModel. Then it inflates widget_weekend and
 * binds that model to it.
 */
package forex.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.res.LayoutIds;
import app.ui.binding.WeekendWidgetBinding;
import forex.base.viewmodels.widget.WeekendWidgetModel;

/**
 * Instrument screen panel counting down to the market opening; its model comes by injection.
 */
public class WeekendWidget extends FrameLayout {
    /**
     * Package-visible so the injector can write it; no setter exists.
     */
    WeekendWidgetModel viewModel;
    private WeekendWidgetBinding binding;

    public WeekendWidget(Context context) {
        this(context, null);
    }

    public WeekendWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            ComponentInjector injector = AppComponentHolder.INSTANCE.getComponent(context);
            // When no injector is available, viewModel stays null and the binding below receives
            // null.
            if (injector != null)
                injector.inject(this);
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), LayoutIds.widget_weekend, this, false);
            // Runs after injection, so the bound model is the one the injector supplied.
            binding.setModel(viewModel);
            addView(binding.getRoot());
        }
    }
}
