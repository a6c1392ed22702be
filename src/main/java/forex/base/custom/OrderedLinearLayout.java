/*
 * Lets a LinearLayout move chosen children to its end in a given order.
 */
package forex.base.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

public class OrderedLinearLayout  extends LinearLayout {
    public OrderedLinearLayout(Context context) {
        super(context);
    }

    public OrderedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrderedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Views are collected before any removal because removing a child shifts the indices of the
     * rest. Each listed child is then removed and re-added at the end. Example: children A, B, C
     * with indices [2, 0] end as B, C, A, so unlisted children come first.
     */
    public void reorderChildren(List<Integer> indices) {
        List<View> result = new LinkedList<View>();

        for(Integer i : indices) {
            result.add(getChildAt(i));
        }

        for(View v : result) {
            removeView(v);
            addView(v);
        }

    }
}
