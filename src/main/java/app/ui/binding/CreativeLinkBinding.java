/*
 * Binds a promo model and the link item it yields to an assistant card layout, and routes three
 * click sources to two other handler objects. Only the promo model and its link item are observed,
 * as local fields 0 and 1. The router and the offer handler are plain references that only onClick
 * reads. Setters and change callbacks set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears those bits and refreshes the text, visibility and listeners
 * they cover.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CreativeLinkBinding extends AssistantItemBinding implements forex.purple.click.BindingClickListener.ClickHandler {
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
      sIncludes = null;
      // These views have ids but no bound expressions; mapBindings stores them at the indexes
      // given here, 10 to 18, so they must not collide with the indexes 0 to 9 used for the other
      // views.
      sViewsWithIds = new android.util.SparseIntArray();
      sViewsWithIds.put(app.res.ViewIds.content, 10);
      sViewsWithIds.put(app.res.ViewIds.divider, 11);
      sViewsWithIds.put(app.res.ViewIds.right, 12);
      sViewsWithIds.put(app.res.ViewIds.left, 13);
      sViewsWithIds.put(app.res.ViewIds.constraintLayout3, 14);
      sViewsWithIds.put(app.res.ViewIds.divider_botom, 15);
      sViewsWithIds.put(app.res.ViewIds.dialog_close_button, 16);
      sViewsWithIds.put(app.res.ViewIds.left_icon_line, 17);
      sViewsWithIds.put(app.res.ViewIds.right_icon_line, 18);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private final android.view.View.OnClickListener mCallback1;

  private final android.view.View.OnClickListener mCallback2;

  private final android.view.View.OnClickListener mCallback3;

  /**
   * Bits: 0x1 promo model replaced or all changed, 0x2 its link item changed, 0x4 router set, 0x8
   * offer handler set, 0x10 the item's link changed, 0x20 full refresh; 0x40 to 0x200 are set only
   * on executeBindings' local copy.
   */
  private long mDirtyFlags = -1L;

  public CreativeLinkBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  private CreativeLinkBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 2
          , (android.widget.RelativeLayout) bindings[9]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
          , (android.widget.TextView) bindings[2]
          , (android.widget.TextView) bindings[16]
          , (android.widget.ImageView) bindings[11]
          , (android.widget.ImageView) bindings[15]
          , (android.widget.ImageView) bindings[7]
          , (android.widget.ImageView) bindings[6]
          , (androidx.constraintlayout.widget.Guideline) bindings[13]
          , (androidx.constraintlayout.widget.Guideline) bindings[17]
          , (androidx.constraintlayout.widget.Guideline) bindings[12]
          , (androidx.constraintlayout.widget.Guideline) bindings[18]
          , (android.widget.TextView) bindings[8]
          , (android.widget.TextView) bindings[4]
          , (android.widget.TextView) bindings[5]
          , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
          );

      this.container.setTag(null);
      this.content.setTag(null);
      this.title.setTag(null);
      this.icon.setTag(null);
      this.closeIcon.setTag(null);
      this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.footer.setTag(null);
      this.value.setTag(null);
      this.subtitle.setTag(null);
      this.action.setTag(null);
      setRootTag(root);
      // listeners
      mCallback2 = new forex.purple.click.BindingClickListener(this, 2);
      mCallback3 = new forex.purple.click.BindingClickListener(this, 3);
      mCallback1 = new forex.purple.click.BindingClickListener(this, 1);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
      synchronized(this) {
          // Only the full-refresh bit is set, but every mask tested in executeBindings includes
          // 0x20, so all views update.
          mDirtyFlags = 32L;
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
      // Any id other than these three returns false; BR.viewModel selects the offer-handler
      // setter.
      if (app.res.BR.assistantModel == variableId) {
          setAssistantModel((forex.base.util.assistant.CreativeLinkRouter) variable);
      }
      else if (app.res.BR.viewModelCreative == variableId) {
          setViewModelCreative((app.settings.BrokerPromo) variable);
      }
      else if (app.res.BR.viewModel == variableId) {
          setViewModelAssistant((app.offers.bonus.OfferListener) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setAssistantModel(@Nullable forex.base.util.assistant.CreativeLinkRouter AssistantModel) {
      // The router is not registered for changes and matches no mask in executeBindings, so
      // setting it only affects later clicks on content.
      this.assistantModel = AssistantModel;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(app.res.BR.assistantModel);
      super.requestRebind();
  }
  @Override
  public void setViewModelCreative(@Nullable app.settings.BrokerPromo ViewModelCreative) {
      // Registering as local field 0 routes this model's change events to onViewModelChanged.
      updateRegistration(0, ViewModelCreative);
      this.viewModelCreative = ViewModelCreative;
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(app.res.BR.viewModelCreative);
      super.requestRebind();
  }
  @Override
  public void setViewModelAssistant(@Nullable app.offers.bonus.OfferListener viewModel) {
      // Like the router, this handler is read only in onClick, for icon and container clicks.
      this.viewModelAssistant = viewModel;
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(app.res.BR.viewModel);
      super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      switch (localFieldId) {
          case 0 :
              return onViewModelChanged((app.settings.BrokerPromo) object, fieldId);
          case 1 :
              // Field 1 is the link item that executeBindings registers, not one passed to a
              // setter.
              return onItemChanged((com.cyvovia.game.creative.CreativeLinkItem) object, fieldId);
      }
      return false;
  }
  private boolean onViewModelChanged(app.settings.BrokerPromo ViewModel, int fieldId) {
      if (fieldId == app.res.BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
      }
      else if (fieldId == app.res.BR.linkItem) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      return false;
  }
  private boolean onItemChanged(com.cyvovia.game.creative.CreativeLinkItem Item, int fieldId) {
      if (fieldId == app.res.BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
      }
      else if (fieldId == app.res.BR.link) {
          synchronized(this) {
              mDirtyFlags |= 0x10L;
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
      app.settings.BrokerPromo viewModel = viewModelCreative;
      java.lang.String viewModelDesc = null;
      java.lang.String viewModelGreeting = null;
      java.lang.String viewModelTitle = null;
      java.lang.String itemLinkTime = null;
      java.lang.String itemLinkTitle = null;
      int linkGroupVisibility = 0;
      int timePrefixVisibility = 0;

      if ((dirtyFlags & 0x33L) != 0) {
          // The promo texts are read only when the model changed or on full refresh; otherwise
          // they stay null but are not applied, because the later text block uses the same 0x21
          // test.
          if ((dirtyFlags & 0x21L) != 0 && viewModel != null) {
              viewModelTitle = viewModel.title;
              viewModelGreeting = viewModel.brokerText1;
              viewModelDesc = viewModel.brokerText2;
          }
          com.cyvovia.game.creative.CreativeLinkItem item = null;
          if (viewModel != null) {
              // toLinkItem is called on every pass through this block, including passes triggered
              // only by a link change.
              item = viewModel.toLinkItem();
          }
          // Moves the field-1 listener to whichever item this pass produced, so link changes on a
          // replaced item keep reaching onItemChanged.
          updateRegistration(1, item);
          com.cyvovia.game.help.CreativeLink itemLink = null;
          if (item != null) {
              itemLink = item.getLink();
          }
          if (itemLink != null) {
              itemLinkTime = itemLink.getTime();
              itemLinkTitle = itemLink.getTitle();
          }
          boolean itemLinkJavaLangObjectNull = itemLink == null;
          // branch flags; they are not read again in this pass
          if ((dirtyFlags & 0x33L) != 0) {
              dirtyFlags |= itemLinkJavaLangObjectNull ? 512L : 256L;
          }
          boolean itemLinkTimeEmpty = android.text.TextUtils.isEmpty(itemLinkTime);
          // 8 is View.GONE and 0 is View.VISIBLE, so with no link the content view is hidden.
          linkGroupVisibility = itemLinkJavaLangObjectNull ? 8 : 0;
          if ((dirtyFlags & 0x33L) != 0) {
              dirtyFlags |= itemLinkTimeEmpty ? 128L : 64L;
          }
          // A null link also leaves the time null, so isEmpty is true and both time views are
          // hidden. Example: a link whose time is "" hides closeIcon and subtitle while content
          // stays visible.
          timePrefixVisibility = itemLinkTimeEmpty ? 8 : 0;
      }
      if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on a full refresh because the callback objects are final
            // and never change.
            this.container.setOnClickListener(mCallback3);
            this.content.setOnClickListener(mCallback1);
            this.icon.setOnClickListener(mCallback2);
      }
      if ((dirtyFlags & 0x33L) != 0) {
          this.content.setVisibility(linkGroupVisibility);
          this.closeIcon.setVisibility(timePrefixVisibility);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, itemLinkTitle);
          app.binding.TextBindings.setMinutesSecondsText(this.subtitle, itemLinkTime);
          this.subtitle.setVisibility(timePrefixVisibility);
      }
      if ((dirtyFlags & 0x21L) != 0) {
          // The mapping runs across names: title shows brokerText2, footer shows brokerText1, and
          // action shows the promo title.
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelDesc);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footer, viewModelGreeting);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.action, viewModelTitle);
      }
  }
  // Listener Stub Implementations
  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
      switch(sourceId) {
        case 1: {
            // The locals carry swapped names: this one holds viewModelCreative, while in cases 2
            // and 3 the local named viewModelCreative holds viewModelAssistant.
            app.settings.BrokerPromo viewModelAssistant = this.viewModelCreative;
            forex.base.util.assistant.CreativeLinkRouter assistantModel = this.assistantModel;
            boolean assistantModelJavaLangObjectNull = assistantModel != null;
            boolean viewModelCreativeJavaLangObjectNull = viewModelAssistant != null;
            // Nothing happens unless both the router and the promo model are set; the item passed
            // is taken from toLinkItem at click time.
            if (assistantModelJavaLangObjectNull && viewModelCreativeJavaLangObjectNull) {
                assistantModel.openLink(viewModelAssistant.toLinkItem());
            }
          break;
        }
        case 2: {
            app.offers.bonus.OfferListener viewModelCreative = this.viewModelAssistant;
            boolean viewModelCreativeJavaLangObjectNull2 = viewModelCreative != null;
            if (viewModelCreativeJavaLangObjectNull2) {
                viewModelCreative.show();
            }
          break;
        }
        case 3: {
            app.offers.bonus.OfferListener viewModelCreative = this.viewModelAssistant;
            boolean viewModelCreativeJavaLangObjectNull1 = viewModelCreative != null;
            if (viewModelCreativeJavaLangObjectNull1) {
                // Container clicks call onStart2, while icon clicks call show, both on the offer
                // handler.
                viewModelCreative.onStart2();
            }
        }
          break;
      }
  }
}
