/*
 * RelativeLayout subclass that adds no behavior. Its three constructors pass straight to the
 * parent, so it can be created from code or inflated from XML under its own class name.
 */
package forex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class PersonListView extends RelativeLayout {
    public PersonListView(Context context) {
        super(context);
    }

    public PersonListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersonListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
