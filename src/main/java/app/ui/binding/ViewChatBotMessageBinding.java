/*
 * Binds a HelpCard and an ObservableBoolean loading flag to a chat-bot message row built on the
 * ProfileViewBinding superclass views. setCard sets dirty bit 0x2, setLoading sets bit 0x1 and
 * invalidateAll sets bit 0x8. The loading flag is also registered as observable field 0, so its
 * own change notifications set bit 0x1 through onFieldChange and onFlagChanged. executeBindings
 * takes and clears the flags under the lock. It reads the card's image, text, sticker and has*
 * values when 0x2 or 0x8 is set, and recomputes the root layout visibility when 0x1 or 0x8 is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.res.BR;
import app.res.ViewIds;
import app.quiz.HelpCard;
import forex.base.viewmodels.HelpItemListener;
import forex.binding.LinkCardBinder;
import forex.binding.ViewBindingAdapters;

/**
 * Variables bound by this class and their types:
 * <ul>
 * <li>card (HelpCard)</li>
 * <li>loading (ObservableBoolean)</li>
 * <li>handler (HelpItemListener)</li>
 * </ul>
 */
public class ViewChatBotMessageBinding extends ProfileViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // These ids fill slots 8–10 of the 11-slot bindings array that mapBindings returns.
        viewIds.put(ViewIds.actionHandler, 8);
        viewIds.put(ViewIds.messageSpace, 9);
        viewIds.put(ViewIds.barrier, 10);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout2;
    @NonNull
    private final ImageView iconView;
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the loading flag registered by setLoading; no other slot is used,
                // matching the local field count of 1.
                return onFlagChanged((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long dirtyFlags = -1;
    public ViewChatBotMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includes, viewIds));
    }
    private ViewChatBotMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (View) bindings[8]
            , (Barrier) bindings[10]
            , (View) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (View) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (Guideline) bindings[9]
            );
        // Bound views have their tags cleared after mapBindings has located them.
        this.footerView.setTag(null);
        this.avatarImage.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.iconView = (ImageView) bindings[7];
        this.iconView.setTag(null);
        this.subtitleText.setTag(null);
        this.separatorView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
        synchronized (this) {
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (BR.loading == variableId) {
                setLoading((ObservableBoolean) variable);
            }
            else if (BR.card == variableId) {
                setCard((HelpCard) variable);
            }
            else if (BR.handler == variableId) {
                setHandler((HelpItemListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setLoading(@Nullable ObservableBoolean Loading) {
        // Registering in slot 0 moves observation from any previous flag to this one; passing null
        // leaves nothing observed.
        updateRegistration(0, Loading);
        this.loadingState = Loading;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loading);
        super.requestRebind();
    }
    @Override
    public void setCard(@Nullable HelpCard card) {
        this.viewModel = card;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.card);
        super.requestRebind();
    }
    public void setHandler(@Nullable HelpItemListener Handler) {
    }
    private boolean onFlagChanged(ObservableBoolean loading, int fieldId) {
        // Only BR._all is handled, which is the id an ObservableBoolean reports when set; other
        // ids return false and set no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        // Flags are taken and zeroed in one locked step, so a setter that runs during this pass
        // sets a new bit and requests another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String cardImgUri = null;
        int cardImgHeight = 0;
        int rootLayoutVisibility = 0;
        HelpCard card = this.viewModel;
        boolean cardHasText = false;
        java.lang.String cardSticker = null;
        ObservableBoolean loadingState = this.loadingState;
        java.lang.String cardText = null;
        boolean cardHasLink = false;
        boolean loadingStateBooleanTrue = false;
        boolean cardHasImage = false;
        boolean cardHasSticker = false;

        // 0xa is card bit 0x2 plus full-rebind bit 0x8. With a null card every has* value stays
        // false and the text fields stay null, so the views below are hidden and cleared.
        if ((dirtyFlags & 0xaL) != 0) {
            if (card != null) {
                // read card.imgUri
                cardImgUri = card.getImgUri();
                // read card.imgHeight
                cardImgHeight = card.getImgHeight();
                // read card.text
                cardText = card.getText();
                // read card.sticker
                cardSticker = card.getSticker();
                // read card.hasLink()
                cardHasLink = card.hasLink();
                // read card.hasText()
                cardHasText = card.hasText();
                // read card.hasImage()
                cardHasImage = card.hasImage();
                // read card.hasSticker()
                cardHasSticker = card.hasSticker();
            }
        }
        // 0x9 is loading bit 0x1 plus 0x8. A null flag counts as false, so the row becomes
        // INVISIBLE, keeping its layout space, rather than GONE.
        if ((dirtyFlags & 0x9L) != 0) {
            if (loadingState != null) {
                // read loadingState.get()
                loadingStateBooleanTrue = loadingState.get();
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(loadingStateBooleanTrue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read loadingState.get() ? View.VISIBLE : View.INVISIBLE
                rootLayoutVisibility = ((loadingStateBooleanTrue) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Example: after only setCard the flags are 0x2, so 0x2 & 0xa is nonzero and the card
        // views update, while 0x2 & 0x9 is zero and the root visibility keeps its last value.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapters.setVisible(this.footerView, cardHasLink);
            ViewBindingAdapters.setVisible(this.avatarImage, cardHasImage);
            LinkCardBinder.setImageWithHeight(this.avatarImage, cardImgUri, Integer.valueOf(cardImgHeight));
            ViewBindingAdapters.setVisible(this.titleText, cardHasLink);
            LinkCardBinder.loadCachedImage(this.iconView, cardSticker);
            ViewBindingAdapters.setVisible(this.iconView, cardHasSticker);
            TextViewBindingAdapter.setText(this.subtitleText, cardText);
            ViewBindingAdapters.setVisible(this.subtitleText, cardHasText);
            // Both subtitleText and separatorView get the card text as their content description,
            // but only when the build SDK int is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.subtitleText.setContentDescription(cardText);
                this.separatorView.setContentDescription(cardText);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
    }
}
