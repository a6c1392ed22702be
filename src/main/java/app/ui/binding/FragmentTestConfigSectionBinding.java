/*
 * Binds a test-mode configuration section screen: a title, a container filled with the section's
 * options, and back and next buttons. Dirty bits are 0x1 for the option list, 0x2 for the section,
 * 0x4 for the handler, 0x8 for the selection and 0x10 for a full invalidation. The section's
 * observable option list is registered under local id 0 on each pass that touches it, so edits to
 * the list mark 0x1 and refill the container through TestOptionsRenderer. Button clicks go through
 * two fixed listeners, whose codes pick onClose or onApply on the handler current at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;
import forex.base.testmode.TestOptionsRenderer;
import forex.base.testmode.config.ConfigSectionFragment;
import forex.base.testmode.config.model.ConfigOption;
import forex.base.testmode.config.model.ConfigSection;

public class FragmentTestConfigSectionBinding extends TestModeBinding implements BindingClickListener.ClickHandler {
    
    
    
    
    /**
     * Root from slot 0; kept only so its tag can be cleared.
     */
    private final ConstraintLayout rootContainer;
    
    
    private long mDirtyFlags = -1L;
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // headerSpace is an id-only view in slot 5, passed to the super constructor as the
        // guideline.
        sViewsWithIds.put(ViewIds.headerSpace, 5);
    }
    
    private final View.OnClickListener nextClickListener;

    private final View.OnClickListener backClickListener;
    
    public FragmentTestConfigSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 to 4 are the tagged views and 5 is the id-only guideline.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    
    }
    private FragmentTestConfigSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Local field count 1: only the option list, local id 0, is observed.
            super(bindingComponent, root, 1
                , (ImageButton) bindings[3]
                , (ImageButton) bindings[1]
                , (TextView) bindings[2]
                , (Guideline) bindings[5]
                , (LinearLayout) bindings[4]
                );
        this.backButton.setTag(null);
        this.container.setTag(null);
        this.nextButton.setTag(null);
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        this.nextClickListener = new BindingClickListener(this, 2);
        this.backClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask used by executeBindings (0x1b, 0x12, 0x10).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        
        if (BR.section == variableId) {
            setItem((ConfigSection) variable);
        }
        else if (BR.handler == variableId) {
            setHandler((ConfigSectionFragment.SectionActions) variable);
        }
        else if (BR.selection == variableId) {
            setItemSelection((ConfigSectionFragment.ValueApplier<ConfigSection, ConfigOption>) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(ConfigSection section) {
        // The section itself is not observed; only its option list is, and that list is registered
        // in executeBindings.
        this.item = section;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }
    @Override
    public void setHandler(ConfigSectionFragment.SectionActions handler) {
        // Bit 0x4 is in no executeBindings mask; the handler is read only inside onClick.
        this.handler = handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItemSelection(ConfigSectionFragment.ValueApplier<ConfigSection, ConfigOption> selection) {
        // A selection change refills the options but leaves the title untouched.
        this.itemSelection = selection;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.selection);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemsChanged((ObservableList<ConfigOption>) object, fieldId);
        }
        return false;
    }
    private boolean onItemsChanged(ObservableList<ConfigOption> items, int fieldId) {
        // Only a BR._all notification marks 0x1; any other field id returns false and causes no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemTitle = null;
        ObservableList<ConfigOption> itemItems = null;
        ConfigSection item = this.item;
        ConfigSectionFragment.ValueApplier<ConfigSection, ConfigOption> itemSelection = this.itemSelection;

        // 0x1b covers the list, section, selection and full-invalidation bits. Example:
        // setItemSelection sets 0x8. 0x8 & 0x1b is non-zero, so the options are re-read and
        // refilled, but 0x8 & 0x12 is zero, so the title is not re-read.
        if ((dirtyFlags & 0x1bL) != 0) {

                if ((dirtyFlags & 0x12L) != 0) {
                    if (item != null) {
                        // read item.title
                        itemTitle = item.getTitle();
                    }
                }

                if (item != null) {
                    // read item.items
                    itemItems = item.getOptions();
                }
                // Runs even for a null section, which removes the listener from the previous list.
                updateRegistration(0, itemItems);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // backButton gets the code 2 listener, which calls onApply, and nextButton gets the
            // code 1 listener, which calls onClose.
            this.backButton.setOnClickListener(nextClickListener);
            this.nextButton.setOnClickListener(backClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Receives the current section, its options and the selection applier, any of which
            // may be null.
            TestOptionsRenderer.populateOptions(FragmentTestConfigSectionBinding.this.container, item, itemItems, itemSelection);
        }
    }

    // callback impls
    @Override
    public final void onClick(int callbackArg, View callbackArg_0) {
        // Each case reads the handler into a local and does nothing when it is null.
        switch (callbackArg) {
            case 1: {
                ConfigSectionFragment.SectionActions handler = this.handler;


                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onClose();
                }
                break;
            }
            case 2: {
                ConfigSectionFragment.SectionActions handler = this.handler;


                boolean handlerJavaLangObjectNull = false;


                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {




                    handler.onApply();
                }
                break;
            }
        }
    }
}
