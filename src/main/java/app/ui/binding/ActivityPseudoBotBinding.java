/*
 * Keeps the pseudo-bot chat screen in step with its three variables: each setter stores the value,
 * sets its dirty bit and requests a rebind, and executeBindings then applies only the blocks whose
 * bits are set. The loading LiveData is observed through registration slot 0, so a change to its
 * value reaches onFieldChange, marks bit 0x1 and schedules another pass. Clicks on the back button
 * go through one BindingClickListener to onClick, which reads the current listener.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.res.BR;
import forex.base.activities.PseudoBotActivity;
import forex.base.viewmodels.PseudoBotViewModel;
import forex.binding.ViewBindingAdapters;
import forex.purple.click.BindingClickListener;

/**
 * Binds activity_pseudo_bot: the bot's title, the back button that closes the chat and the progress
 * shown while the view model loads. Dirty bits: 0x1 loading LiveData, 0x2 bot, 0x4 listener, 0x8
 * view model, 0x10 full rebind.
 */
public class ActivityPseudoBotBinding extends PseudoBotBinding implements BindingClickListener.ClickHandler {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final View.OnClickListener mCallback;

    private long mDirtyFlags = -1;

    public ActivityPseudoBotBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 9 views: index 0 is the root layout, and 1 to 8 go to the base
        // class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, null));
    }

    private ActivityPseudoBotBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot: the view model's loading LiveData.
        super(bindingComponent, root, 1
            , (Guideline) bindings[1]
            , (RecyclerView) bindings[2]
            , (ImageButton) bindings[3]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[5]
            , (ProgressBar) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags drops the binding markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.botList.setTag(null);
        this.backButton.setTag(null);
        this.title.setTag(null);
        this.tradesList.setTag(null);
        this.progress.setTag(null);
        this.emptyText.setTag(null);
        this.header.setTag(null);
        setRootTag(root);
        // Made once with source id 1; executeBindings installs it on the back button, and onClick
        // forwards the click to the listener.
        mCallback = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only 0x10 is set, and every mask in executeBindings includes it, so the first pass
            // binds the title, the click callback and the progress.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setBot((PseudoBotActivity.ChatBotInfo) variable);
        }
        else if (BR.listener == variableId) {
            setListener((PseudoBotActivity.ChatCloseListener) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((PseudoBotViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBot(@Nullable PseudoBotActivity.ChatBotInfo Bot) {
        this.mBot = Bot;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable PseudoBotActivity.ChatCloseListener Listener) {
        // Read only when the back button is clicked.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PseudoBotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData; any change to it marks bit 0x1, and returning true lets
        // the base schedule a rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PseudoBotActivity.ChatBotInfo bot = mBot;
        PseudoBotViewModel viewModel = mViewModel;
        boolean loading = false;
        // 0x19 covers loading, view model and full rebind: a new view model, for example flag 0x8,
        // gives 0x8 & 0x19 != 0 and re-registers slot 0.
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<Boolean> isLoading = viewModel != null ? viewModel.isLoading() : null;
            // Moves slot 0 to the current view model's LiveData, dropping the previous
            // observation.
            updateLiveDataRegistration(0, isLoading);
            // With no view model or no value yet, safeUnbox gives false, so loading stays false.
            loading = safeUnbox(isLoading != null ? isLoading.getValue() : null);
        }
        // 0x12 is bot or full rebind; a null bot sets a null title.
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.setText(this.title, bot != null ? bot.getTitle() : null);
        }
        // Set only on a full rebind: the callback never changes, and a new listener (bit 0x4)
        // needs no view update because onClick reads mListener at click time.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.progress, loading);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId is ignored because there is only one callback; without a listener the click
        // does nothing.
        PseudoBotActivity.ChatCloseListener listener = mListener;
        if (listener != null) {
            listener.onClose();
        }
    }
}
