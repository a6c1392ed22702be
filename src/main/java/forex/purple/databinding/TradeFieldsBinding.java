/*
 * Declares, for a binding over a Workspace and a set of text, flag and time values, the protected
 * fields that hold them and one abstract setter per field. Callers assign values through this
 * type, while a subclass decides how each value is stored and applied.
 */
package forex.purple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.Workspace;

public abstract class TradeFieldsBinding extends ViewDataBinding {

  protected Workspace slot;

  protected String label;

  protected String title;

  /**
   * The Boolean and Long fields are boxed, so each can hold null.
   */
  protected Boolean enabled;

  protected String subtitle;

  protected Boolean selected;

  protected String description;

  protected Boolean expanded;

  protected Boolean visible;

  protected Long timestamp;

  protected Long duration;

  /**
   * Only forwards to ViewDataBinding; _localFieldCount sets how many observables a subclass can
   * register.
   */
  protected TradeFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSlot(Workspace slot);

  public abstract void setEnabled(Boolean enabled);

  public abstract void setTimestamp(Long timestamp);

  public abstract void setTitle(String title);

  public abstract void setVisible(Boolean visible);

  public abstract void setDuration(Long duration);

  public abstract void setSubtitle(String subtitle);

  public abstract void setSelected(Boolean selected);

  public abstract void setLabel(String label);

  public abstract void setExpanded(Boolean expanded);

  public abstract void setDescription(String description);
}
