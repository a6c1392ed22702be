/*
 * Binds a navigation bar item: a title, two flags that show or hide the icons, and a listener that
 * receives the tab index when the bar is tapped. Setters store a value, set one dirty bit and
 * request a rebind; executeBindings applies only the branches whose bits are set. No observables
 * are registered, so views change only through setters or invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.LayoutSizeBindings;
import app.binding.TextBindings;
import app.res.BR;
import forex.purple.click.BindingClickListener;
import forex.base.custom.NavigationBar;
import forex.binding.ViewBindingAdapters;

public class NavigationBarBinding4 extends NavigationBarBinding3 implements BindingClickListener.ClickHandler {

    /**
     * All five views are found by their binding tags; there are no includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Dirty bits: 0x1 title, 0x2 listener, 0x4 tab index, 0x8 setBackEnabled, 0x10 setHomeEnabled,
     * 0x20 full refresh.
     */
    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private final TextView titleView;
    private final android.widget.ImageView leftIcon;
    private final android.widget.ImageView rightIcon;
    private final android.widget.ImageView menuIcon;

    private final View.OnClickListener clickCallback;

    public NavigationBarBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NavigationBarBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.leftIcon = (android.widget.ImageView) bindings[2];
        this.leftIcon.setTag(null);
        this.rightIcon = (android.widget.ImageView) bindings[3];
        this.rightIcon.setTag(null);
        this.menuIcon = (android.widget.ImageView) bindings[4];
        this.menuIcon.setTag(null);
        setRootTag(root);
        this.clickCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.clickHandler == variableId) {
            // The clickHandler id sets the listener; visible goes to setBackEnabled and
            // highlighted goes to setHomeEnabled.
            setNavListener((NavigationBar.OnItemSelectedListener) variable);
        } else if (BR.tabIndex == variableId) {
            setTabIndex((Integer) variable);
        } else if (BR.visible == variableId) {
            setBackEnabled((Boolean) variable);
        } else if (BR.highlighted == variableId) {
            setHomeEnabled((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        Boolean homeEnabled = this.homeEnabled;
        Boolean backEnabled = this.backEnabled;

        boolean homeEnabledVISIBLEViewGONE = false;
        boolean backEnabledVISIBLEViewGONE = false;

        // homeEnabled is written by setBackEnabled under 0x8, and 0x28 covers that bit plus full
        // refresh. Example: setVariable(BR.visible, true) calls setBackEnabled, which stores true
        // in homeEnabled and sets 0x8, so the right and menu icons get true and the left icon is
        // left alone.
        if ((dirtyFlags & 0x28L) != 0) {
            homeEnabledVISIBLEViewGONE = ViewDataBinding.safeUnbox(homeEnabled);
        }
        // backEnabled is written by setHomeEnabled under 0x10; a null value unboxes to false.
        if ((dirtyFlags & 0x30L) != 0) {
            backEnabledVISIBLEViewGONE = ViewDataBinding.safeUnbox(backEnabled);
        }

        if ((dirtyFlags & 0x21L) != 0) {
            TextBindings.setTextIfPresentCopy(this.titleView, title);
        }
        // The whole root is the click target, and the callback is fixed, so it is attached only on
        // a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rootLayout.setOnClickListener(this.clickCallback);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.leftIcon, backEnabledVISIBLEViewGONE);
            // The boxed backEnabled, which may be null, is passed to the pulse animation adapter
            // unchanged.
            LayoutSizeBindings.setPulseAnimation(this.leftIcon, backEnabled);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.rightIcon, homeEnabledVISIBLEViewGONE);
            ViewBindingAdapters.setViewVisibility(this.menuIcon, homeEnabledVISIBLEViewGONE);
        }

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setNavListener(@Nullable NavigationBar.OnItemSelectedListener Listener) {
        this.navListener = Listener;
        synchronized (this) {
            // 0x2 and 0x4 are tested by no branch; onClick reads the listener and the tab index
            // when the tap happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setTabIndex(@Nullable Integer Index) {
        this.tabIndex = Index;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tabIndex);
        super.requestRebind();
    }

    @Override
    public void setBackEnabled(@Nullable Boolean Enabled) {
        // Stores into homeEnabled, which drives the right and menu icons.
        this.homeEnabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public void setHomeEnabled(@Nullable Boolean Enabled) {
        // Stores into backEnabled, which drives the left icon and its pulse.
        this.backEnabled = Enabled;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.highlighted);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The tab index may be null and is passed unchanged; a null listener drops the tap.
        NavigationBar.OnItemSelectedListener listener = this.navListener;
        Integer pageIndex = this.tabIndex;

        if (listener != null) {
            listener.onItemSelected(pageIndex);
        }
    }
}
