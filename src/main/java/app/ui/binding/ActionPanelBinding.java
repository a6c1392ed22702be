/*
 * Binds a LineBarViewModel to a panel with a title, a message, an icon, an icon button and a
 * constraint-layout root, and forwards clicks on the root to the view model. Setters and change
 * callbacks only OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits and reapplies only the views whose inputs are
 * marked. The view model is observed on slot 0 and its isVisible() ObservableBoolean on slot 1, so
 * a change to either of them, or to the offer property, comes back through the same flag word.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;
import app.binding.LineOfferViewsKt;
import forex.base.viewmodels.LineBarViewModel;
import forex.base.models.EventType;
import forex.base.models.LineOffer;
import forex.binding.ViewBindingAdapters;

public class ActionPanelBinding extends ImageTextBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the guideline is looked up by id, at index 5; mapBindings finds indices 0 to 4
        // through view tags, which is why the constructor clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.guidelineAction, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // listeners
    @NonNull
    private final View.OnClickListener clickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActionPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActionPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this class fills with updateRegistration, slots
        // 0 and 1.
        super(bindingComponent, root, 2
            , (TextView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (Guideline) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.titleView.setTag(null);
        this.iconButton.setTag(null);
        this.iconView.setTag(null);
        this.messageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new BindingClickListener(this, 1);
        // Sets 0x8, which is part of every mask in executeBindings, so the first pass fills every
        // view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, since 0x8 alone already selects every block in
                // executeBindings and other pending bits would add nothing.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted and it goes to setHandler; any other id returns false so
        // the caller knows the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setHandler((LineBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable LineBarViewModel Handler) {
        // Moves the slot-0 observer from the previous view model to the new one, or removes it for
        // null, before storing the reference, so later property changes arrive in onFieldChange
        // case 0.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the view model, 1 for its
        // isVisible() observable.
        switch (localFieldId) {
            case 0 :
                return onChangeActionItem((LineBarViewModel) object, fieldId);
            case 1 :
                return onChangeEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionItem(LineBarViewModel HandlerLineBar, int fieldId) {
        // A whole-object change is treated like a new view model (0x1) and rereads both the offer
        // and the visibility; a BR.offer change sets only 0x4, which rereads the offer and leaves
        // visibility alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.offer) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabled(ObservableBoolean Enabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // handler
        LineBarViewModel handler = this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // A null view model makes the click a no-op; the clicked view, not the source id, is what
        // handleEvent receives.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {

            handler.handleEvent(callbackArg_0);
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means changes that arrive during this
        // pass set fresh bits and cause another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        LineBarViewModel handler = this.handler;
        // handler.isVisible()
        ObservableBoolean handlerIsVisible = null;
        // handler.isVisible() != null ? handler.isVisible().get() : false
        boolean handlerIsVisibleGet = false;
        // handler.getOffer().getIcon()
        Integer handlerOfferIcon = null;
        // handler.getOffer().isIconVisible()
        boolean handlerOfferIconVisible = false;
        // handler.getOffer().getMessage()
        String handlerOfferMessage = null;
        // handler.getOffer().getTitle()
        String handlerOfferTitle = null;
        // handler.getOffer().isActionVisible()
        boolean handlerOfferActionVisible = false;
        // handler.getOffer().getEventType()
        EventType handlerOfferEventType = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8. Example: only the offer changed, so dirtyFlags is 0x4; 0x4 & 0xd
            // is nonzero and the offer is reread, while 0x4 & 0xb is zero and the visibility block
            // below is skipped.
            if ((dirtyFlags & 0xdL) != 0) {

                // read handler.getOffer()
                LineOffer handlerOffer = handler != null ? handler.getOffer() : null;
                // With no view model or no offer every value keeps its default of null or false,
                // and the views below are still updated with those defaults.
                if (handlerOffer != null) {

                    handlerOfferIcon = handlerOffer.getIcon();
                    handlerOfferIconVisible = handlerOffer.isIconVisible();
                    handlerOfferMessage = handlerOffer.getMessage();
                    handlerOfferTitle = handlerOffer.getTitle();
                    handlerOfferActionVisible = handlerOffer.isActionVisible();
                    handlerOfferEventType = handlerOffer.getEventType();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {

                // read handler.isVisible()
                if (handler != null) {
                    handlerIsVisible = handler.isVisible();
                }
                // Called even when the observable is null, so the slot-1 observer is removed from
                // any earlier observable.
                updateRegistration(1, handlerIsVisible);
                if (handlerIsVisible != null) {
                    // read handler.isVisible().get()
                    handlerIsVisibleGet = handlerIsVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, handlerOfferTitle);
            ViewBindingAdapters.setViewVisibility(this.titleView, handlerOfferActionVisible);
            ViewBindingAdapters.setViewVisibility(this.iconButton, handlerOfferActionVisible);
            ViewBindingAdapters.setViewVisibility(this.iconView, handlerOfferIconVisible);
            LineOfferViewsKt.setLineOfferIcon(this.iconView, handlerOfferIcon);
            TextViewBindingAdapter.setText(this.messageView, handlerOfferMessage);
            LineOfferViewsKt.setLineOfferBackground(this.rootLayout, handlerOfferEventType);

        }
        // Bit 0x8 is set only by invalidateAll, so the listener is attached on full rebinds and
        // not on ordinary data changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Visibility of the whole root follows isVisible().get(), which stays false when the
            // view model or its observable is null.
            LineOfferViewsKt.setLineOfferVisibility(this.rootLayout, handlerIsVisibleGet);
        }
    }
}
