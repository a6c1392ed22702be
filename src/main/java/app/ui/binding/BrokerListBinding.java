/*
 * Base class for a broker list layout under Android data binding. It holds the view references
 * that a concrete subclass binds and six protected variables. The subclass's setters store these
 * variables and apply them to the views. Callers set the variables through the abstract setters
 * and read most of them back through plain getters, which return only the last stored value.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.Broker;
import forex.base.view.broker.list.BrokerClickListener;

import java.util.List;

public abstract class BrokerListBinding extends ViewDataBinding {
  public final TextView titleText;
  public final Group firstGroup;
  public final Group secondGroup;
  public final Group thirdGroup;
  public final ImageView iconImage;
  public final TextView labelText;
  public final TextView valueText;
  public final TextView detailText;
  public final TextView footerText;
  protected List<String> names;
  /**
   * Boxed, so it can be null while unset, unlike a primitive count.
   */
  protected Integer selectedCount;
  protected Broker broker;
  protected BrokerClickListener brokerFilter;
  protected String currency;
  protected String[] currencies;
  protected BrokerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Barrier nameBarrier, TextView nameText, TextView priceText,
      TextView priceInfo, TextView poweredByText, Group firstGroup, Group secondGroup,
      Group thirdGroup, ImageView iconImage, TextView labelText, TextView valueText, Barrier valueBarrier,
      TextView conditionsText, TextView detailText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.thirdGroup = thirdGroup;
    this.iconImage = iconImage;
    this.labelText = labelText;
    this.valueText = valueText;
    this.detailText = detailText;
    this.footerText = footerText;
  }
  /**
   * Each setter is implemented by the concrete binding. The matching getter only returns the
   * protected field, so it returns null until that setter has stored a value.
   */
  public abstract void setNames(List<String> names);
  public List<String> getNames() { return names; }
  public abstract void setSelectedCount(Integer selectedCount);
  public Integer getSelectedCount() { return selectedCount; }
  public abstract void setBroker(Broker broker);
  public Broker getBroker() { return broker; }
  public abstract void setBrokerFilter(BrokerClickListener brokerFilter);
  public BrokerClickListener getBrokerFilter() { return brokerFilter; }
  public abstract void setCurrency(String currency);
  public abstract void setCurrencies(String[] currencies);
  public String[] getCurrencies() { return currencies; }
}
