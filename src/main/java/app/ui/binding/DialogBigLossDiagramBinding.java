/*
 * Binds the big-loss dialog layout to a Quote presenter and a BigLossValueListener, filling three
 * text views from the quote's rate, amount and count and wiring the confirm button. Setters record
 * which input changed as a bit in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and updates only the views whose inputs changed. An included
 * header layout is held as statusView; it is invalidated, checked for pending work, given the
 * lifecycle owner and rebound together with this binding. Confirm clicks come back through
 * onClick, which reads the listener and presenter at the moment of the click.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.res.BR;
import app.res.LayoutIds;
import app.res.StringResources;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;
import app.model.Quote;
import app.binding.TextBindings;
import forex.base.fragment.BigLossFragment;

public class DialogBigLossDiagramBinding extends DetailBinding2 implements BindingClickListener.ClickHandler {

  private static final ViewDataBinding.IncludedLayouts includes;

  static  {
    // Thirteen binding slots; slot 1, the container, includes the header_dialog layout, whose
    // binding lands in slot 6 and becomes statusView.
    includes = new ViewDataBinding.IncludedLayouts(13);
    includes.setIncludes(1, new String[] {"header_dialog"}, new int[] {6}, new int[] {LayoutIds.header_dialog});
  }

  private static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Views with no expressions are found by id and placed in slots 7 to 12, after the tagged
    // views in 0 to 5 and the include in 6.
    viewIds.put(ViewIds.background, 7);
    viewIds.put(ViewIds.diagram, 8);
    viewIds.put(ViewIds.cloud, 9);
    viewIds.put(ViewIds.soros, 10);
    viewIds.put(ViewIds.consolation, 11);
    viewIds.put(ViewIds.dollar, 12);
  }

  private final FrameLayout root;
  private final ConstraintLayout container;

  /**
   * Bits: 0x1 header changed, 0x2 listener, 0x4 presenter, 0x8 full refresh. The -1 start value is
   * replaced by 0x8 when the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1L;

  private final View.OnClickListener clickListener;

  public DialogBigLossDiagramBinding(DataBindingComponent bindingComponent, View viewRoot) {
    this(bindingComponent, viewRoot, mapBindings(bindingComponent, viewRoot, 13, includes, viewIds));
  }

  private DialogBigLossDiagramBinding(DataBindingComponent bindingComponent, View viewRoot,
                Object[] bindings) {
    // One local field, id 0, is the included header binding handled in onFieldChange.
    super(bindingComponent, viewRoot, 1
        , (View) bindings[7]
        , (Button) bindings[4]
        , (ImageView) bindings[9]
        , (TextView) bindings[11]
        , (ImageView) bindings[8]
        , (ImageView) bindings[12]
        , (TextView) bindings[5]
        , null
        , null
        , (DialogModelHolder) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[10]
        );
    // Clears the tags mapBindings used to locate these views, once they have been mapped.
    this.confirmButton.setTag(null);
    this.subtitleText.setTag(null);
    this.valueText.setTag(null);
    this.detailText.setTag(null);
    this.root = (FrameLayout) bindings[0];
    this.root.setTag(null);
    this.container = (ConstraintLayout) bindings[1];
    this.container.setTag(null);
    setRootTag(viewRoot);
    // The id 1 comes back as sourceId in onClick; only the confirm button uses this listener.
    this.clickListener = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing discards other pending bits, since 0x8 alone makes
        // executeBindings run every branch.
        dirtyFlags = 0x8L;
    }
    statusView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // The included header may have pending work of its own even when this binding has none.
    if (statusView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      if (BR.listener == variableId) {
        setListener((BigLossFragment.BigLossValueListener) variable);
      }
      else if (BR.presenter == variableId) {
        setPresenter((Quote) variable);
      }
      else {
        // Unknown ids return false, so the caller can tell this layout does not declare the
        // variable; a known id with a value of the wrong type fails the cast.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return headerChanged((DialogModelHolder) object, fieldId);
    }
    return false;
  }
  /**
   * Only a whole-object change of the header sets bit 0x1; other field ids return false and
   * schedule no rebind.
   */
  private boolean headerChanged(DialogModelHolder object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
              dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setListener(BigLossFragment.BigLossValueListener listener) {
    this.listener = listener;
    synchronized(this) {
      // No view in executeBindings depends on the listener bit; a new listener takes effect
      // because onClick reads the field when clicked.
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.listener);
    super.requestRebind();
  }
  @Override
  public void setPresenter(Quote presenter) {
    this.presenter = presenter;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.presenter);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    statusView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a setter called while views are being
      // updated sets fresh bits for the next pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    double userBallance = 0;
    int ballance = 0;
    double levelLabel = 0;
    Quote form = this.presenter;

    // Mask 0xc is presenter or full refresh. Example: after only setPresenter the flags are 0x4;
    // 0x4 & 0xc is nonzero, so the texts update, while 0x4 & 0x8 is zero, so the click listener
    // and title are not reassigned. With a null presenter the texts are set from the zero
    // defaults.
    if ((dirtyFlags & 0xcL) != 0) {
            if (form != null) {
                userBallance = form.getRate();
                levelLabel = form.getAmount();
                ballance = form.getCount();
            }
    }
    if ((dirtyFlags & 0x8L) != 0) {
        this.confirmButton.setOnClickListener(clickListener);
        statusView.setTitle(getRoot().getResources().getString(StringResources.dialog_big_loss_title));
    }
    if ((dirtyFlags & 0xcL) != 0) {
        TextBindings.setLabelWithDollars(subtitleText, userBallance,
            subtitleText.getResources().getString(StringResources.get_gift));
        TextBindings.setWholeNumberText(valueText, levelLabel);
        TextBindings.setPrefixedText(detailText, ballance,
            detailText.getResources().getString(StringResources.loss_percent));
    }
    // Runs the header binding after its title was set above.
    executeBindingsOn(statusView);
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId, View callbackArg_0) {
    BigLossFragment.BigLossValueListener listener = this.listener;
    Quote presenter = this.presenter;
    // Clicks before both listener and presenter are set do nothing; the value passed is the same
    // rate shown in subtitleText.
    if (listener != null && presenter != null) {
        listener.onValueSelected(presenter.getRate());
    }
  }
}
