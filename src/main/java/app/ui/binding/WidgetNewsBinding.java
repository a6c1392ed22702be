/*
 * Binds a news widget row: a root constraint layout with title, subtitle and value texts plus an
 * icon view found by id. The view model's description feeds the title view and decides which views
 * show, and its title feeds both the subtitle and value views. A click on the root is handled by a
 * BindingClickListener holding this binding as its click handler, and onClick calls trackShown on
 * the current view model.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.res.BR;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;
import forex.base.viewmodels.widget.NewsWidgetModel;
import forex.base.widget.BaseWidget;

public class WidgetNewsBinding extends NewsWidgetBinding
implements BindingClickListener.ClickHandler {

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The icon is the only view located by id; it lands in slot 4 of the mapped array, while the
    // text views are found by their layout tags.
    sViewsWithIds.put(ViewIds.icon, 4);
  }

  @NonNull
  private final ConstraintLayout rootLayout;
  private final android.view.View.OnClickListener clickListener;

  // bits of the bindings that still have to be evaluated
  private  long dirtyFlags = -1;

  public WidgetNewsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private WidgetNewsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    this.mTitleView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.mSubtitleView.setTag(null);
    this.mValueView.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so the listener exists when the first pass (bit 0x8) attaches
    // it to the root.
    clickListener = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-refresh bit and the only one that sets the root click listener.
      dirtyFlags = 0x8L;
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
    // The layout variable is named item but feeds setViewModel; other ids return false.
    if (BR.item == variableId) {
      setViewModel((NewsWidgetModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable NewsWidgetModel ViewModel) {
    // Slot 0 observes the view model so its title and description notifications reach
    // viewModelChanged.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    NewsWidgetModel viewModel = mViewModel;
    boolean viewModelDescriptionNull = false;
    java.lang.String viewModelDescription = null;
    boolean viewModelDescriptionNull1 = false;

    // Bits: 0x1 view model, 0x2 title, 0x4 description, 0x8 full refresh. A title change (0x2)
    // matches 0xb but not 0xd, so only the subtitle and value texts are rewritten.
    if ((dirtyFlags & 0xfL) != 0) {



        if ((dirtyFlags & 0xbL) != 0 && viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getTitle();
        }
        // Both null checks come from the same description, so they are always opposite; a null
        // view model counts as a null description.
        if ((dirtyFlags & 0xdL) != 0) {

          if (viewModel != null) {
            // read viewModel.description
            viewModelDescription = viewModel.getDescription();
          }

            // read (viewModel.description) != (null)
            viewModelDescriptionNull = (viewModelDescription) != (null);
            // read (viewModel.description) == (null)
            viewModelDescriptionNull1 = (viewModelDescription) == (null);
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      // The subtitle view gets the description-is-null flag, while the title and value views get
      // the non-null flag.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTitleView, viewModelDescription);
      forex.binding.ViewBindingAdapters.setViewInvisible(this.mTitleView, viewModelDescriptionNull);
      forex.binding.ViewBindingAdapters.setViewVisibility(this.mSubtitleView, viewModelDescriptionNull1);
      forex.binding.ViewBindingAdapters.setViewInvisible(this.mValueView, viewModelDescriptionNull);
    }
    if ((dirtyFlags & 0x8L) != 0) {

      this.rootLayout.setOnClickListener(clickListener);
    }
    if ((dirtyFlags & 0xbL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mSubtitleView, viewModelTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mValueView, viewModelTitle);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return viewModelChanged((NewsWidgetModel) object, fieldId);
    }
    return false;
  }
  private boolean viewModelChanged(NewsWidgetModel object, int fieldId) {
    // Whole-object notifications set bit 0x1, which matches both the title and description masks.
    if (fieldId == BR._all) {
      synchronized(this) {
        dirtyFlags |= 1;
        return true;
      }
    }
    if (fieldId == BR.title) {
      synchronized(this) {
        dirtyFlags |= 2;
        return true;
      }
    }
    if (fieldId == BR.description) {
      synchronized(this) {
        dirtyFlags |= 4;
        return true;
      }
    }
    return false;
  }

  @Override
  public final void onClick(int callbackArg1, android.view.View callbackArg2) {
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    NewsWidgetModel viewModel = mViewModel;



    // Both click arguments are ignored; with no view model bound, the click does nothing.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



        viewModel.trackShown();
    }
  }
}
