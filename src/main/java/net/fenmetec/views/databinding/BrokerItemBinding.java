/*
 * Defines the abstract contract for a broker row binding. It exposes the row's container, icon and
 * title views, and takes a position, a broker and a handler through setters that a concrete
 * subclass implements.
 */
package net.fenmetec.views.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.stories.brokers.BrokerWrapper;

import forex.views.stories.handlers.BrokersListFragment.BrokerHandler;

public abstract class BrokerItemBinding extends ViewDataBinding {

  /**
   * These hold the broker and handler values; they are protected so that a subclass can set and
   * read them.
   */
  protected BrokerWrapper mBroker;
  protected BrokerHandler mHandler;
  @NonNull
  public final View container;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView title;

  protected BrokerItemBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , View container
        , ImageView icon
        , TextView title
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setPosition(@Nullable Integer Position);
  public abstract void setBroker(@Nullable BrokerWrapper Broker);
  public abstract void setHandler(@Nullable BrokerHandler Handler);
}
