/*
 * Binds one broker list row: broker data, selection state, four description strings, a currency
 * and a tag list are pushed into the row's views. Each setter stores its value, ORs a bit into
 * mDirtyFlags (0x1 broker, 0x2 tags, 0x4 presenter, 0x8 selected, 0x10 position, 0x20
 * descriptions, 0x40 currency) and requests a rebind. Property changes on the observed Broker add
 * finer bits 0x80–0x1000 through onFieldChange. executeBindings takes and clears the bits under
 * the lock and updates only the views whose mask intersects them, while bit 0x2000 from
 * invalidateAll is part of every mask and forces a full pass. A click on the root goes to onClick,
 * which hands the current broker and position to the presenter.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.res.BR;
import app.res.ColorRes;
import app.res.DrawableIds;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;

import com.cyvovia.game.models.Broker;

import forex.base.view.broker.list.BrokerClickListener;
import forex.binding.GlideImageBinder;
import forex.binding.ViewBindingAdapters;

import app.binding.GeneralBindings;

import java.util.List;

public class BrokerItemBinding extends ViewDataBindingBase2
    implements BindingClickListener.ClickHandler {
  private static final IncludedLayouts sIncludes =
      null;

  /**
   * Views that have ids but no bound expression, mapped to slots 17–20 of the 21-entry array so
   * the constructor can pick up the rating icon and the three guidelines.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.icRating, 17);
    sViewsWithIds.put(ViewIds.guideline1, 18);
    sViewsWithIds.put(ViewIds.guideline2, 19);
    sViewsWithIds.put(ViewIds.guideline3, 20);
  }

  // bits of variables and observed fields that still need a rebind
  private long mDirtyFlags = -1L;

  // views
  @NonNull
  private final ConstraintLayout root;
  // listeners
  private final View.OnClickListener clickListener;

  /**
   * mapBindings walks root and fills 21 slots, and the private constructor below casts each slot
   * into its view field.
   */
  public BrokerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  /**
   * Bit 0x2 feeds only the 0x2002 step that passes the list to showTaggedViews; a null list is
   * stored and passed on as is.
   */
  @Override
  public void setTags(@Nullable List<String> Tags) {
    this.mTags = Tags;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.tags);
    super.requestRebind();
  }

  /**
   * Copying and clearing the bits in one locked step means a setter that runs during this pass
   * sets fresh bits for the next pass instead of losing them; the variables are also read once
   * into locals so the whole pass sees one consistent set.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    List<String> tags = mTags;
    boolean selected = mSelected;
    String[] descriptions = mDescriptions;
    Broker broker = mBroker;
    String currency = mCurrency;
    int backgroundColor;
    int accentColor;
    // Runs for a selection change or a full rebind, and the two colours mirror each other:
    // selected=true gives a transparent background with a top_broker_item_bg accent,
    // selected=false the reverse.
    if ((dirtyFlags & 0x2008L) != 0) {
        if ((dirtyFlags & 0x2008L) != 0) {
            if (selected) {
                    dirtyFlags |= 0x8000L;
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
                    dirtyFlags |= 0x40000L;
            }
        }
            // read selected ? @android:color/transparent : @color/top_broker_item_bg
            backgroundColor = selected ? getColorFromResource(this.backgroundView, android.R.color.transparent) : getColorFromResource(this.backgroundView, ColorRes.top_broker_item_bg);
            // read selected ? @color/top_broker_item_bg : @android:color/transparent
            accentColor = selected ? getColorFromResource(this.accentBackground, ColorRes.top_broker_item_bg) : getColorFromResource(this.accentBackground, android.R.color.transparent);
    } else {
        backgroundColor = 0;
        accentColor = 0;
    }
    String brokerName = null;
    String descriptionsInfoBenefit;
    String descriptionsRating;
    String descriptionsTrustLabel;
    String descriptionsDepositLabel;
    // Index 0 goes to the rating block, 1 to trust, 2 to deposit and 3 to info; a null array
    // leaves all four block tags null.
    if ((dirtyFlags & 0x2020L) != 0 && descriptions != null) {
            // read descriptions[3]
            descriptionsInfoBenefit = getFromArray(descriptions, 3);
            // read descriptions[0]
            descriptionsRating = getFromArray(descriptions, 0);
            // read descriptions[1]
            descriptionsTrustLabel = getFromArray(descriptions, 1);
            // read descriptions[2]
            descriptionsDepositLabel = getFromArray(descriptions, 2);
    } else {
        descriptionsDepositLabel = null;
        descriptionsInfoBenefit = null;
        descriptionsRating = null;
        descriptionsTrustLabel = null;
    }
    boolean brokerRecommended;
    Drawable arrowIconDrawable;
    int buttonTextColor;
    Drawable buttonBackground;
    int brokerDeposit;
    float brokerRating;
    String brokerIconResId;
    String brokerIcon;
    // 0x3fc1 is the union of every broker-driven mask below plus currency (0x40) and the
    // full-rebind bit, so the block is skipped when only tags, selection, descriptions, presenter
    // or position changed.
    if ((dirtyFlags & 0x3fc1L) != 0) {
        if ((dirtyFlags & 0x2081L) != 0) {
            // read broker != null ? broker.isRecommended() : false
            brokerRecommended = (broker) != (null) ? broker.isRecommended() : false;
            if ((dirtyFlags & 0x2081L) != 0) {
                if (brokerRecommended) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x400000L;
                }
            }
            // read broker.isRecommended() ? @color/top_broker_recommended_button_text : @color/top_broker_button_text
            buttonTextColor = brokerRecommended ? getColorFromResource(this.buttonText, ColorRes.top_broker_recommended_button_text) : getColorFromResource(this.buttonText, ColorRes.top_broker_button_text);
            // read broker.isRecommended() ? @drawable/ic_top_broker_recommended_up : @drawable/ic_top_broker_up
            arrowIconDrawable = getDrawableFromResource(this.arrowIcon, brokerRecommended ? DrawableIds.ic_top_broker_recommended_up : DrawableIds.ic_top_broker_up);
            // read broker.isRecommended() ? @drawable/bg_top_broker_recommended_button : @drawable/bg_top_broker_button
            buttonBackground = brokerRecommended ? getDrawableFromResource(this.buttonView, DrawableIds.bg_top_broker_recommended_button) : getDrawableFromResource(this.buttonView, DrawableIds.bg_top_broker_button);
        } else {
            buttonBackground = null;
            arrowIconDrawable = null;
            brokerRecommended = false;
            buttonTextColor = 0;
        }
        // Icon and icon resource id are read together because the image loader takes both; a
        // change to either property (0x100 or 0x200) reloads the image.
        if ((dirtyFlags & 0x2301L) != 0 && broker != null) {
            brokerIcon = broker.getIcon();
            brokerIconResId = broker.getIconResId();
        } else {
            brokerIcon = null;
            brokerIconResId = null;
        }
        // brokerName keeps its initial null when the bits miss or broker is null, which clears
        // nameText in the 0x2401 step.
        if ((dirtyFlags & 0x2401L) != 0 && broker != null) {
            brokerName = broker.getName();
        }
        // Example: a Broker rating change sets only 0x1000; it matches 0x3001 here and in the
        // ratingText step, so only the rating is read and redrawn while the name and deposit are
        // left alone.
        if ((dirtyFlags & 0x3001L) != 0 && broker != null) {
            brokerRating = broker.getRating();
        } else {
            brokerRating = 0.0F;
        }
        // The deposit text depends on both the deposit and the currency, so 0x2841 includes
        // currency bit 0x40: a currency change alone re-reads the deposit and reformats
        // depositText.
        if ((dirtyFlags & 0x2841L) != 0 && broker != null) {
            brokerDeposit = broker.getDeposit();
        } else {
            brokerDeposit = 0;
        }
    } else {
        buttonBackground = null;
        arrowIconDrawable = null;
        brokerName = null;
        brokerIconResId = null;
        brokerRecommended = false;
        buttonTextColor = 0;
        brokerDeposit = 0;
        brokerRating = 0.0F;
        brokerIcon = null;
    }
    if ((dirtyFlags & 0x2008L) != 0) {
        // The colours are wrapped as drawables because they are applied as view backgrounds rather
        // than text colours.
        ViewBindingAdapter.setBackground(this.accentBackground, Converters.convertColorToDrawable(accentColor));
        ViewBindingAdapter.setBackground(this.backgroundView, Converters.convertColorToDrawable(backgroundColor));
    }
    if ((dirtyFlags & 0x2081L) != 0) {
        // Badge, label and recommended background share the recommended value, so they always show
        // or hide together.
        ViewBindingAdapters.setViewVisibility(this.recommendedBadge, brokerRecommended);
        ViewBindingAdapter.setBackground(this.buttonView, buttonBackground);
        this.buttonText.setTextColor(buttonTextColor);
        ViewBindingAdapters.setViewVisibility(this.recommendedLabel, brokerRecommended);
        ViewBindingAdapters.setViewVisibility(this.recommendedBackground, brokerRecommended);
        ImageViewBindingAdapter.setImageDrawable(this.arrowIcon, arrowIconDrawable);
    }
    if ((dirtyFlags & 0x2401L) != 0) {
        TextViewBindingAdapter.setText(this.nameText, brokerName);
    }
    if ((dirtyFlags & 0x2020L) != 0) {
        this.ratingBlock.setTag(descriptionsRating);
        this.infoBlock.setTag(descriptionsInfoBenefit);
        this.trustBlock.setTag(descriptionsTrustLabel);
        this.depositBlock.setTag(descriptionsDepositLabel);
    }
    if ((dirtyFlags & 0x2301L) != 0) {
        // The ph_broker_icon drawable is resolved on every reload and passed with both icon
        // values.
        GlideImageBinder.loadImageWithPlaceholder(this.iconView, brokerIconResId, brokerIcon, getDrawableFromResource(this.iconView, DrawableIds.ph_broker_icon));
    }
    // Only a full rebind (0x2000) sets the listener; the constructor calls invalidateAll, so the
    // first pass attaches it and later partial passes leave it in place.
    if ((dirtyFlags & 0x2000L) != 0) {
        this.root.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0x2002L) != 0) {
        GeneralBindings.showTaggedViews(this.root, tags);
    }
    if ((dirtyFlags & 0x2841L) != 0) {
        GeneralBindings.setCurrencyAmount(this.depositText, brokerDeposit, currency);
    }
    if ((dirtyFlags & 0x3001L) != 0) {
        GeneralBindings.setFloatText(this.ratingText, brokerRating);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Any set bit, including the full-rebind bit left by the constructor, means the views are
    // behind the variables.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    // Assigns rather than ORs because 0x2000 alone is part of every mask in executeBindings, so no
    // other bit is needed for a full pass.
    synchronized(this) {
        mDirtyFlags = 0x2000L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only observer slot 0 is registered (by setBroker), so other slot ids return false; true lets
    // the base schedule a rebind.
    switch (localFieldId) {
        case 0 :
            return handleBrokerChange(((Broker) object), fieldId);
    }
    return false;
  }
  @Override
  public void setCurrency(@Nullable String Currency) {
    this.mCurrency = Currency;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.currency);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.tags == variableId) {
        setTags((List<String>) variable);
    }
    else if (BR.presenter == variableId) {
        setPresenter((BrokerClickListener) variable);
    }
    else if (BR.selected == variableId) {
        setSelected((java.lang.Boolean) variable);
    }
    else if (BR.position == variableId) {
        setPosition((Integer) variable);
    }
    else if (BR.descriptions == variableId) {
        setDescriptions((String[]) variable);
    }
    else if (BR.broker == variableId) {
        setBroker((Broker) variable);
    }
    else if (BR.currency == variableId) {
        setCurrency((String) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  private BrokerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,         Object[] bindings) {
    // The 1 passed to the base is the number of observer slots, matching the single broker slot
    // used by updateRegistration.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[12]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.Group) bindings[13]
        , (androidx.constraintlayout.widget.Group) bindings[16]
        , (androidx.constraintlayout.widget.Group) bindings[14]
        , (androidx.constraintlayout.widget.Group) bindings[15]
        , (androidx.constraintlayout.widget.Guideline) bindings[18]
        , (androidx.constraintlayout.widget.Guideline) bindings[19]
        , (androidx.constraintlayout.widget.Guideline) bindings[20]
        , (android.widget.ImageView) bindings[17]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[2]
        , (android.widget.ImageView) bindings[10]
        );
    // Each bound view's tag is cleared before any binding runs; the four block views get
    // description strings as tags later in executeBindings.
    this.accentBackground.setTag(null);
    this.recommendedBadge.setTag(null);
    this.nameText.setTag(null);
    this.buttonView.setTag(null);
    this.buttonText.setTag(null);
    this.ratingBlock.setTag(null);
    this.infoBlock.setTag(null);
    this.trustBlock.setTag(null);
    this.depositBlock.setTag(null);
    this.iconView.setTag(null);
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.depositText.setTag(null);
    this.ratingText.setTag(null);
    this.backgroundView.setTag(null);
    this.recommendedLabel.setTag(null);
    this.recommendedBackground.setTag(null);
    this.arrowIcon.setTag(null);
    setRootTag(root);
    // listeners
    this.clickListener = new BindingClickListener(this, 1);
    // Leaves only the full-rebind bit set, so the first executeBindings fills every view.
    invalidateAll();
  }
  @Override
  public void setPresenter(@Nullable BrokerClickListener Presenter) {
    this.mPresenter = Presenter;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }
  @Override
  public void setSelected(boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }
  @Override
  public void setPosition(@Nullable Integer Position) {
    this.mPosition = Position;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.position);
    super.requestRebind();
  }
  @Override
  public void setDescriptions(@Nullable String[] Descriptions) {
    this.mDescriptions = Descriptions;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.descriptions);
    super.requestRebind();
  }
  @Override
  public void setBroker(@Nullable Broker Broker) {
    // Moves observer slot 0 from the previous broker to the new one before storing it, so property
    // changes on a replaced broker no longer reach handleBrokerChange.
    updateRegistration(0, Broker);
    this.mBroker = Broker;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.broker);
    super.requestRebind();
  }
  /**
   * Maps each observed property to its own bit so only the views that depend on it refresh;
   * BR._all maps to 0x1, the same bit as replacing the broker, and an unknown field returns false
   * so no rebind is scheduled.
   */
  private boolean handleBrokerChange(Broker Broker, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == BR.recommended) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == BR.icon) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == BR.iconResId) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == BR.name) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    else if (fieldId == BR.deposit) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == BR.rating) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onClick(int _internalCallbackNumber, android.view.View callbackArg_0) {
    // localize variables for thread safety
    java.lang.Integer position = mPosition;
    // The callback number is ignored. With no presenter the click does nothing, and a null broker
    // or position is passed through unchanged; presenter and position are read only here, which is
    // why bits 0x4 and 0x10 drive no view update.
    BrokerClickListener presenter = mPresenter;
    Broker broker = mBroker;

    if (presenter != null) {
        presenter.onBrokerClick(broker, position);
    }
  }

}
