/*
 * Builds a navigation row by inflating a fixed layout into this frame and filling it from XML
 * attributes: an icon, a title, an optional extra text with its color, a divider color and a
 * visibility flag. Every constructor runs initFromAttributes, so the child views exist before
 * setActionTitle looks them up. Without attributes, only the inflated layout is shown, unchanged.
 */
package net.fenmetec.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.LayoutIds;
import app.res.ViewIds;

import androidx.core.content.ContextCompat;

public class NavigationViewActionItem extends FrameLayout {
    public NavigationViewActionItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(context, attrs);
    }

    private void initFromAttributes(Context context, AttributeSet attrs) {
        // The layout is inflated with no parent and then added as a child, so later findViewById
        // lookups on it or on this frame reach its views.
        View view = FrameLayout.inflate(getContext(),
                LayoutIds.navigationview_action_item, null);
        addView(view);
        // Styling needs both a context and attrs; the one-argument constructor passes null attrs
        // and so skips it.
        if (attrs != null && context != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.NavigationViewActionItem);
            try {
                Drawable icon = a.getDrawable(R.styleable.NavigationViewActionItem_actionIcon);
                String title = a.getString(R.styleable.NavigationViewActionItem_actionTitle);
                String additionTitle = a.getString(R.styleable.NavigationViewActionItem_additionText);
                // When the attributes are absent, the extra text defaults to white and the divider
                // to transparent.
                int additionTitleColor = a.getColor(R.styleable.NavigationViewActionItem_additionTextColor,
                        ContextCompat.getColor(context, android.R.color.white));
                boolean isVisible = a.getBoolean(R.styleable.NavigationViewActionItem_isVisible, true);
                int dividerColor = a.getColor(R.styleable.NavigationViewActionItem_dividerColor,
                        ContextCompat.getColor(context, android.R.color.transparent));
                // A hidden item is set to GONE, and none of its child views are filled in.
                if (!isVisible) {
                    setVisibility(GONE);
                } else {
                    if (icon != null) {
                        ImageView v = (ImageView) view.findViewById(ViewIds.navi_action_icon);
                        v.setImageDrawable(icon);
                    }
                    if (!TextUtils.isEmpty(title)) {
                        TextView view_title = (TextView) view.findViewById(ViewIds.navi_action_title);
                        view_title.setText(title);
                    }
                    // The extra text view is made visible, colored and filled only when nonempty
                    // text is given.
                    if (!TextUtils.isEmpty(additionTitle)) {
                        TextView view_addition = (TextView) view.findViewById(ViewIds.navi_additional_text);
                        view_addition.setVisibility(View.VISIBLE);
                        view_addition.setTextColor(additionTitleColor);
                        view_addition.setText(additionTitle);
                    }
                    // The divider color is always applied to a visible item, so an unset attribute
                    // makes the divider transparent.
                    view.findViewById(ViewIds.divider).setBackgroundColor(dividerColor);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // The TypedArray is recycled on every path, including after a printed exception.
                a.recycle();
            }
        }

    }

    public NavigationViewActionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    public NavigationViewActionItem(Context context) {
        super(context);
        initFromAttributes(context, null);
    }

    /**
     * A null or empty title is ignored, leaving the current title in place.
     */
    public void setActionTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            TextView view_title = (TextView) findViewById(ViewIds.navi_action_title);
            view_title.setText(title);
        }
    }
}
