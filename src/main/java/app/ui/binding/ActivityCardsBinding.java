/*
 * Binds a cards screen layout to four variables: cards, state, navigator and a click callback. The
 * layout has a header, a title, a close button, an included rating bar and an included
 * content-error view. Setters and observable callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the flags under the lock and updates only the
 * views whose masks intersect them. The rating bar gets four values read from state, and the error
 * view gets the current value of the navigator's observable error field; both included bindings
 * are invalidated, checked, given the lifecycle owner and executed along with this one.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.settings.ReactionSettings;
import app.res.BR;
import app.res.LayoutIds;
import app.res.ViewIds;
import com.cyvovia.game.help.Cards;
import com.cyvovia.game.stories.CloudContentError;
import forex.base.activities.CardsScreenState;
import forex.base.models.game.GameState;
import forex.base.viewmodels.ActionHandler;
import forex.base.viewmodels.ActionListener;
import forex.base.viewmodels.CreativeRating;

public class ActivityCardsBinding extends ScreenHeaderBinding {

    /**
     * Root layout taken from slot 0 of the mapped bindings; kept so its tag can be cleared.
     */
    private final ConstraintLayout rootContainer;

    /**
     * Included error layout from slot 4; registered as a contained binding so it is checked and
     * executed along with this binding.
     */
    private final CloudErrorBinding contentErrorBinding;

    /**
     * Created lazily on the first rebind with a non-null callback and reused afterwards, so the
     * close button keeps one wrapper object across callback changes.
     */
    private BackClickHandler backClickHandler;

    // dirty bits: 0x1 cards, 0x2 state, 0x4 rating bar, 0x8 navigator error,
    // 0x10 navigator, 0x20 callback, 0x40 everything
    private long mDirtyFlags = -1L;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Slot 0, the root, includes two layouts, which are bound into slots 3 and 4 of the
        // nine-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[]{"rating_bar", "view_content_loading_error"},
            new int[]{3, 4},
            new int[]{LayoutIds.rating_bar, LayoutIds.view_content_loading_error});
    }
    
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bindings take slots 5 to 8; slots 1 and 2 hold the tagged
        // close button and title.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.headerContainer, 5);
        sViewsWithIds.put(ViewIds.tvTime, 6);
        sViewsWithIds.put(ViewIds.progressBarPages, 7);
        sViewsWithIds.put(ViewIds.recyclerView, 8);
    }
    
    
    /**
     * Maps the inflated hierarchy into nine slots and hands them to the private constructor.
     */
    public ActivityCardsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    
    }
    /**
     * Local field count 4 matches the ids handled in onFieldChange: 0 cards, 1 state, 2 the
     * rating-bar binding, 3 the navigator's error field.
     */
    private ActivityCardsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 4
                , (ImageButton) bindings[1]
                , (ConstraintLayout) bindings[5]
                , (ProgressBar) bindings[7]
                , (ToolbarBinding) bindings[3]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                );
        // The binding tags have already been read by mapBindings, so they are cleared from the
        // bound views.
        this.closeButton.setTag(null);
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.titleText.setTag(null);
        this.contentErrorBinding = (CloudErrorBinding) bindings[4];
        setContainedBinding(this.contentErrorBinding);
        setRootTag(root);
        // Makes the first executeBindings pass set every view.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask used in executeBindings (0x41, 0x42, 0x58, 0x60), so
                // a full invalidation refreshes every view.
                mDirtyFlags = 0x40L;
        }
        // The included bindings are invalidated too, so their own views refresh on the same pass.
        includedBinding.invalidateAll();
        contentErrorBinding.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or either included binding still has dirty flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (contentErrorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner on to both included bindings.
        super.setLifecycleOwner(lifecycleOwner);
        includedBinding.setLifecycleOwner(lifecycleOwner);
        contentErrorBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        
        // Maps a generated BR id to its typed setter and returns false for ids this layout does
        // not declare; BR.viewModel routes to setCards.
        if (BR.viewModel == variableId) {
            setCards((Cards) variable);
        }
        else if (BR.state == variableId) {
            setState((CreativeRating) variable);
        }
        else if (BR.navigator == variableId) {
            setNavigator((CardsScreenState) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((android.view.View.OnClickListener) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setCards(Cards ViewModel) {
        // Registering under local id 0 sends the cards object's property changes to
        // onCardsChanged; passing a new object replaces the previous registration.
        updateRegistration(0, ViewModel);
        this.cards = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setState(CreativeRating state) {
        updateRegistration(1, state);
        this.state = state;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.state);
        super.requestRebind();
    }
    @Override
    public void setNavigator(CardsScreenState navigator) {
        // Unlike cards and state, the navigator itself is not registered; only its error field is,
        // during executeBindings, under local id 3.
        this.navigator = navigator;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.navigator);
        super.requestRebind();
    }
    @Override
    public void setCallback(android.view.View.OnClickListener Callback) {
        // The callback is stored as given; executeBindings wraps it in BackClickHandler when bit
        // 0x20 is set.
        this.callback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the framework
        // a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onCardsChanged((Cards) object, fieldId);
            case 1 :
                return onViewModelChanged((CreativeRating) object, fieldId);
            case 2 :
                return onRatingChanged((ToolbarBinding) object, fieldId);
            case 3 :
                return onLoadErrorChanged((ObservableField<CloudContentError>) object, fieldId);
        }
        return false;
    }
    private boolean onCardsChanged(Cards cards, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(CreativeRating viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRatingChanged(ToolbarBinding rating, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadErrorChanged(ObservableField<CloudContentError> loadError, int fieldId) {
        // A change of the navigator's error value sets 0x8, which lies inside mask 0x58, so the
        // next pass re-reads the error and pushes it into the error view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter called during the pass marks a
        // fresh rebind and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BackClickHandler callBackFinalOnClick = null;
        ReactionSettings stateSummaryUserInfo = null;
        ActionHandler stateSummaryProfile = null;
        String viewModelTitle = null;
        GameState stateSummary = null;
        ActionListener stateSummaryProfileGetChartData = null;
        ObservableField<CloudContentError> navigatorError = null;
        CloudContentError loadErrorGet = null;
        Cards viewModel = cards;
        CreativeRating state = this.state;
        CardsScreenState navigator = this.navigator;
        android.view.View.OnClickListener callback = this.callback;

        // Example: setCards sets 0x1. 0x1 & 0x41 is non-zero, so the title is re-read; 0x1 & 0x42,
        // 0x1 & 0x58 and 0x1 & 0x60 are all zero, so nothing else is touched.
        if ((dirtyFlags & 0x41L) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {

                // A null state leaves all four values null, and those nulls are still pushed into
                // the rating bar below.
                if (state != null) {
                    // read state.gameState
                    stateSummary = state.getGameState();
                    // read state.reactions
                    stateSummaryUserInfo = state.getReactions();
                    // read state.actionHandler
                    stateSummaryProfile = state.getActionHandler();
                    // read state.actionListener
                    stateSummaryProfileGetChartData = state.getActionListener();
                }
        }
        if ((dirtyFlags & 0x58L) != 0) {

                if (navigator != null) {
                    // read navigator.error
                    navigatorError = navigator.getError();
                }
                // Runs even when navigatorError is null, so a replaced or removed navigator also
                // drops the listener on the old error field.
                updateRegistration(3, navigatorError);

                if (navigatorError != null) {
                    // read navigator.error.get()
                    loadErrorGet = navigatorError.get();
                }
        }
        // Example: a callback set to null marks 0x20. The wrapper is skipped and
        // callBackFinalOnClick stays null, so the close button's listener is removed below.
        if ((dirtyFlags & 0x60L) != 0) {

                if (callback != null) {
                    BackClickHandler handler = backClickHandler;
                    if (handler == null) {
                        handler = new BackClickHandler();
                        backClickHandler = handler;
                    }
                    // The wrapper comes back only because the callback is non-null here;
                    // setBackButtonListener returns null for a null value.
                    callBackFinalOnClick = handler.setBackButtonListener(callback);
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.closeButton.setOnClickListener(callBackFinalOnClick);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            this.contentErrorBinding.setError(loadErrorGet);
        }
        // These values go to the rating bar's setters; its views change when it is executed at the
        // end of this method.
        if ((dirtyFlags & 0x42L) != 0) {
            this.includedBinding.setUserInfo(stateSummaryUserInfo);
            this.includedBinding.setSummary(stateSummary);
            this.includedBinding.setProfile(stateSummaryProfileGetChartData);
            this.includedBinding.setAccount(stateSummaryProfile);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        // The included bindings run after their variables are set above, so they apply this pass's
        // values in the same pass.
        executeBindingsOn(includedBinding);
        executeBindingsOn(contentErrorBinding);
    }

    /**
     * Click wrapper that forwards to whichever listener was stored last, so the close button keeps
     * one listener object while the callback changes.
     */
    public static class BackClickHandler implements View.OnClickListener {
        private android.view.View.OnClickListener backButtonListener;
        public BackClickHandler setBackButtonListener(android.view.View.OnClickListener value) {
            this.backButtonListener = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Forwards the click unchanged, with the clicked view.
            this.backButtonListener.onClick(arg0);
        }
    }
}
