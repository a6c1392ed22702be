/*
 * Abstract binding for a layout with one text label driven by a category string. Callers get a
 * concrete instance through the static inflate methods, which inflate the view_category_pair
 * layout with the data-binding runtime and cast the result.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class CategoryPairBinding extends ViewDataBinding {

    public final TextView label;

    protected String category;

    protected CategoryPairBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }

    public abstract void setCategory(String category);

    /**
     * Passes the default component registered on DataBindingUtil, then delegates to the
     * four-argument overload.
     */
    public static CategoryPairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CategoryPairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CategoryPairBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_category_pair, root, attachToRoot, component);
    }

}
