/*
 * Exposes every view of the layout LayoutIds.stories_pattern_2_5 as a final field and carries one
 * bindable StoryExchangeModel. The static inflate overloads create the views from that layout, and
 * the bind overloads attach to a view tree that already exists. Every overload ends in
 * ViewDataBinding's own inflateInternal or bind with this same layout id. Besides text and image
 * views, the fields include ConstraintLayout Barrier and Guideline helpers and Space views, which
 * position other views rather than show content. The model reaches the binding only through
 * setModel, which a concrete subclass must implement.
 */
package net.fenmetec.views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.stories.exchange.StoryExchangeModel;
import app.res.LayoutIds;

public abstract class StoriesPattern25Binding extends ViewDataBinding {
  @NonNull
  public final ImageView background;

  /**
   * A Barrier takes its position from the views it references, so a change of text in those views
   * can move whatever the layout constrains to it.
   */
  @NonNull
  public final Barrier barrierCapital;

  @NonNull
  public final Barrier barrierCurrency;

  @NonNull
  public final Barrier barrierCurrencyHeight;

  @NonNull
  public final Barrier barrierDate;

  @NonNull
  public final Barrier barrierDateHeight;

  @NonNull
  public final Barrier barrierIndices;

  @NonNull
  public final TextView capital;

  @NonNull
  public final TextView capitalDate;

  @NonNull
  public final TextView capitalTitle;

  /**
   * A Guideline is an invisible ConstraintLayout anchor that other views attach to. Moving it at
   * runtime moves every view constrained to it.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final TextView companyCount;

  @NonNull
  public final TextView companyCountTitle;

  @NonNull
  public final View contentBackground;

  @NonNull
  public final Barrier contentBarrier;

  /**
   * A Space draws nothing and only reserves room in the layout.
   */
  @NonNull
  public final Space contentPlaceholder;

  @NonNull
  public final View contentTopSpace;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView currencyPlaceholder;

  @NonNull
  public final TextView currencyTitle;

  @NonNull
  public final TextView currencyTitlePlaceholder;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView datePlaceholder;

  @NonNull
  public final TextView dateTitle;

  @NonNull
  public final TextView dateTitlePlaceholder;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final Space headerPlaceholder;

  @NonNull
  public final Guideline infoGuideline;

  @NonNull
  public final TextView stockIndices;

  @NonNull
  public final TextView stockIndicesTitle;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  @NonNull
  public final View titlePlaceholder;

  /**
   * This field is null until setModel stores a value, and getModel returns it directly without any
   * check.
   */
  @Bindable
  protected StoryExchangeModel mModel;

  protected StoriesPattern25Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView background, Barrier barrierCapital, Barrier barrierCurrency,
      Barrier barrierCurrencyHeight, Barrier barrierDate, Barrier barrierDateHeight,
      Barrier barrierIndices, TextView capital, TextView capitalDate, TextView capitalTitle,
      Guideline centerGuideline, TextView companyCount, TextView companyCountTitle,
      View contentBackground, Barrier contentBarrier, Space contentPlaceholder,
      View contentTopSpace, TextView currency, TextView currencyPlaceholder, TextView currencyTitle,
      TextView currencyTitlePlaceholder, TextView date, TextView datePlaceholder, TextView dateTitle,
      TextView dateTitlePlaceholder, TextView description, View divider, Space headerPlaceholder,
      Guideline infoGuideline, TextView stockIndices, TextView stockIndicesTitle, TextView tag,
      TextView title, View titlePlaceholder) {
    // The base constructor must run before the fields are assigned, and _localFieldCount goes to
    // ViewDataBinding unchanged for its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.barrierCapital = barrierCapital;
    this.barrierCurrency = barrierCurrency;
    this.barrierCurrencyHeight = barrierCurrencyHeight;
    this.barrierDate = barrierDate;
    this.barrierDateHeight = barrierDateHeight;
    this.barrierIndices = barrierIndices;
    this.capital = capital;
    this.capitalDate = capitalDate;
    this.capitalTitle = capitalTitle;
    this.centerGuideline = centerGuideline;
    this.companyCount = companyCount;
    this.companyCountTitle = companyCountTitle;
    this.contentBackground = contentBackground;
    this.contentBarrier = contentBarrier;
    this.contentPlaceholder = contentPlaceholder;
    this.contentTopSpace = contentTopSpace;
    this.currency = currency;
    this.currencyPlaceholder = currencyPlaceholder;
    this.currencyTitle = currencyTitle;
    this.currencyTitlePlaceholder = currencyTitlePlaceholder;
    this.date = date;
    this.datePlaceholder = datePlaceholder;
    this.dateTitle = dateTitle;
    this.dateTitlePlaceholder = dateTitlePlaceholder;
    this.description = description;
    this.divider = divider;
    this.headerPlaceholder = headerPlaceholder;
    this.infoGuideline = infoGuideline;
    this.stockIndices = stockIndices;
    this.stockIndicesTitle = stockIndicesTitle;
    this.tag = tag;
    this.title = title;
    this.titlePlaceholder = titlePlaceholder;
  }

  public abstract void setModel(@Nullable StoryExchangeModel model);

  @Nullable
  public StoryExchangeModel getModel() {
    return mModel;
  }

  @NonNull
  public static StoriesPattern25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default binding component from DataBindingUtil, which may be null
    // when none was set. The deprecated four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StoriesPattern25Binding inflate(@NonNull LayoutInflater inflater) {
    // This overload leads to a null parent with attachToRoot false, so the root view comes back
    // unattached, and the layout attributes on its root element get no parent to turn them into
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoriesPattern25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated root is added to root. In every
    // case the returned binding refers to the views inflated from this layout.
    return ViewDataBinding.<StoriesPattern25Binding>inflateInternal(inflater, LayoutIds.stories_pattern_2_5, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoriesPattern25Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoriesPattern25Binding>inflateInternal(inflater, LayoutIds.stories_pattern_2_5, null, false, component);
  }

  public static StoriesPattern25Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoriesPattern25Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id. The cast throws ClassCastException if
    // the object it returns is not of this class.
    return (StoriesPattern25Binding)bind(component, view, LayoutIds.stories_pattern_2_5);
  }
}
