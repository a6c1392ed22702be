/*
 * Frame layout that inflates the splash layout in every constructor and shows one quote, picked at
 * random from a string array, in its text view.
 */
package forex.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.res.ArrayRes;
import app.res.LayoutIds;
import app.res.ViewIds;

import java.util.Random;

public class SplashScreenView extends FrameLayout {
    public SplashScreenView(Context context) {
        super(context);
        setupView();
    }

    public SplashScreenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public SplashScreenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    private void setupView() {
        View v = inflate(getContext(), LayoutIds.view_splash_screen, null);
        addView(v);

        TextView quoteView = v.findViewById(ViewIds.splash_screen_quote_text);
        if (quoteView != null) {
            String[] quoteArray = getResources().getStringArray(ArrayRes.splash_screen_quotes);
            Random rand = new Random();
            // An empty quote array would make nextInt throw here.
            quoteView.setText(quoteArray[rand.nextInt(quoteArray.length)]);
        }
    }
}
