/*
 * Abstract binding for one step of a configuration section screen. It holds a section, a handler
 * for section actions, and an applier typed over a section and an option. Four views are public;
 * the guideline and the description are not kept. Subclasses receive the three variables through
 * the abstract setters, and no getters are declared, so the fields are read only from subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import forex.base.testmode.config.ConfigSectionFragment;

public abstract class TestModeBinding extends ViewDataBinding {
    public final android.widget.ImageButton backButton;
    public final android.widget.LinearLayout container;
    public final android.widget.ImageButton nextButton;
    public final android.widget.TextView titleText;
    protected ConfigSectionFragment.SectionActions handler;
    protected ConfigSectionFragment.ValueApplier<forex.base.testmode.config.model.ConfigSection, forex.base.testmode.config.model.ConfigOption> itemSelection;
    protected forex.base.testmode.config.model.ConfigSection item;

    protected TestModeBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageButton backButton
        , android.widget.ImageButton nextButton
        , android.widget.TextView sectionNumberText
        , androidx.constraintlayout.widget.Guideline descriptionGuideline
        , android.widget.LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.container = container;
        this.nextButton = nextButton;
        // The field is named titleText but holds the view passed in as sectionNumberText.
        this.titleText = sectionNumberText;
    }
    public abstract void setHandler(ConfigSectionFragment.SectionActions handler);

    public abstract void setItemSelection(ConfigSectionFragment.ValueApplier<forex.base.testmode.config.model.ConfigSection, forex.base.testmode.config.model.ConfigOption> itemSelection);

    public abstract void setItem(forex.base.testmode.config.model.ConfigSection item);
}
