package forex.purple.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cyvovia.game.models.Workspace;

/**
 * Holds the variables of a trade fields layout; subclasses store them in these fields and rebind
 * when a setter runs.
 */
public abstract class TradeFieldsBinding extends ViewDataBinding {

  protected Workspace mSlot;

  protected String mLabel;

  protected String mTitle;

  protected Boolean mEnabled;

  protected String mSubtitle;

  protected Boolean mSelected;

  protected String mDescription;

  protected Boolean mExpanded;

  protected Boolean mVisible;

  protected Long mTimestamp;

  protected Long mDuration;

  /**
   * _localFieldCount is the number of observable slots the subclass may register.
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
