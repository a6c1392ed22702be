/*
 * Keeps the broker row's views in final fields and its variables in protected fields. Each
 * abstract setter is paired with a getter that returns the matching field; this class never writes
 * those fields, so they read as null or false until subclass code assigns them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.Broker;

import forex.base.view.broker.list.BrokerClickListener;

import java.util.List;

/**
 * Base for the view_top_broker_1 row: broker, currency, description labels, shown tags, the
 * selected flag, the position and the click presenter.
 */
public abstract class ViewDataBindingBase2 extends ViewDataBinding {
  /**
   * These are the views a subclass binds to, all non-null references handed over by the
   * constructor.
   */
  @NonNull public final View accentBackground;
  @NonNull public final View recommendedBadge;
  @NonNull public final TextView nameText;
  @NonNull public final View buttonView;
  @NonNull public final TextView buttonText;
  @NonNull public final Group ratingBlock;
  @NonNull public final Group infoBlock;
  @NonNull public final Group trustBlock;
  @NonNull public final Group depositBlock;
  @NonNull public final ImageView iconView;
  @NonNull public final TextView depositText;
  @NonNull public final TextView ratingText;
  @NonNull public final View backgroundView;
  @NonNull public final TextView recommendedLabel;
  @NonNull public final View recommendedBackground;
  @NonNull public final ImageView arrowIcon;

  protected List<String> mTags;
  protected boolean mSelected;
  protected String[] mDescriptions;
  protected Broker mBroker;
  protected String mCurrency;
  protected BrokerClickListener mPresenter;
  protected Integer mPosition;

  /**
   * The three guidelines and icRating are accepted to match the order of the mapped views but are
   * not kept; the other sixteen views are stored.
   */
  protected ViewDataBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      View accentBackground, View recommendedBadge, TextView nameText, View buttonView,
      TextView buttonText, Group ratingBlock, Group infoBlock, Group trustBlock, Group depositBlock,
      Guideline guideline1, Guideline guideline2, Guideline guideline3, ImageView icRating,
      ImageView iconView, TextView depositText, TextView ratingText, View backgroundView,
      TextView recommendedLabel, View recommendedBackground, ImageView arrowIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accentBackground = accentBackground;
    this.recommendedBadge = recommendedBadge;
    this.nameText = nameText;
    this.buttonView = buttonView;
    this.buttonText = buttonText;
    this.ratingBlock = ratingBlock;
    this.infoBlock = infoBlock;
    this.trustBlock = trustBlock;
    this.depositBlock = depositBlock;
    this.iconView = iconView;
    this.depositText = depositText;
    this.ratingText = ratingText;
    this.backgroundView = backgroundView;
    this.recommendedLabel = recommendedLabel;
    this.recommendedBackground = recommendedBackground;
    this.arrowIcon = arrowIcon;
  }

  public abstract void setTags(@Nullable List<String> tags);

  /**
   * Returns the list reference held in mTags, not a copy.
   */
  @Nullable public List<String> getTags() { return mTags; }

  /**
   * selected is primitive, so getSelected gives false before anything is set, unlike the nullable
   * getters.
   */
  public abstract void setSelected(boolean selected);

  public boolean getSelected() { return mSelected; }

  public abstract void setDescriptions(@Nullable String[] descriptions);

  /**
   * Returns the stored array itself, so changes the caller makes to it show up in the binding's
   * state.
   */
  @Nullable public String[] getDescriptions() { return mDescriptions; }

  /**
   * getBroker returns whatever broker was last stored, or null.
   */
  public abstract void setBroker(@Nullable Broker broker);

  @Nullable public Broker getBroker() { return mBroker; }

  public abstract void setCurrency(@Nullable String currency);

  @Nullable public String getCurrency() { return mCurrency; }

  public abstract void setPresenter(@Nullable BrokerClickListener presenter);

  @Nullable public BrokerClickListener getPresenter() { return mPresenter; }

  /**
   * Boxed, so getPosition returns null until a value is stored.
   */
  public abstract void setPosition(@Nullable Integer position);

  @Nullable public Integer getPosition() { return mPosition; }
}
