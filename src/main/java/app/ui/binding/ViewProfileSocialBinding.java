/*
 * Binds one social link tile: a key chooses the avatar image, a count sets the container width, an
 * enabled flag drives a second icon's visibility, and a click hands the stored title and key to a
 * listener. Each setter stores its value, sets one dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and updates only the views whose inputs
 * changed. No objects are observed, so changes come only through the setters or setVariable.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import forex.purple.click.BindingClickListener;
import app.res.BR;
import forex.binding.ViewBindingAdapters;
import app.binding.ImageBindings;
import app.binding.LayoutSizeBindings;
import forex.base.listener.SocialLinkListener;

public class ViewProfileSocialBinding extends ProfileSocialBinding2 implements BindingClickListener.ClickHandler {
  /**
   * Bits: 0x1 callback, 0x2 count, 0x4 title, 0x8 key, 0x10 enabled, 0x20 full invalidation.
   */
  private long dirtyFlags = -1L;

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private final View.OnClickListener clickListener;

  public ViewProfileSocialBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 the container, 1 the avatar image, 2 the icon.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public void setModel(@Nullable SocialLinkListener Model) {
    // The callback is read only in onClick at click time, so bit 0x1 triggers no view update.
    this.callback = Model;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    Integer count = this.count;
    java.lang.String key = this.key;
    java.lang.Boolean enabled = this.enabled;
    int countValue = 0;
    boolean enabledNot3 = false;

    // Mask 0x22 is count or full rebind; safeUnbox turns a null count into 0, so the width passed
    // on is then 0.
    if ((dirtyFlags & 0x22L) != 0) {
      countValue = ViewDataBinding.safeUnbox(count);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      // Passes on the negation of enabled, with null read as false; for example, enabled true
      // gives false, while null or false gives true.
      enabledNot3 = !ViewDataBinding.safeUnbox(enabled);
    }
    if ((dirtyFlags & 0x28L) != 0) {
      // Mask 0x28 is key or full rebind.
      ImageBindings.bindSocialIcon(this.avatarImage, key);
    }
    if ((dirtyFlags & 0x30L) != 0) {
      ViewBindingAdapters.setViewVisibility(this.icon, enabledNot3);
    }
    if ((dirtyFlags & 0x22L) != 0) {
      LayoutSizeBindings.setWidth(this.container, countValue);
    }
    if ((dirtyFlags & 0x20L) != 0) {
      // The listener never changes, so it is attached only on a full rebind.
      this.container.setOnClickListener(clickListener);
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
        // Setting only 0x20 is enough, because every mask in executeBindings includes it.
        dirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.callback == variableId) {
      // BR.callback maps to setModel and BR.label maps to setTitle, so the ids and the setter
      // names differ.
      setModel((SocialLinkListener) variable);
    }
    else if (BR.count == variableId) {
      setCount((Integer) variable);
    }
    else if (BR.label == variableId) {
      setTitle((String) variable);
    }
    else if (BR.key == variableId) {
      setKey((String) variable);
    }
    else if (BR.enabled == variableId) {
      setEnabled((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  private ViewProfileSocialBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed fields, matching onFieldChange, which always returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[0]
        );
    this.avatarImage.setTag(null);
    this.icon.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new BindingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void setCount(@Nullable Integer Count) {
    this.count = Count;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.count);
    super.requestRebind();
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
      // No mask in executeBindings includes 0x4; the title is read only in onClick.
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.label);
    super.requestRebind();
  }

  @Override
  public void setKey(@Nullable String Key) {
    this.key = Key;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.key);
    super.requestRebind();
  }

  @Override
  public void setEnabled(@Nullable Boolean Enabled) {
    this.enabled = Enabled;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.enabled);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId, android.view.View callbackArg_0) {
    // Reads the fields when the click happens, so the latest title and key are sent; with no
    // callback set the click does nothing.
    SocialLinkListener callback = this.callback;
    java.lang.String title = this.title;
    java.lang.String key = this.key;

    if (callback != null) {
      callback.onClick(title, key);
    }
  }
}
