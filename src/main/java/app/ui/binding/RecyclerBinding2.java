/*
 * Abstract binding that exposes a RecyclerView as list and keeps a click listener for subclasses
 * to bind through setOnClick.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    protected View.OnClickListener clickListener;

    public final RecyclerView list;

    /**
     * The RecyclerView is kept as list; w goes to ViewDataBinding as the count of observed fields.
     */
    protected RecyclerBinding2(Object binders, View view, int w, TextView caption, Guideline topOffset, RecyclerView view1) {

        super(binders, view, w);

        this.list = view1;
    }

    public abstract void setOnClick(View.OnClickListener listener);


}
