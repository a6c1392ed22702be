/*
 * Formats numbers, money, dates, durations and labels into text views and text switchers. Two
 * shared DecimalFormat instances are built in the static block with ',' as the decimal separator.
 * In left-to-right locales they group digits with spaces, and in right-to-left locales grouping is
 * turned off. rightToLeft records the direction the formats were built for, and
 * refreshFormatsIfDirectionChanged rebuilds them when the default locale's direction changes. Only
 * setSwitcherAmount calls that refresh; every other amount method uses whichever formats were
 * built last.
 */
package app.binding;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.chart.render.PowerOfTenFormatter;
import app.database.DurationFormatter;
import app.res.ColorRes;
import app.res.DrawableIds;
import app.res.LayoutIds;
import app.res.StringResources;

import com.cyvovia.game.models.TradeInfo;
import com.cyvovia.game.models.TradingPair;

import forex.base.helper.DeviceUtils;
import forex.base.helper.MoneyFormat;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Currency;
import java.util.Date;
import java.util.Locale;

public class TextBindings {
    /**
     * The direction the current formats were built for, compared with the live locale to decide
     * whether to rebuild.
     */
    private static boolean rightToLeft = DeviceUtils.isDefaultLocaleRtl();

    /**
     * Replaced whenever createFormats runs, so methods read the field on every call instead of
     * keeping their own copy.
     */
    private static DecimalFormat plainNumberFormat;
    private static DecimalFormat currencyFormat;

    static {
        createFormats();
    }

    /**
     * Rebuilds only on a change of direction, so repeated calls in the same locale are cheap.
     */
    private static void refreshFormatsIfDirectionChanged() {
        boolean newState = DeviceUtils.isDefaultLocaleRtl();
        if (rightToLeft != newState) {
            rightToLeft = newState;
            createFormats();
        }
    }

    /**
     * Starts from the default locale's symbols and then overrides the separators. With
     * currencyFormat, 1234567 prints as "$1 234 567" left-to-right and as "$1234567"
     * right-to-left.
     */
    private static void createFormats() {
        DecimalFormatSymbols custom = new DecimalFormatSymbols();
        if (!rightToLeft) {
            custom.setGroupingSeparator(' ');
        }
        custom.setDecimalSeparator(',');

        plainNumberFormat = new DecimalFormat("", custom);
        currencyFormat = new DecimalFormat("$#,###", custom);

        if (rightToLeft) {
            plainNumberFormat.setGroupingUsed(false);
            currencyFormat.setGroupingUsed(false);
        }
    }

    /**
     * Turns START and END into absolute LEFT and RIGHT for the current locale direction, so END
     * under an RTL locale gives LEFT. Any other gravity value leaves the view untouched.
     */
    public static void setGravityForDirection(TextView textView, int gravity) {
        if (gravity == Gravity.START) {
            if (DeviceUtils.isDefaultLocaleRtl()) {
                textView.setGravity(Gravity.RIGHT);
            } else {
                textView.setGravity(Gravity.LEFT);
            }
        } else if (gravity == Gravity.END) {
            if (DeviceUtils.isDefaultLocaleRtl()) {
                textView.setGravity(Gravity.LEFT);
            } else {
                textView.setGravity(Gravity.RIGHT);
            }
        }
    }

    /**
     * Expects input shaped like "minutes_seconds"; a card count of 0 selects the variant without
     * cards, and a null view is skipped.
     */
    public static void setMinutesSecondsText(TextView textView, String seconds) {
        if (textView != null) {
            textView.setText(formatMinutesSeconds(textView.getResources(), seconds, 0));
        }
    }

    public static void setFormattedLong(TextView textView, long value, String formatString) {
        formatString = formatString.replace("77", "");
        // Format errors, such as a conversion that does not fit a long, are caught and printed,
        // and the previous text stays.
        try {
            textView.setText(String.format(formatString, value));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The sign picks both text and color: a positive amount is put into positive_balance_template,
     * a negative one shows the formatted number with its minus sign, and zero uses the neutral
     * color. Null leaves the view as it was.
     */
    public static void setProfitText(TextView textView, Double profit) {
        if (profit != null) {
            Context context = textView.getContext();
            if (profit > 0) {
                textView.setText(String.format(
                        context.getString(StringResources.positive_balance_template),
                        plainNumberFormat.format(profit)));
                textView.setTextColor(
                        ContextCompat.getColor(context,
                                ColorRes.tab_positive_profit_text_color));
            } else if (profit < 0) {
                textView.setTextColor(
                        ContextCompat.getColor(context,
                                ColorRes.tab_negative_profit_text_color));
                textView.setText(plainNumberFormat.format(profit));
            } else {
                textView.setTextColor(
                        ContextCompat.getColor(context,
                                ColorRes.tab_neutral_profit_text_color));
                textView.setText(plainNumberFormat.format(profit));
            }
        }
    }

    public static void setIntegerText(TextView textView, Integer integer) {
        // A null Integer shows the text "null", because String.valueOf gets an Object.
        textView.setText(String.valueOf(integer));
    }

    public static void setDateRangeText(TextView textView, Date from, Date to) {
        boolean showDuration = to != null && from != null;
        // The text is cleared unless both dates are present.
        textView.setText(showDuration ? MoneyFormat.formatDuration(textView.getContext(), from, to) : "");
    }

    /**
     * Loads assets/fonts/<value>. If loading fails, it is logged and the previous typeface stays;
     * a null or empty name is skipped.
     */
    public static void setFontFromAssets(TextView textView, String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                String path = "fonts/" + value;
                Typeface typeface = Typeface.createFromAsset(textView.getContext().getAssets(), path);
                textView.setTypeface(typeface);
            } catch (Exception e) {
                Log.e("Binding", "Cant find font in assers/fonts :" + value);
            }
        }
    }

    /**
     * A null typeface with a style selects the default family in that style, so any custom font
     * set before, for example by setFontFromAssets, is replaced.
     */
    public static void setBoldStyle(TextView textView, boolean value) {
        if (value) {
            textView.setTypeface(null, Typeface.BOLD);
        } else {
            textView.setTypeface(null, Typeface.NORMAL);
        }
    }

    public static void setTextColorByFlag(
            TextView textView,
            boolean value,
            @ColorInt int colorMatch,
            @ColorInt int colorNotMatch) {

        final int color = value ? colorMatch : colorNotMatch;
        textView.setTextColor(color);
    }

    /**
     * Works with initBalanceSwitcher through the view tag. Before initialisation the tag is null,
     * so the formatted amount is stored in the tag. initBalanceSwitcher later shows that stored
     * text and sets the tag to true, after which amounts go to setText and animate.
     */
    public static void setSwitcherAmount(TextSwitcher textView, Double amount) {
        refreshFormatsIfDirectionChanged();
        if (amount != null && textView.getTag() != null) {
            textView.setText(plainNumberFormat.format(amount));
        } else {
            textView.setTag(plainNumberFormat.format(amount));
        }
    }

    public static void setFormattedInt(TextView textView, String format, Integer integer) {
        if (format != null && integer != null) {
            // Locale.ENGLISH keeps the digits ASCII whatever the device locale is.
            textView.setText(String.format(Locale.ENGLISH, format, integer));
        }
    }

    public static void setFormattedString(TextView textView, String format, String string) {
        if (format != null && string != null) {
            textView.setText(String.format(Locale.ENGLISH, format, string));
        }
    }

    /**
     * A null amount leaves the text as it was; grouping and separators follow createFormats.
     */
    public static void setAmountText(TextView textView, Double amount) {
        if (amount != null) {
            textView.setText(plainNumberFormat.format(amount));
        }
    }

    public static void setAmountValue(TextView textView, Double amount) {
        if (amount != null) {
            textView.setText(plainNumberFormat.format(amount));
        }
    }

    /**
     * Unlike setSwitcherAmount, this writes directly whether or not the switcher is initialised,
     * and it does not refresh the formats first.
     */
    public static void setSwitcherAmountOnly(TextSwitcher textView, Double amount) {
        if (amount != null) {
            textView.setText(plainNumberFormat.format(amount) );
        }
    }

    /**
     * Shows the formatted balance unless the unlimited label is requested, so 1500 gives "$1 500"
     * left-to-right. If unlimited is requested with no label, or the balance is null, the text is
     * left unchanged.
     */
    public static void setBalanceOrLabel(TextView textView, Long balance, boolean showUnlimitedLabel, String label) {
        if (balance != null && !showUnlimitedLabel) {
            textView.setText(currencyFormat.format(balance));
        } else if (showUnlimitedLabel && label != null) {
            textView.setText(label);
        }
    }

    public static void setLabelWithDollars(TextView textView, double value, String label) {
        // The value is truncated toward zero, so 9.99 with the label "Prize" gives "Prize $9".
        textView.setText(label + " $" + (int) value);
    }

    public static void setTextIfPresent(TextView textView, String value) {
        if (value != null && !value.isEmpty()) {
            textView.setText(value);
        }
    }

    /**
     * Does nothing unless largeTextSize is true. setFactory must run before any setText, because
     * it creates the two children a TextSwitcher switches between. A ViewSwitcher accepts only two
     * children, so this setup can run only once per switcher.
     */
    public static void initBalanceSwitcher(TextSwitcher textView, boolean largeTextSize) {
        if (largeTextSize) {
            Context context = textView.getContext();
            LayoutInflater layoutInflater = LayoutInflater.from(context);

            Animation in = AnimationUtils.loadAnimation(context, android.R.anim.fade_in);
            in.setDuration(200);
            Animation out = AnimationUtils.loadAnimation(context, android.R.anim.fade_out);
            out.setDuration(200);

            textView.setFactory(() -> layoutInflater.inflate(LayoutIds.view_balance_text, null));

            textView.setInAnimation(in);
            textView.setOutAnimation(out);

            // Replays any amount that setSwitcherAmount stored before setup, then marks the
            // switcher as ready.
            if (textView.getTag() != null) {
                textView.setText(textView.getTag().toString());
            }
            textView.setTag(true);
        }
    }

    public static void setPlainIntText(TextView textView, int integer) {
        textView.setText(String.format(Locale.getDefault(), "", integer));
    }

    /**
     * A zero value shows missingLabel; otherwise the value is taken as a percent of the divider,
     * so 3 of 8 gives 37. A divider of zero or less gives 0, and a null input leaves the text.
     */
    public static void setPercentOrFallback(TextView textView, String mask, String missingLabel, Integer value, Integer divider) {
        if (value != null && divider != null) {
            if (value == 0) {
                textView.setText(missingLabel);
            } else {
                int result = divider > 0 ? (int) (value * 100.0F / divider.floatValue()) : 0;
                textView.setText(String.format(mask, result));
            }
        }
    }

    public static void setFormattedTwoInts(TextView textView, String mask, Integer int1, Integer int2) {
        if (mask != null && int1 != null && int2 != null) {
            textView.setText(String.format(Locale.ENGLISH, mask, int1, int2));
        }
    }

    public static void setFormattedAmount(TextView textView, String mask, Double amount) {
        if (mask != null && amount != null) {
            // The amount goes through plainNumberFormat first, and the mask receives it as a
            // string.
            textView.setText(String.format(Locale.ENGLISH, mask, plainNumberFormat.format(amount)));
        }
    }

    /**
     * Bold and color spans cover the first place where the amount string appears inside the
     * formatted mask.
     */
    public static void setIntWithCurrencySpan(TextView textView, String mask, Integer int1) {
        String currencyAmount = String.format(Locale.ENGLISH, "", int1, textView.getContext().getString(StringResources.USD));
        String cashback = String.format(mask, currencyAmount);
        int index = cashback.indexOf(currencyAmount);
        int cashbackAmountColor = ContextCompat.getColor(textView.getContext(), ColorRes.profile_statistics_75_100_negative_selected_amount_color);
        SpannableStringBuilder amountWord = new SpannableStringBuilder(cashback);
        amountWord.setSpan(new StyleSpan(Typeface.BOLD), index, index + currencyAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        amountWord.setSpan(new ForegroundColorSpan(cashbackAmountColor), index, index + currencyAmount.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(amountWord);
    }

    public static void setInstrumentValue(AppCompatTextView textView, TradingPair tradingPair, Double value) {
        // Pairs missing either side's name get empty text. The precision is the length of the
        // digits value minus one, so 100000 gives 5 decimals.
        if (tradingPair != null && !TextUtils.isEmpty(tradingPair.getDown()) && !TextUtils.isEmpty(tradingPair.getUp())) {
            int digitCount = String.valueOf(tradingPair.getDigits()).length() - 1;
            String numberFormat = "%." + digitCount + "";
            String formattedValue = String.format(numberFormat, value);
            String line1Format = DeviceUtils.isDefaultLocaleRtl() ? "" : "";
            String line1 = String.format(line1Format, String.format("", 1.0d), tradingPair.getUp(), formattedValue, tradingPair.getDown());
            textView.setText(line1);
        } else {
            textView.setText("");
        }
    }

    public static void setScaledValue(TextView textView, Long quantity, Double value) {
        if (quantity != null && value != null) {
            // The decimal places come from the quantity in the same way, so a quantity of 1000
            // gives 3.
            int digitCount = String.valueOf(quantity).length() - 1;
            String numberFormat = "%." + digitCount + "";
            String formattedValue = String.format(numberFormat, value);
            textView.setText(formattedValue);
        }
    }

    public static void setTradeInfoValue(TextView textView, TradeInfo tradeInfo) {
        if (tradeInfo != null ) {
            // Formatting follows the scale given by the trade's quantity; a null trade clears the
            // text.
            PowerOfTenFormatter powerOfTenFormatter = new PowerOfTenFormatter(tradeInfo.getQuantity());
            String formattedValue = powerOfTenFormatter.getFormattedValue(tradeInfo.getOpenPrice().floatValue(), null);

            textView.setText(formattedValue);
        } else {
            textView.setText("");
        }
    }

    public static void setShortDateTime(TextView textView, Date date) {
        if (date != null) {
            Context context = textView.getContext();
            // The pattern is the time format, a space, then the date format, both taken from
            // string resources and parsed again on each call.
            String pattern = context.getString(StringResources.history_short_list_time_format) + " "
                    + context.getString(StringResources.history_short_list_date_format);
            String timeString = new SimpleDateFormat(pattern.replace("",""))
                    .format(date);
            textView.setText(timeString);
        }
    }

    public static void setPercentFormatted(TextView textView, String format, int value, int amount) {
        // The result is amount as a percent of value, so 7 of 20 gives 35; a value of zero or less
        // gives 0.
        int winRate = value > 0 ? (int) (amount * 100.0F / value) : 0;
        textView.setText(String.format(format, winRate));
    }

    /**
     * Returns an empty string unless resources and input are present and the input splits on '_'
     * into exactly two parts. A cardsCount of 0 selects the variant without a card count.
     */
    private static String formatMinutesSeconds(Resources resources, String inputValue, int cardsCount) {
        if (resources != null && inputValue != null) {
            String[] chunks = inputValue.split("_");
            if (chunks.length == 2) {
                String minutes = chunks[0];
                String seconds = chunks[1];
                return cardsCount == 0
                        ? String.format(
                        Locale.getDefault(),
                        "",
                        minutes,
                        resources.getString(StringResources.minute_medium),
                        seconds,
                        resources.getString(StringResources.second_medium))
                        : String.format(
                        Locale.getDefault(),
                        "",
                        cardsCount,
                        resources.getString(StringResources.cards_count),
                        "",
                        minutes,
                        resources.getString(StringResources.minute_medium),
                        seconds,
                        resources.getString(StringResources.second_medium));
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    public static void setWholeNumberText(TextView textView, double value) {
        // The fraction is truncated toward zero, so -2.7 shows "-2".
        textView.setText("" + (int) value);
    }

    public static void setPrefixedText(TextView textView, int value, String prefix) {
        // The string is appended after the number, so 5 and "x" give "5x".
        textView.setText(value + prefix);
    }

    public static void setLabelWithDollarsBang(TextView textView, double value, String label) {
        textView.setText(label + " $" + (int) value + "!");
    }

    public static void setTextIfPresentCopy(TextView textView, String value) {
        if (value != null && !value.isEmpty()) {
            textView.setText(value);
        }
    }

    public static void setDurationText(TextView textView, long durationMs) {
        textView.setText(DurationFormatter.formatDuration(textView.getResources(), durationMs));
    }

    /**
     * Zero leaves the text untouched and one is set at once. Larger values count up from 1 with an
     * accelerating curve. Values below 8 shorten the 400 ms base to 400 / (10 − value) in integer
     * division, so 4 gives 66 ms and 7 gives 133 ms; 8 and above keep 400 ms.
     */
    public static void animateCounterText(TextView textView, int finalValue) {
        if (finalValue == 0) {
            return;
        }
        if (finalValue == 1) {
            textView.setText(formatIntegerText(finalValue));
        } else {
            long duration = 400;
            int lagFactor = 10;
            if (finalValue < lagFactor -2) {
                duration = duration / (lagFactor - finalValue);
            }
            ValueAnimator startAnimation = ValueAnimator.ofInt(1, finalValue);
            startAnimation.setDuration(duration);
            startAnimation.setInterpolator(new AccelerateInterpolator());
            startAnimation.addUpdateListener(animation -> {
                int newValue = (Integer)animation.getAnimatedValue();
                textView.setText(formatIntegerText(newValue));
            });
            startAnimation.start();
        }
    }

    private static String formatIntegerText(int i) {
        return String.format(Locale.getDefault(), "", i);
    }

    public static void setNotificationBackground(ImageView imageView, int value) {
        // Values under 10 use the narrow background, and 10 or more use the wide one.
        if (value < 10) {
            imageView.setImageResource(DrawableIds.bg_widget_notification);
        } else {
            imageView.setImageResource(DrawableIds.bg_widget_notification_wide);
        }
    }

    /**
     * The symbol depends on the default locale, so "USD" may print as "$" or "US$". An unknown
     * code throws IllegalArgumentException, and a null or empty code leaves the text.
     */
    public static void setCurrencySymbol(TextView textView, String format, String currencyCode) {
        if (currencyCode != null && !currencyCode.isEmpty()) {
            Currency currency = Currency.getInstance(currencyCode);
            textView.setText(String.format(format, currency.getSymbol()));
        }
    }
}
