/*
 * Abstract binding for one entry of a chart interval list. The setters supply the interval,
 * whether it is selected or visible, and the listener told when an interval is chosen. The static
 * inflate methods build the concrete instance from the view_time_interval layout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.res.LayoutIds;
import com.cyvovia.game.models.ChartInterval;
import forex.base.dialogs.IntervalListDialogBuilder;

public abstract class TimeIntervalBinding extends ViewDataBinding {

    /**
     * These fields stay null until the matching abstract setter is called.
     */
    protected ChartInterval interval;
    protected Boolean selected;
    protected Boolean visible;
    protected IntervalListDialogBuilder.OnIntervalSelectedListener listener;

    protected TimeIntervalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setInterval(ChartInterval interval);

    public abstract void setSelected(Boolean selected);

    public abstract void setVisible(Boolean visible);

    public abstract void setListener(IntervalListDialogBuilder.OnIntervalSelectedListener listener);

    public static TimeIntervalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the runtime returns a binding of another type for this
     * layout.
     */
    @Deprecated
    public static TimeIntervalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (TimeIntervalBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.view_time_interval, root, attachToRoot, component);
    }

}
