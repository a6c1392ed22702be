/*
 * Static view-binding helpers that set images, visibility, padding and width on Android views from
 * app data. Most write to the view at once. applyPaddingPercent and setWidthRatio post their work
 * instead, so it runs after the current message; setWidthRatio also waits 500 ms on a shared
 * Handler. Icons come from resource ids, from instrument symbols through InstrumentIconResolver,
 * or from URLs through ImageLoader, and several helpers hide the view when there is nothing to
 * show.
 */
package app.binding;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.res.DimenRes;
import app.res.DrawableIds;

import com.cyvovia.game.models.ChartType;
import com.cyvovia.game.models.InstrumentData;
import com.cyvovia.game.models.TradingPair;

import forex.base.helper.InstrumentIconResolver;
import app.di.GameApplication;

import imageloader.ImageLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ImageBindings {

  public static void bindPairIcon(ImageView imageView, TradingPair tradingPair) {
    // Any exception, including one from a null pair, is caught and only logged, and the current
    // image stays as it was.
    try {
      Context context = imageView.getContext();
      imageView.setImageDrawable(
          ContextCompat.getDrawable(context, InstrumentIconResolver
              .getInstrumentIconRes(context, tradingPair.getSymbol())));
    } catch (Exception e) {
      Log.e("Binding",
          "Cant find icon for pair :" + (tradingPair != null ? tradingPair.toString() : ""));
    }
  }

  public static void reloadImage(ImageView iv, String url) {
    final Context context = iv.getContext();
    final Drawable oldDrawable = iv.getDrawable();
    // While the session is disconnected nothing changes; otherwise the image is cleared and the
    // old drawable goes to the loader as its placeholder argument.
    if (GameApplication.getSessionHelper().isConnected()) {
      iv.setImageDrawable(null);
      ImageLoader.INSTANCE.loadWithPlaceholder(iv, url, oldDrawable);
    }
  }

  public static void bindSocialIcon(ImageView imageView, String iconName) {
    Context context = imageView.getContext();
    // Looks the drawable up by name at runtime, e.g. iconName "mail" gives ic_profile_social_mail;
    // an unknown name yields 0 and leaves the image untouched.
    int id = context.getResources().getIdentifier("ic_profile_social_" + iconName, "drawable",
        context.getPackageName());

    if (id != 0) {
      imageView.setImageResource(id);
    }
  }

  public static void applyPaddingPercent(View v, float paddingPercent, float baseValue) {
    v.post(() -> {
      // Padding is a percentage of the screen width less baseValue, e.g. a 1080 px screen,
      // baseValue 80 and 5% give 50 px top and bottom; left and right keep their values.
      int newWidth = Resources.getSystem().getDisplayMetrics().widthPixels - (int) baseValue;
      v.setPadding(v.getPaddingLeft(),
          (int) (newWidth * paddingPercent / 100.f),
          v.getPaddingRight(),
          (int) (newWidth * paddingPercent / 100.f));
      v.requestLayout();
    });
  }

  /**
   * Created with the looper of the thread that first loads this class.
   */
  private static Handler handler = new Handler();

  public static void setWidthRatio(ImageView imageView, int current, int total) {
    handler.postDelayed(() -> {
      ViewGroup parent = (ViewGroup) imageView.getParent();
      // Multiplying by 1.f forces float division, e.g. current 3, total 4 and a 400 px parent give
      // 300 px, where int division would give 0.
      float newWidth = current * 1.f / total * parent.getWidth();
      imageView.getLayoutParams().width = (int) (newWidth);
      imageView.requestLayout();
    }, 500);
  }

  public static void bindTopTraderBadge(ImageView imageView, long position) {
    // Ranks 1 to 3 get gold, silver and bronze; any other rank hides the view.
    int drawableRes = 0;
    if (position == 1) {
      drawableRes = DrawableIds.top_trader_details_gold;
    } else if (position == 2) {
      drawableRes = DrawableIds.top_trader_details_silver;
    } else if (position == 3) {
      drawableRes = DrawableIds.top_trader_details_bronze;
    }

    if (drawableRes != 0) {
      imageView.setImageResource(drawableRes);
    } else {
      imageView.setVisibility(View.GONE);
    }
  }

  public static void setDrawableIfWide(ImageView view, Drawable drawable) {
    Context context = view.getContext();
    int width = context.getResources().getDisplayMetrics().widthPixels;
    int maxDialogWidth = context.getResources()
        .getDimensionPixelSize(DimenRes.dialog_window_max_width);

    if (width > maxDialogWidth) {
      view.setImageDrawable(drawable);
    }
  }

  public static void setVisible(View v, boolean value) {
    v.setVisibility(value ? View.VISIBLE : View.GONE);
  }

  public static void bindChartTypeIcon(ImageView imageView, ChartType chartType) {
    // LineChart shows the candlestick icon and CandlestickChart the line icon; null or any other
    // value keeps the candlestick icon.
    int drawable = DrawableIds.ic_candlestick_chart;

    if (chartType != null) {
      switch (chartType) {
        case LineChart:
          drawable = DrawableIds.ic_candlestick_chart;
          break;
        case CandlestickChart:
          drawable = DrawableIds.ic_line_chart;
          break;
      }
    }

    imageView.setImageResource(drawable);
  }

  public static void bindImageUrl(ImageView imageView, String url) {
    // A URL that URLUtil rejects hides the view; the cast gives the null callback argument a type.
    if (!URLUtil.isValidUrl(url)) {
      imageView.setVisibility(View.GONE);
    } else {
      imageView.setVisibility(View.VISIBLE);
      ImageLoader.INSTANCE.load(imageView, url, (kotlin.jvm.functions.Function0<kotlin.Unit>) null);
    }
  }

  /**
   * Marks the icon as highlighted through its selected state; null counts as not highlighted.
   */
  public static void bindHighlight(ImageView imageView, Boolean highlighted) {
    imageView.setSelected(highlighted != null && highlighted);
  }

  /**
   * Shows the icon of the pair with this symbol and names the view the icon labels; a null symbol
   * leaves the current image.
   */
  public static void bindIcon(ImageView imageView, int labelledViewId, String symbol) {
    if (symbol != null) {
      imageView.setImageResource(InstrumentIconResolver.getInstrumentIconRes(imageView.getContext(), symbol));
      imageView.setLabelFor(labelledViewId);
    }
  }

  public static void bindPriceChangeIcon(ImageView view, InstrumentData pair, Double currentPrice) {
    // At least two values are needed because the second-to-last one is the reference price;
    // otherwise the icon is hidden but keeps its space.
    if (pair == null || pair.getValues() == null || pair.getValues().size() <= 1
        || currentPrice == null) {
      view.setVisibility(View.INVISIBLE);
    } else {
      double lastPriceOfTheDay = pair.getValues().get(pair.getValues().size() - 2).getValue();
      // Relative change times 10, e.g. current 1.10 against 1.00 gives 1.0 and the up icon.
      Double dayChange = (currentPrice - lastPriceOfTheDay) / lastPriceOfTheDay * 10;
      // A zero reference price gives Infinity or NaN, which the BigDecimal constructor rejects, so
      // it becomes 0.
      dayChange = dayChange.isInfinite() || dayChange.isNaN() ? 0.0 : dayChange;
      // Rounding to 3 decimals comes before the sign test, so a zero change, or a scaled change
      // below 0.0005, shows the down icon.
      int icon = new BigDecimal(dayChange)
          .setScale(3, RoundingMode.HALF_EVEN).doubleValue() > 0
          ? DrawableIds.ic_price_up
          : DrawableIds.ic_price_down;
      view.setImageResource(icon);
      view.setVisibility(View.VISIBLE);
    }
  }

  public static void bindTopTraderIcon(ImageView view, long playerId) {
    final int playerTop = 3;
    int icon = DrawableIds.current_player_details;

    // Ids 1 to 3 get the top-trader icon; 0, negatives and anything above 3 get the current-player
    // icon.
    if (playerId > 0 && playerId <= playerTop) {
      icon = DrawableIds.top_trader_details;
    }
    view.setImageResource(icon);
  }
}
