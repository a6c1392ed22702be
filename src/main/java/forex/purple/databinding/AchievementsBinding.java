/*
 * Binds five nullable values (a progress fraction, a loading flag, two counts and an empty flag)
 * onto a fixed achievements layout. Each setter stores its value, sets its own bit in dirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits in one locked step,
 * then updates only the views whose inputs changed. The constructor maps the inflated views into a
 * ten-slot array and ends with invalidateAll, so the first pass pushes every value, with nulls
 * unboxed to false or 0.
 */
package forex.purple.databinding;

import app.res.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AchievementsBinding extends BaseAchievementsBinding {

  /**
   * No other layouts are included, so mapBindings gets no include table.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * These views are found by id rather than by binding tag, and their slots 7, 8 and 9 are the
   * indexes the constructor reads for the base class.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(forex.purple.R.id.toolbar, 7);
    sViewsWithIds.put(forex.purple.R.id.toolbar_title, 8);
    sViewsWithIds.put(forex.purple.R.id.achievements_content, 9);
  }

  private final ImageView icon;

  private final android.widget.LinearLayout contentLayout;

  private final android.widget.TextView emptyView;

  private final android.widget.TextView titleView;

  private final android.widget.TextView subtitleView;

  private final android.widget.ProgressBar progressBar;

  private final android.widget.RelativeLayout rootLayout;

  /**
   * Pending-change bits are 0x1 progress, 0x2 loading, 0x4 count, 0x8 total, 0x10 empty and 0x20
   * full refresh. The field starts with all bits set and is narrowed to 0x20 by invalidateAll in
   * the constructor. It is read and written only under the instance lock.
   */
  private long dirtyFlags = -1;

  public AchievementsBinding(DataBindingComponent bindingComponent, View root) {
    // The array has ten slots: 0 to 6 are the views stored below, and 7 to 9 are the id-mapped
    // views handed to the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private AchievementsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed-field slots are used, because no value here is registered for change
    // callbacks.
    super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[9], (androidx.appcompat.widget.Toolbar) bindings[7], (android.widget.TextView) bindings[8]);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // The binding tag that mapBindings used to find the view is cleared once the view is held in a
    // field, and the same is done for each view below.
    this.rootLayout.setTag(null);
    this.contentLayout = (android.widget.LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    this.icon = (ImageView) bindings[2];
    this.icon.setTag(null);
    this.titleView = (android.widget.TextView) bindings[3];
    this.titleView.setTag(null);
    this.subtitleView = (android.widget.TextView) bindings[4];
    this.subtitleView.setTag(null);
    this.progressBar = (android.widget.ProgressBar) bindings[5];
    this.progressBar.setTag(null);
    this.emptyView = (android.widget.TextView) bindings[6];
    this.emptyView.setTag(null);
    setRootTag(root);

    // Marks everything stale so that the first binding pass sets every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Only the full-refresh bit is set, and it is part of every mask in executeBindings.
            dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // Returns false for an id this binding does not own. A value of the wrong type for a known id
    // fails its cast with ClassCastException.
    boolean variableSet = true;
    if (BR.progress == variableId) {
      setProgress((java.lang.Float) variable);
    }
    else if (BR.loading == variableId) {
      setLoading((java.lang.Boolean) variable);
    }
    else if (BR.count == variableId) {
      setCount((java.lang.Integer) variable);
    }
    else if (BR.total == variableId) {
      setTotal((java.lang.Integer) variable);
    }
    else if (BR.empty == variableId) {
      setEmpty((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so no field change asks for a rebind.
    return false;
  }

  /**
   * Every setter follows the same order: store the value, set its bit under the lock, notify
   * property observers, then request a rebind.
   */
  public void setProgress(Float Progress) {
    this.progress = Progress;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.progress);
    super.requestRebind();
  }
  public void setLoading(Boolean Loading) {
    this.loading = Loading;
    synchronized(this) {
        dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.loading);
    super.requestRebind();
  }
  public void setCount(Integer Count) {
    this.count = Count;
    synchronized(this) {
        dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.count);
    super.requestRebind();
  }
  public void setTotal(Integer Total) {
    this.total = Total;
    synchronized(this) {
        dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.total);
    super.requestRebind();
  }
  public void setEmpty(Boolean Empty) {
    this.empty = Empty;
    synchronized(this) {
        dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.empty);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing in one locked step means a setter that runs during this pass sets its
    // bit again for the next pass instead of losing it.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    // Each value is read into a local once, so every view in this pass sees the same snapshot.
    java.lang.Float progress = this.progress;
    java.lang.Boolean loading = this.loading;
    java.lang.Integer count = this.count;
    java.lang.Integer total = this.total;
    java.lang.Boolean empty = this.empty;
    boolean androidDatabindingViewDataBindingSafeUnboxLoading = false;
    boolean androidDatabindingViewDataBindingSafeUnboxLoading1 = false;
    java.lang.String countCountEmptyStringOfCount = null;
    boolean loadingLoadingNotLoading = false;
    java.lang.String countCountEmptyStringOfTotal = null;

    // Each mask is one variable's bit plus 0x20, so a value is recomputed when it changed or on a
    // full refresh.
    if ((dirtyFlags & 0x22L) != 0) {
        androidDatabindingViewDataBindingSafeUnboxLoading = androidx.databinding.ViewDataBinding.safeUnbox(loading);
        loadingLoadingNotLoading = !androidDatabindingViewDataBindingSafeUnboxLoading;
    }
    if ((dirtyFlags & 0x24L) != 0) {
        // For example, setCount(3) sets only 0x4, so the title text becomes "3" and no other view
        // is touched. A null count unboxes to 0 and shows "0".
        countCountEmptyStringOfCount = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(count));
    }
    if ((dirtyFlags & 0x28L) != 0) {
        countCountEmptyStringOfTotal = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(total));
    }
    if ((dirtyFlags & 0x30L) != 0) {
        androidDatabindingViewDataBindingSafeUnboxLoading1 = androidx.databinding.ViewDataBinding.safeUnbox(empty);
    }
    if ((dirtyFlags & 0x22L) != 0) {
            // The progress bar follows loading directly and the content layout gets the inverse,
            // so exactly one of the two is passed true.
            forex.binding.ViewBindingAdapters.setViewVisibility(this.contentLayout, loadingLoadingNotLoading);
            forex.binding.ViewBindingAdapters.setViewVisibility(this.progressBar, androidDatabindingViewDataBindingSafeUnboxLoading);
    }
    if ((dirtyFlags & 0x20L) != 0) {
            // This runs only on a full refresh, since no variable feeds it. It passes the content
            // layout, the toolbar title id and the title padding to setWidthEqualWith;
            // getDimension returns that padding in pixels as a float.
            forex.binding.ViewBindingAdapters.setWidthEqualWith(this.contentLayout, forex.purple.R.id.toolbar_title, this.contentLayout.getResources().getDimension(forex.purple.R.dimen.title_text_view_padding));
    }
    if ((dirtyFlags & 0x21L) != 0) {
            // progress is passed as is, without the unboxing applied to the other values.
            app.binding.LayoutSizeBindings.setWidthFraction(this.icon, progress);
    }
    if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, countCountEmptyStringOfCount);
    }
    if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, countCountEmptyStringOfTotal);
    }
    if ((dirtyFlags & 0x30L) != 0) {
            // A null empty flag unboxes to false.
            forex.binding.ViewBindingAdapters.setViewVisibility(this.emptyView, androidDatabindingViewDataBindingSafeUnboxLoading1);
    }
  }
}
