/*
 * Binds a card set and a click-handling fragment into a layout with a title and a close button.
 * setCards and setFragment store the value, OR their own dirty bit (0x1 or 0x2) into mDirtyFlags
 * and request a rebind, while invalidateAll sets the 0x4 bit. executeBindings takes and clears
 * those bits under the lock, then updates the title when 0x1 or 0x4 is present and the
 * close-button listener when 0x2 or 0x4 is present. The card set is also observed through slot 0,
 * so a whole-object change notice from it marks the title dirty again.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.res.BR;

public class CardsBinding2 extends CardsBinding {
    /**
     * Null here means the layout has no included layouts for mapBindings to resolve.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewIds;
    static {
        sIncludes = null;
        // Views without binding expressions go into fixed slots 3 to 6 of the 7-slot array; slots
        // 0 to 2 are the root, close button and title, found from the views the layout marks for
        // binding.
        sViewIds = new android.util.SparseIntArray();
        sViewIds.put(app.res.R.id.headerContainer, 3);

        sViewIds.put(app.res.R.id.textView18, 4);
        sViewIds.put(app.res.R.id.progressBarPages, 5);
        sViewIds.put(app.res.R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    private FragmentClickListener mListener;

    public CardsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewIds));
    }
    private CardsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registration slots; only the card set uses one, slot
        // 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]

            , (android.widget.ImageButton) bindings[1]

            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]

            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The binding lookup tags are no longer needed once the array is built, so they are
        // cleared from each bound view.
        this.closeButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Starts from the full-rebind bit so the first executeBindings fills both the title and
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone is enough, because both update masks in
                // executeBindings (0x5 and 0x6) include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than cards and fragment; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.cards == variableId) {
            setCards((com.cyvovia.game.help.Cards) variable);
        }
        else if (BR.fragment == variableId) {
            setFragment((forex.base.fragment.ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCards(@Nullable com.cyvovia.game.help.Cards cards) {
        // Moves observable slot 0 to the new card set, so its change notices reach onFieldChange;
        // a null card set leaves the slot unregistered.
        updateRegistration(0, cards);
        this.mCards = cards;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.cards);
        super.requestRebind();
    }

    public void setFragment(@Nullable forex.base.fragment.ViewClickListener fragment) {
        // The fragment is not registered as observable, so only another call to this setter
        // rebinds the close button's listener.
        this.mFragment = fragment;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot; any other id returns false and schedules no
                // rebind.
                return onCardsChanged((com.cyvovia.game.help.Cards) object, fieldId);
        }
        return false;
    }
    private boolean onCardsChanged(com.cyvovia.game.help.Cards Cards, int fieldId) {
        // Only a whole-object notice marks the title dirty; a notice for a single property id
        // returns false and leaves the title as it was.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits that setters add during this pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cyvovia.game.help.Cards cards = mCards;
        java.lang.String cardsTitle = null;
        forex.base.fragment.ViewClickListener fragment = mFragment;
        FragmentClickListener fragmentAndroidViewViewOnClickListener = null;

        // 0x5 is the cards bit or the full-rebind bit. Example: after only setFragment the
        // snapshot is 0x2, 0x2 & 0x5 is 0, so the title is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {



                if (cards != null) {
                    // read cards.getTitle()
                    cardsTitle = cards.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null fragment the listener stays null and the close button's click
                // listener is cleared.
                if (fragment != null) {
                    // read (FragmentClickListener) (mListener == null) ? (mListener = new FragmentClickListener()) : mListener
                    fragmentAndroidViewViewOnClickListener = ((mListener == null) ? (mListener = new FragmentClickListener()) : mListener).bind(fragment);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.closeButton.setOnClickListener(fragmentAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, cardsTitle);
        }
    }
    // Listener Stub Implementations
    public static class FragmentClickListener implements android.view.View.OnClickListener{
        private forex.base.fragment.ViewClickListener fragment;
        public FragmentClickListener bind(forex.base.fragment.ViewClickListener value) {
            this.fragment = value;
            // Returning null for a null value means the close button is given no listener rather
            // than one without a target.
            return this.fragment == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached through a listener that bind returned, which it does only after storing a
            // non-null fragment.
            this.fragment.onViewClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
