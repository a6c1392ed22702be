/*
 * Binds a test-mode configuration option row: a check box and three text views showing the
 * option's description, test result and title. The check box is two-way: setChecked pushes
 * item.isSelected to the view, and checkedListener writes user changes back with item.setSelected.
 * Changes to the observed option set dirty bits that executeBindings uses to update only the
 * affected views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.res.BR;
import forex.base.testmode.config.model.ConfigOption;

public class ViewTestConfigOptionBinding extends TestModeItemBinding4  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // writes the check box state back to the item
  private InverseBindingListener checkedListener = new InverseBindingListener() {
    // Ignores check box changes while no item is bound; otherwise stores the new checked state on
    // the item.
    @Override
    public void onChange() {
      // Inverse of item.isSelected
      //         is item.setSelected(boolean)
      boolean itemIsSelected = mCheckBox.isChecked();
      // item != null
      boolean itemJavaLangObjectNull = false;
      // item
      ConfigOption item = mItem;



      itemJavaLangObjectNull = (item) != (null);
      if (itemJavaLangObjectNull) {


        item.setSelected(((boolean) (itemIsSelected)));
      }
    }
  };

  // bits of the bindings that still have to be evaluated
  private  long dirtyFlags = -1;

  public ViewTestConfigOptionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views are mapped by tag: the root at 0, the check box at 2 and text views at 1, 3 and
    // 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ViewTestConfigOptionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    this.mCheckBox.setTag(null);
    this.mPrimaryText.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mSecondaryText.setTag(null);
    this.mTertiaryText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit, and only it installs the check box listener, so the listener
      // is attached on the first pass and not again on later item changes.
      dirtyFlags = 0x4L;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.option == variableId) {
      setItem((ConfigOption) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setItem(@Nullable ConfigOption Item) {
    // Observing the item lets its selected property refresh the check box without a new setItem
    // call.
    updateRegistration(0, Item);
    this.mItem = Item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.option);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String itemTestResult = null;
    ConfigOption item = mItem;
    boolean itemIsSelected = false;
    java.lang.String itemTitle = null;
    java.lang.String itemDescription = null;

    // Bits: 0x1 item, 0x2 item.selected, 0x4 full refresh. A selected-only change (0x2) misses
    // mask 0x5, so the texts are left untouched and only isSelected is re-read.
    if ((dirtyFlags & 0x7L) != 0) {



        if ((dirtyFlags & 0x5L) != 0 && item != null) {
          // read item.testResult
          itemTestResult = item.getTestResult();
          // read item.title
          itemTitle = item.getTitle();
          // read item.description
          itemDescription = item.getDescription();
        }


        // isSelected is re-read for any of the three bits; with a null item it stays false and the
        // box is unchecked.
        if (item != null) {
          // read item.isSelected
          itemIsSelected = item.isSelected();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // If the item notifies selected after a tap writes it back through checkedListener, this
      // line runs again. The adapter only touches the view when the value differs, so that round
      // trip stops here.
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mCheckBox, itemIsSelected);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mCheckBox, null, checkedListener);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mPrimaryText, itemDescription);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSecondaryText, itemTestResult);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTertiaryText, itemTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return testItemChanged((ConfigOption) object, fieldId);
    }
    return false;
  }
  /**
   * Returns true for whole-object and selected notifications so a rebind is scheduled; other
   * property changes are ignored.
   */
  private boolean testItemChanged(ConfigOption object, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 1;
        return true;
      }
    }
    if (fieldId == BR.selected) {
      synchronized(this) {
        dirtyFlags |= 2;
        return true;
      }
    }
    return false;
  }
}
