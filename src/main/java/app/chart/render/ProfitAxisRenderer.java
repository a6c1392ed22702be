/*
 * Draws an MPAndroidChart Y axis with shifted price labels, bitmap-backed labels for a cost value
 * and a selected value, a start-point icon on the cost line, and optionally shortened limit lines.
 * Callers set state through the setters, and the library's drawYLabels and renderLimitLines calls
 * read it on each draw. Icon bitmaps live in two static LRU caches shared by all instances:
 * iconCache holds decoded, possibly rotated icons, and scaledCache holds copies resized to a
 * label's text width. On a mirrored chart, icons are rotated 180 degrees and label offsets flip
 * sign.
 */
package app.chart.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

import androidx.collection.LruCache;
import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;
import java.util.Set;

import app.res.ColorRes;
import app.res.DimenRes;
import net.fenmetec.views.DrawableResources;
import net.fenmetec.views.ResourceIds;
import net.fenmetec.views.StringIds;

public class ProfitAxisRenderer extends YAxisRenderer {
  /**
   * The caches are static and shared by every renderer; this lock guards their setup in the
   * constructor.
   */
  private final static Object cacheLock = new Object();
  private static LruCache<Integer, Bitmap> iconCache;
  private static LruCache<Integer, Bitmap> scaledCache;
  /**
   * Orientation the shared caches were last filled for, checked in the constructor.
   */
  private static boolean mirrored = false;
  private Paint bitmapPaint;
  private Context context;
  private boolean customLimitLines;
  private double startValue = 0;
  private float labelSize = 30;
  private int startColor;
  private String startLabel;
  private Float costValue;
  private PositionListener listener;
  private float labelOffsetX;
  private final float labelPadding = Utils.convertDpToPixel(4f);
  private Rect iconBounds, startIconBounds;
  private boolean costIsProfit;
  /**
   * Set only by setCostValueWithSign; setCostValue alone never makes the cost label draw.
   */
  private boolean costVisible;
  private boolean costPositive;
  private Paint costPaint;
  /**
   * Zero or below means no selection label is drawn.
   */
  private float selectedValue;
  private int selectedColor;
  private Paint selectedPaint;
  private boolean mirroredFlag;

  public ProfitAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis,
      Transformer trans, Context context, boolean mirrored) {
    super(viewPortHandler, yAxis, trans);
    this.bitmapPaint = new Paint();
    this.mirroredFlag = mirrored;
    this.customLimitLines = false;
    this.context = context;
    this.selectedColor = ContextCompat.getColor(context, ColorRes.chart_selected_price_color);
    this.startColor = ContextCompat.getColor(context, ColorRes.chart_start_price_color);
    this.startLabel = context.getString(StringIds.start_cost);

    synchronized (cacheLock) {
      // Budget in kilobytes, one eighth of the heap limit, e.g. a 256 MB maximum gives 32768 KB.
      int available =
          (int) (Runtime.getRuntime().maxMemory() / 1024) / 8; // use 1/8th of the available memory

      if (iconCache == null) {
        iconCache = new LruCache<Integer, Bitmap>(available) {

          @Override
          protected int sizeOf(Integer key, Bitmap value) {
            // The cache size will be measured in kilobytes rather than
            // number of items.
            return value.getByteCount() / 1024;
          }
        };
      }

      // With no sizeOf override this cache counts entries, so it holds up to available bitmaps
      // whatever their size.
      if (scaledCache == null) {
        scaledCache = new LruCache<>(available);
      }

      // clearing caches if the mirrored state changed
      if (this.mirrored != mirrored) {
        clearCaches();
        this.mirrored = mirrored;
      }

      // Preloads the label and start-point icons so drawing normally finds them cached.
      loadIcon(DrawableResources.ic_chart_selected_label);

      loadIcon(DrawableResources.ic_chart_start_negative_cost_label);
      loadIcon(DrawableResources.ic_chart_start_positive_cost_label);
      prepareIcons();
    }
    updateOffset();
  }

  /**
   * updating offset from the price label
   */
  private void updateOffset() {
    float priceLabelOffsetX = Utils.convertDpToPixel(6f);
    // E.g. an axis x offset of 10 px with 6 dp equal to 12 px gives -2 px; mirrored charts use +2
    // px.
    this.labelOffsetX = mYAxis.getXOffset() - priceLabelOffsetX;
    if (mirroredFlag) {
      labelOffsetX = -(mYAxis.getXOffset() - priceLabelOffsetX);
    }
  }

  private void prepareIcons() {
    if (iconCache.get(DrawableResources.ic_start_point) == null) {
      Bitmap iconBitmap =
          BitmapFactory.decodeResource(context.getResources(), DrawableResources.ic_start_point);
      iconCache.put(DrawableResources.ic_start_point, iconBitmap);
    }

    // The rotated start icon is cached under the negated resource id. Its bounds are recorded only
    // when this copy is made, so an instance that finds it cached keeps startIconBounds null, and
    // the whole bitmap is drawn.
    if (iconCache.get(DrawableResources.ic_start_point * -1) == null) {
      Matrix matrix = new Matrix();
      Bitmap bitmap = iconCache.get(DrawableResources.ic_start_point);
      matrix.postRotate(180);
      if (bitmap != null) {
        iconCache.put(DrawableResources.ic_start_point * -1,
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(),
                matrix, true));
        startIconBounds = new Rect(0, 0, bitmap.getWidth() - 1,
            bitmap.getHeight() - 1);
      }
    }
  }

  public void setLabelSize(float labelSize) {
    this.labelSize = labelSize;
  }

  @Override
  protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {

    // positions holds x,y pairs, so entry i's y is at i*2+1; from and to drop the bottom or top
    // entry when those are disabled.
    final int from = mYAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;
    final int to = mYAxis.isDrawTopYLabelEntryEnabled()
        ? mYAxis.mEntryCount
        : (mYAxis.mEntryCount - 1);

    for (int i = from; i < to; i++) {
      String text = mYAxis.getFormattedLabel(i);
      c.drawText(text,
          fixedPosition + labelOffsetX,
          positions[i * 2 + 1] + offset,
          mAxisLabelPaint);
    }
    if (costValue != null && costValue > 0 && costVisible) {
      // Copied from the axis label paint on first use only.
      if (costPaint == null) {
        costPaint = new Paint(mAxisLabelPaint);
        costPaint.setColor(startColor);
      }
      // keyOffset keeps the scaled copies of the two cost icons and of the selected icon apart in
      // scaledCache when their text widths match.
      int resourceId =
          costPositive ? DrawableResources.ic_chart_start_positive_cost_label
              : DrawableResources.ic_chart_start_negative_cost_label;
      drawValueLabel(c,
          fixedPosition,
          costValue,
          resourceId,
          costPositive ? 1 * 10000 : 2 * 10000,
          costPaint);
    }

    if (selectedValue > 0) {
      if (selectedPaint == null) {
        selectedPaint = new Paint(mAxisLabelPaint);
        selectedPaint.setColor(selectedColor);
      }
      // The listener hears the position before the label is drawn.
      notifyPosition(selectedValue);
      drawValueLabel(c,
          fixedPosition,
          selectedValue,
          DrawableResources.ic_chart_selected_label,
          0,
          selectedPaint);
    }
  }

  @Override
  public void renderLimitLines(Canvas c) {
    if (customLimitLines) {
      drawCustomLimitLines(c);
    } else {
      super.renderLimitLines(c);
    }

    // Draws the start-point icon at the cost's pixel height whenever any limit line exists and a
    // cost is set, whatever costVisible is.
    if (mYAxis.getLimitLines() != null) {
      if (mYAxis.getLimitLines().size() > 0) {

        if (costValue != null) {
          float[] bufferCost = new float[2];
          bufferCost[0] = 0;
          bufferCost[1] = costValue;

          getTransformer().pointValuesToPixel(bufferCost);
          float textWidth = Utils.convertDpToPixel(16f);
          float labelWidth = mLimitLinePaint.measureText(startLabel) + textWidth;
          int labelWidthInt = (int) labelWidth;
          // Mirrored charts place it from the right, e.g. contentRight 1000 and a label width of
          // 100 give x 850.
          if (mirroredFlag) {
            labelWidthInt = (int) (mViewPortHandler.contentRight() - labelWidthInt * 1.5);
          }
          int iconSize = context.getResources().getDimensionPixelSize(DimenRes.chart_profit_icon_size);
          Rect rect =
              new Rect(labelWidthInt, (int) (bufferCost[1] - iconSize / 2),
                  labelWidthInt + iconSize, (int) (bufferCost[1] + iconSize / 2));

          // Profit uses the upright icon, otherwise the rotated copy; both share startIconBounds
          // because a 180-degree rotation keeps the size.
          if (costIsProfit) {
            c.drawBitmap(getIcon(DrawableResources.ic_start_point) , startIconBounds, rect, null);
          } else {
            c.drawBitmap(getIcon(DrawableResources.ic_start_point * -1), startIconBounds, rect, null);
          }
        }
      }
    }
  }

  public void setListener(PositionListener listener) {
    this.listener = listener;
  }

  private Bitmap scaledBitmap(int key, int resId, float width) {
    // The first width seen for a key decides the cached copy; later widths for that key are not
    // used.
    if (scaledCache.get(key) == null) {
      Bitmap bitmap = getIcon(resId);
      scaledCache.put(key, scaleBitmap(bitmap, (int) width));
    }
    return scaledCache.get(key);
  }

  /**
   * iconBounds takes the size of the last icon decoded here.
   */
  private void loadIcon(int resourceId) {
    if (iconCache.get(resourceId) == null) {
      Bitmap iconBitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);

      // Mirrored renderers cache the icon already rotated by 180 degrees.
      if (mirroredFlag) {
        Matrix matrix = new Matrix();
        matrix.postRotate(180);
        iconBitmap = Bitmap.createBitmap(iconBitmap, 0, 0,
            iconBitmap.getWidth(), iconBitmap.getHeight(), matrix, true);
      }

      this.iconBounds = new Rect(0, 0, iconBitmap.getWidth() - 1, iconBitmap.getHeight() - 1);
      iconCache.put(resourceId, iconBitmap);
    }
  }

  /**
   * draws the value label
   *
   * @param c             canvas
   * @param fixedPosition x position of the labels
   * @param posY          value to be displayed in the label
   * @param iconId        icon id
   * @param keyOffset     offset for the key of the cached image
   * @param paint         paint to use to draw the text
   */
  private void drawValueLabel(Canvas c, float fixedPosition,
      float posY,
      int iconId,
      int keyOffset, Paint paint) {
    float[] positions = new float[2];
    positions[0] = 0;
    positions[1] = posY;

    getTransformer().pointValuesToPixel(positions);
    // div is 10^decimals, which PowerOfTenFormatter turns back into the decimal count, e.g. 2
    // decimals give 100, three characters, 2 digits.
    long div = (long) Math.pow(10, mYAxis.mDecimals);
    String noIntherestText =
        new PowerOfTenFormatter(div).getFormattedValue(posY, null, 0, null);
    float width = Utils.calcTextWidth(mAxisLabelPaint, noIntherestText);
    float height = Utils.calcTextHeight(mAxisLabelPaint, noIntherestText);
    // The measured text height is scaled by density once more.
    height = Utils.convertDpToPixel(height);
    float widthMargin = Utils.convertDpToPixel(4f);
    float heigthMargin = Utils.convertDpToPixel(4f);
    // Horizontal edges are computed before the tablet factor of 2.5, so on tablets only the height
    // and the vertical margin grow.
    int iconLeftMargin = (int) (fixedPosition - 3 * widthMargin + labelOffsetX);
    int iconRightMargin = (int) (fixedPosition + 1.2 * width + labelOffsetX);
    // Key from the truncated text width plus the offset, e.g. width 57.8 for a positive cost gives
    // 20057.
    int key = (int) (10000 + width + keyOffset);
    float scaleFactor = context.getResources().getBoolean(ResourceIds.isTablet) ? 2.5f : 1f;
    widthMargin = widthMargin * scaleFactor;
    height = height * scaleFactor;
    heigthMargin = heigthMargin * scaleFactor;

    if (mirroredFlag) {
      iconLeftMargin = (int) (labelOffsetX + widthMargin * 1.7);
      iconRightMargin = (int) (width * 1.3 - labelOffsetX);
    }
    Rect rect =
        new Rect(iconLeftMargin,
            (int) (positions[1] - height / 2 - heigthMargin / 2),
            iconRightMargin,
            (int) (positions[1] + height / 2 + heigthMargin / 2));

    c.drawBitmap(scaledBitmap(key, iconId, width), null, rect, bitmapPaint);
    // The baseline uses the unscaled margin, since heigthMargin is divided back by scaleFactor.
    c.drawText(noIntherestText, fixedPosition + labelOffsetX,
        (int) (positions[1] + heigthMargin / scaleFactor), paint);
  }

  /**
   * sets the selected values that needs to be rendered
   *
   * @param selectedValue new value
   */
  public void setSelectedValue(double selectedValue) {
    this.selectedValue = (float) selectedValue;
  }

  /**
   * notifies the listener about the label position
   *
   * @param posY current position of Y
   */
  private void notifyPosition(float posY) {
    float[] pixels = new float[2];
    pixels[0] = 0;
    pixels[1] = posY;
    getTransformer().pointValuesToPixel(pixels);
    // Pixel y minus half labelSize, e.g. y 200 with the default 30 gives 185; it is sent with
    // labelPadding as the first argument.
    float infoWidth = pixels[1] - labelSize / 2;
    if (listener != null) {
      listener.onLabelPosition(labelPadding, infoWidth);
    }
  }

  public void setCostValue(float costValue, boolean profit) {
    this.costValue = costValue;
    this.costIsProfit = profit;
  }

  public void setCostValueWithSign(float costValue, boolean profit, double value) {
    this.costValue = costValue;
    this.costIsProfit = profit;
    costVisible = true;
    // Zero or a negative value picks the negative cost icon.
    this.costPositive = value > 0;
  }

  private void drawCustomLimitLines(Canvas c) {

    final float LINE_WIDTH_MULTIPLIER = 0.5f;
    List<LimitLine> limitLines = mYAxis.getLimitLines();
    mRenderLimitLinesBuffer[0] = 0;
    mRenderLimitLinesBuffer[1] = 0;

    if (limitLines != null) {
      if (limitLines.size() > 0) {
        for (int i = 0; i < limitLines.size(); i++) {
          LimitLine l = limitLines.get(i);

          if (!l.isEnabled())
            continue;
          mLimitLinePaint.setStyle(Paint.Style.STROKE);
          mLimitLinePaint.setColor(l.getLineColor());
          mLimitLinePaint.setStrokeWidth(l.getLineWidth());
          mLimitLinePaint.setPathEffect(l.getDashPathEffect());

          mRenderLimitLinesBuffer[1] = l.getLimit();

          mTrans.pointValuesToPixel(mRenderLimitLinesBuffer);
          float lineStartX = 0;
          float lineStopX = mViewPortHandler.getChartWidth();
          // Lines matching the start value or a visible cost, compared by decimal string form, are
          // shortened. Mirrored ones start at half of contentLeft; others stop halfway into the
          // strip right of the content, e.g. chart width 1000 and contentRight 800 stop at 900.
          if (String.valueOf(l.getLimit()).equals(String.valueOf(startValue)) ||
              costValue != null && costVisible &&
                  String.valueOf(l.getLimit()).equals(String.valueOf(costValue))) {
            if (mirroredFlag) {
              lineStartX = mViewPortHandler.contentLeft() * LINE_WIDTH_MULTIPLIER;
            } else {
              float startPos = mViewPortHandler.contentRight();
              float historyWidth = mViewPortHandler.getChartWidth() - startPos;
              lineStopX =
                  mViewPortHandler.getChartWidth() - historyWidth * LINE_WIDTH_MULTIPLIER;
            }
          }

          c.drawLine(lineStartX, mRenderLimitLinesBuffer[1], lineStopX,
              mRenderLimitLinesBuffer[1],
              mLimitLinePaint);
        }
      }
    }
  }

  /**
   * the icon by a resource
   *
   * @param resId the resource
   * @return bitmap
   */
  private Bitmap getIcon(int resId) {
    Bitmap bitmap = iconCache.get(resId);

    // Reloads an evicted bitmap; the start point goes through prepareIcons, so its rotated copy is
    // rebuilt too if missing.
    if (bitmap == null) {
      if (resId == DrawableResources.ic_start_point) {
        prepareIcons();
      } else {
        loadIcon(resId);
      }
      bitmap = iconCache.get(resId);
    }

    return bitmap;
  }

  private Bitmap scaleBitmap(Bitmap bitmap, int newWidth) {
    int width = bitmap.getWidth();
    int height = bitmap.getHeight();

    // Uniform scale to the new width, e.g. 40 px to 80 px doubles both sides; the copy is made
    // without filtering.
    float scaleFactor = (float) newWidth / width;

    Matrix matrix = new Matrix();
    matrix.postScale(scaleFactor, scaleFactor);

    return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
  }

  public void setCustomLimitLines(boolean customLimitLines) {
    this.customLimitLines = customLimitLines;
  }

  public void setStartValue(double startValue) {
    this.startValue = startValue;
  }

  private void clearCaches() {
    clearCache(iconCache);
    clearCache(scaledCache);
  }

  private void clearCache(LruCache<Integer, Bitmap> cache) {
    // Removes keys taken from a snapshot, so the live map is not changed while it is being
    // iterated.
    Set<Integer> keySet = cache.snapshot().keySet();
    if (!keySet.isEmpty()) {
      for (Integer key : keySet) {
        cache.remove(key);
      }
    }
  }
}
