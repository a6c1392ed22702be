/*
 * Builds a trade start control by inflating a fixed layout into this frame and applying optional
 * background, icon and text attributes to its child views. All three constructors run
 * initFromAttributes. setTradeIcon can swap the icon later by resource id.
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

public class StartTradeButton extends FrameLayout {
    public StartTradeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFromAttributes(context, attrs);
    }

    private void initFromAttributes(Context context, AttributeSet attrs) {
        View view = FrameLayout.inflate(getContext(),
                LayoutIds.start_trade_button, null);
        // When inflation yields null, nothing is added and no attributes are read.
        if (view != null) {
            addView(view);
            if (attrs != null && context != null) {
                TypedArray a = context.obtainStyledAttributes(attrs,
                        R.styleable.StartTradeButton);

                // All values are copied out before recycle, so the TypedArray is released before
                // any view is touched.
                Drawable background = a.getDrawable(R.styleable.StartTradeButton_backgroundImage);
                Drawable tradeIcon = a.getDrawable(R.styleable.StartTradeButton_tradeIcon);
                String tradeText = a.getString(R.styleable.StartTradeButton_tradeText);
                a.recycle();

                // Each attribute is applied only if set; unset ones leave the layout's own
                // background, icon or text.
                if (background != null) {
                    view.findViewById(ViewIds.start_button_root).setBackground(background);
                }
                if (tradeIcon != null) {
                    ImageView imageView = (ImageView) view.findViewById(ViewIds.start_button_icon);
                    imageView.setImageDrawable(tradeIcon);
                }
                if (!TextUtils.isEmpty(tradeText)) {
                    TextView v = (TextView) view.findViewById(ViewIds.start_button_title);
                    v.setText(tradeText);
                }
            }
        }

    }

    /**
     * Finds the icon among this frame's inflated children, so it works only after a constructor
     * has added the layout.
     */
    public void setTradeIcon(int res) {
        ImageView imageView = (ImageView) findViewById(ViewIds.start_button_icon);
        imageView.setImageResource(res);
    }

    public StartTradeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFromAttributes(context, attrs);
    }

    public StartTradeButton(Context context) {
        super(context);
        initFromAttributes(context, null);
    }
}
