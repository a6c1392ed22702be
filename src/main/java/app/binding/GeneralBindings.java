/*
 * Static helpers that push model values into views: currency amounts, plain float text, revealing
 * views found by tag, and a text color chosen from a trust score. Each method writes straight to
 * the view it is given and keeps no state between calls.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.res.ColorRes;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;

public class GeneralBindings {
    /**
     * Formats with the default locale's currency pattern but the given ISO code; a null or empty
     * code leaves the current text untouched.
     */
    public static void setCurrencyAmount(TextView amountTextView, double amount, String currency) {
        if (currency != null && !currency.isEmpty()) {
            // Currency.getInstance throws IllegalArgumentException for a code it does not know, so
            // the code must be a valid ISO 4217 value.
            Currency finalCurrency = Currency.getInstance(currency);

            NumberFormat format = NumberFormat.getCurrencyInstance();
            format.setMaximumFractionDigits(0);
            format.setCurrency(finalCurrency);
            String currencyString = format.format(amount);

            amountTextView.setText(currencyString);
        }
    }

    public static void setFloatText(TextView textView, float floatValue) {
        textView.setText(String.valueOf(floatValue));
    }

    /**
     * Each string reveals at most one view, the one findViewWithTag returns from root. Nothing is
     * ever hidden here, so views shown by an earlier call stay visible; a null list or an
     * unmatched tag is skipped.
     */
    public static void showTaggedViews(View root, List<String> resourceNames) {
        if (resourceNames != null) {
            for (String str : resourceNames) {
                View view = root.findViewWithTag(str);
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Four bands: below 30, 30 to 54, 55 to 84, and 85 or more; for example 60 falls through the
     * first two tests and picks top_broker_trust_high.
     */
    public static void setTrustColor(TextView textView, int trustValue) {
        int colorId = trustValue < 30 ? ColorRes.top_broker_trust_lowest
                : trustValue < 55 ? ColorRes.top_broker_trust_low
                : trustValue < 85 ? ColorRes.top_broker_trust_high
                : ColorRes.top_broker_trust_higher;
        int color = ContextCompat.getColor(textView.getContext(), colorId);
        textView.setTextColor(color);
    }
}
