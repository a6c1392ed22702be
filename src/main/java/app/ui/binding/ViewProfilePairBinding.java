/*
 * Abstract binding for a profile pair view with title, rate and count setters, plus factory
 * methods that inflate its layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;

public abstract class ViewProfilePairBinding extends ViewDataBinding {
    protected String mTitle;
    protected Double mRate;
    protected Integer mCount;

    protected ViewProfilePairBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setRate(Double Rate);
    public abstract void setCount(Integer Count);
    public abstract void setTitle(String Title);

    public static ViewProfilePairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProfilePairBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates LayoutIds.view_profile_pair into root, attaching it as
        // attachToRoot says, and returns the binding for that layout; the cast holds only if that
        // layout maps to this type.
        return (ViewProfilePairBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.view_profile_pair, root, attachToRoot, component);
    }
}
