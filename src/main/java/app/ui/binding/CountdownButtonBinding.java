/*
 * Binds a countdown view model to a button layout: a button click starts the model, and a label
 * shows the model's elapsed value only while it is above zero. Setters and change callbacks record
 * what changed as bits in mDirtyFlags under the object lock and request a rebind. executeBindings
 * then takes and clears those bits and updates only the views they cover.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CountdownButtonBinding extends AspectButtonBinding implements forex.purple.click.BindingClickListener.ClickHandler {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
      sIncludes = null;
      sViewsWithIds = null;
  }

  @NonNull
  private final androidx.percentlayout.widget.PercentRelativeLayout mboundView0;

  private final android.view.View.OnClickListener mCallback1;

  /**
   * Bits: 0x1 model replaced or all its fields changed, 0x2 elapsed changed, 0x4 full refresh.
   * Starting at all ones keeps the binding pending until the constructor's invalidateAll narrows
   * it to 0x4.
   */
  private long mDirtyFlags = -1L;

  public CountdownButtonBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Index 0 is the root, 1 the button and 2 the label, matching the casts in the next
      // constructor; no views are looked up by id alone.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CountdownButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 1
          , (net.fenmetec.views.FixedAspectRatioButton) bindings[1]
          , (android.widget.TextView) bindings[2]
          );

      this.button.setTag(null);
      this.label.setTag(null);
      this.mboundView0 = (androidx.percentlayout.widget.PercentRelativeLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      // listeners
      mCallback1 = new forex.purple.click.BindingClickListener(this, 1);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          mDirtyFlags = 4L;
      }
      requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
      if (app.res.BR.state == variableId) {
          setState((forex.base.viewmodels.TimedModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setState(@Nullable forex.base.viewmodels.TimedModel State) {
      // Registers the model as local field 0, so its change events reach onFieldChange with
      // localFieldId 0.
      updateRegistration(0, State);
      this.state = State;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(app.res.BR.state);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              return onCountdownChanged((forex.base.viewmodels.TimedModel) object, fieldId);
      }
      return false;
  }
  private boolean onCountdownChanged(forex.base.viewmodels.TimedModel Countdown, int fieldId) {
      // Returning true makes the base class schedule a rebind; any other field id returns false
      // and leaves the views alone.
      if (fieldId == app.res.BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      else if (fieldId == app.res.BR.elapsed) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      forex.base.viewmodels.TimedModel state = this.state;
      boolean stateCountdownGreaterThanZero = false;
      long stateCountdownValue = 0L;
      if ((dirtyFlags & 0x7L) != 0) {
          if (state != null) {
              stateCountdownValue = state.getElapsed();
          }
          // Example: elapsed 5 gives a visible label formatted with 5; a null model leaves the
          // value at 0 and hides the label.
          stateCountdownGreaterThanZero = stateCountdownValue > 0;
      }
      if ((dirtyFlags & 0x4L) != 0) {
          this.button.setOnClickListener(mCallback1);
      }
      if ((dirtyFlags & 0x7L) != 0) {
          forex.binding.ViewBindingAdapters.setVisible(this.label, stateCountdownGreaterThanZero);
          app.binding.TextBindings.setFormattedLong(this.label, stateCountdownValue, this.label.getResources().getString(app.res.StringResources.window_close_after));
      }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
      forex.base.viewmodels.TimedModel state = this.state;
      // The field is copied to a local first so that the null check and the call use the same
      // reference.
      boolean stateJavaLangObjectNull = (state) != (null);
      if (stateJavaLangObjectNull) {
          state.onStart2();
      }
  }
}
