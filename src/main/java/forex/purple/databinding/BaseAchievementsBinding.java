/*
 * Abstract base that holds the five values the achievements binding reads in its binding pass. The
 * subclass setters write these fields, and this class passes the binding component, root view and
 * observed-field count up to ViewDataBinding.
 */
package forex.purple.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAchievementsBinding extends ViewDataBinding {

    protected Float progress;

    protected Boolean loading;

    protected Boolean empty;

    protected Integer count;

    protected Integer total;

    protected BaseAchievementsBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView listView, Toolbar achievementsToolbar, TextView toolbarTitle) {
        super(bindingComponent, root, localFieldCount);
    }
}
