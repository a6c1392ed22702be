/*
 * Binds a dialog title layout: a text variable goes into the title TextView, and a click on that
 * title calls show() on the bound view model. Each setter stores its value, sets one bit in
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, then touches only the views whose bits are set. Bit 0x1 marks the view model, 0x2
 * the text and 0x4 a full invalidation, which is also the only bit that attaches the click
 * listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import forex.purple.click.BindingClickListener;
import app.res.BR;
import app.res.ViewIds;
import forex.base.viewmodels.TimedModel;

public class DialogActionsContainerBinding extends DialogTitleBinding implements BindingClickListener.ClickHandler {
  /**
   * Starts with every bit set so nothing is missed before the first pass; the constructor's
   * invalidateAll then replaces it with 0x4.
   */
  private long dirtyFlags = -1L;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slots in the array that mapBindings fills; the constructor passes slots 2
    // and 3 to the superclass as the background and the bottom guideline.
    sViewsWithIds.put(ViewIds.background, 2);
    sViewsWithIds.put(ViewIds.bottomGuideline, 3);
  }
  // views
  private final ConstraintLayout layout;

  public DialogActionsContainerBinding(DataBindingComponent bindingComponent, View root) {
    // Asks for 4 slots: 0 holds the root layout, 1 the title text, and 2 and 3 the id-mapped
    // views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void setViewModel(@Nullable TimedModel ViewModel) {
    // Observes the model as local field 0, so its property changes arrive in onFieldChange.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String text = this.text;

    // Mask 0x6 covers a text change (0x2) or a full invalidation (0x4); for example, after only
    // setText the flags are 0x2, and 0x2 & 0x6 is nonzero, so the text is set but the listener is
    // not attached again.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, text);
    }
    if ((dirtyFlags & 0x4L) != 0) {
      this.titleText.setOnClickListener(clickListener);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so any pending bits are replaced by the full-rebind bit.
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onPresenterChanged((TimedModel) object, fieldId);
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((TimedModel) variable);
    }
    else if (BR.text == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private DialogActionsContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, matching the single slot 0 that setViewModel
    // registers.
    super(bindingComponent, root, 1
        , (View) bindings[2]
        , (Guideline) bindings[3]
        , (TextView) bindings[1]
        );
    // Clears the binding tag that mapBindings used to find this view.
    this.titleText.setTag(null);
    this.layout = (ConstraintLayout) bindings[0];
    this.layout.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new BindingClickListener(this, 1);
    // Must run after the listener and views are assigned, because it schedules the first binding
    // pass over them.
    invalidateAll();
  }

  @Override
  public void setText(@Nullable String Text) {
    this.text = Text;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  private boolean onPresenterChanged(TimedModel ViewModel, int fieldId) {
    // Only a whole-object change sets a bit; a change to any single property returns false and is
    // ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private final View.OnClickListener clickListener;

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // Reads the model at click time, so a model set after the listener was attached is still the
    // one used; with a null model the click does nothing.
    TimedModel viewModel = this.viewModel;

    if (viewModel != null) {
      viewModel.show();
    }
  }
}
