/*
 * Binds six test menu buttons to two handlers: a TestModeActivity.ClickHandler for five of them
 * and a TestMenuFragment.ToggleHandler for one. The listeners are fixed BindingClickListener
 * instances created in the constructor and attached on the full-invalidate pass. The handlers are
 * read only inside onClick, so replacing one takes effect on the next tap without a rebind. No
 * observables are registered.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BR;

import forex.base.testmode.TestMenuFragment;
import forex.base.testmode.TestModeActivity;

import forex.purple.click.BindingClickListener;

public class TestModeBinding2 extends TestModeButtonsBinding implements BindingClickListener.ClickHandler {
    /**
     * There are no includes and no views found by id, so all seven slots come from binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewIds = null;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener saveClickListener;
    private final View.OnClickListener logoutClickListener;
    private final View.OnClickListener resetClickListener;
    private final View.OnClickListener logClickListener;
    private final View.OnClickListener runClickListener;
    /**
     * Bit 0x1 means the activity handler was set, 0x2 the toggle handler was set, and 0x4 means a
     * full invalidate. Only 0x4 leads to view work.
     */
    private long dirtyFlags = -1;
    private final ConstraintLayout rootLayout;

    public TestModeBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.<Object[]>mapBindings(bindingComponent, view, 7, sIncludes, sViewIds));
    }

    @Override
    public void setActivityHandler(TestModeActivity.ClickHandler value) {
        this.activityHandler = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Button1 gets back (id 6), button2 reset (id 2), button3 log (id 3), button4 run (id 1),
        // button5 save (id 4) and button6 logout (id 5).
        if ((dirtyFlags & 0x4L) != 0) {

        this.button1.setOnClickListener(backClickListener);
        this.button2.setOnClickListener(resetClickListener);
        this.button3.setOnClickListener(logClickListener);
        this.button4.setOnClickListener(runClickListener);
        this.button5.setOnClickListener(saveClickListener);
        this.button6.setOnClickListener(logoutClickListener);

        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 makes the next pass attach all six listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An unknown id returns false, which tells the caller the variable is not part of this
        // layout.
        if (BR.clickHandler == variableId) {
            setActivityHandler((TestModeActivity.ClickHandler) variable);
        } else if (BR.toggleHandler == variableId) {
            setHandler((TestMenuFragment.ToggleHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(TestMenuFragment.ToggleHandler value) {
        this.handler = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.toggleHandler);
        super.requestRebind();
    }

    private TestModeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots. The superclass gets the six buttons picked from the
        // mapBindings array by slot.
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (Button) bindings[1]
                , (Button) bindings[4]
                , (Button) bindings[5]);
        this.button1.setTag(null);
        this.button2.setTag(null);
        // The root layout is not passed to the superclass, so it is kept here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button3.setTag(null);
        this.button4.setTag(null);
        this.button5.setTag(null);
        this.button6.setTag(null);
        setRootTag(root);
        // These ids must match the onClick cases: 1 run, 2 reset, 3 log, 4 save, 5 logout, 6 back.
        backClickListener = new BindingClickListener(this, 6);
        saveClickListener = new BindingClickListener(this, 4);
        logoutClickListener = new BindingClickListener(this, 5);
        resetClickListener = new BindingClickListener(this, 2);
        logClickListener = new BindingClickListener(this, 3);
        runClickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable slots, no field change ever arrives.
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Each case checks its handler for null at tap time and otherwise ignores the tap. For
        // example, tapping button6 goes through logoutClickListener with id 5, the only case that
        // calls the toggle handler; every other id calls the activity handler.
        switch (sourceId) {
            case 1: {
                final boolean javaLangObjectNull =
                        (activityHandler) != (null);

    if (javaLangObjectNull) {
        activityHandler.onServerModeClick();
    }
    break;
}
        case 2: {
final boolean javaLangObjectNull =
                                (activityHandler) != (null);

    if (javaLangObjectNull) {
        activityHandler.openFirstTestScreen();
    }
    break;
}
        case 3: {
final boolean javaLangObjectNull =
                                (activityHandler) != (null);

    if (javaLangObjectNull) {
        activityHandler.openSecondTestScreen();
    }
    break;
}
        case 4: {
final boolean javaLangObjectNull =
                                (activityHandler) != (null);

    if (javaLangObjectNull) {
        activityHandler.onPagesClick();
    }
    break;
}
        case 5: {
    final boolean javaLangObjectNull =
                                (handler) != (null);

    if (javaLangObjectNull) {
        handler.onToggleClick();
    }
    break;
}
        // Id 6 comes from backClickListener on button1. As the last case it needs no break.
        case 6: {
final boolean javaLangObjectNull =
                                (activityHandler) != (null);

    if (javaLangObjectNull) {
        activityHandler.openBrokerInfo();
    }
}
}
}
}
