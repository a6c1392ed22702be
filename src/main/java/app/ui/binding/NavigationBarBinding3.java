/*
 * Abstract binding for a navigation bar layout. The five abstract setters feed a title, back and
 * home flags, the selected tab index and an item-selection listener into the protected fields. The
 * static inflate methods create the concrete instance from the view_navigation_bar_broker layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import forex.base.custom.NavigationBar;

public abstract class NavigationBarBinding3 extends ViewDataBinding {

    /**
     * These boxed fields are null until the matching setter is called.
     */
    protected String title;
    protected Boolean backEnabled;
    protected Boolean homeEnabled;
    protected Integer tabIndex;
    protected NavigationBar.OnItemSelectedListener navListener;

    protected NavigationBarBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setNavListener(NavigationBar.OnItemSelectedListener listener);

    public abstract void setBackEnabled(Boolean enabled);

    public abstract void setTabIndex(Integer tabIndex);

    public abstract void setHomeEnabled(Boolean enabled);

    public abstract void setTitle(String title);

    /**
     * Falls back to the default component registered with DataBindingUtil.
     */
    public static NavigationBarBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NavigationBarBinding3 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (NavigationBarBinding3)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_navigation_bar_broker, root, attachToRoot, component);
    }

}
