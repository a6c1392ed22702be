/*
 * Binds one leaderboard row from three inputs: a per-row view model, a second model that supplies
 * the name and image when the row is the user's own entry, and a highlighted flag. Each setter,
 * and each observed change of the view model or model, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings takes the bits and clears them under the lock. It then derives extra
 * bits from the rank and from whether this is the user's entry, and updates only the views whose
 * inputs changed. Clicks on the row and on the details layout return through onClick and go to the
 * view model.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.cyvovia.game.models.Workspace;

import app.res.BR;
import app.res.ColorRes;
import app.res.DimenRes;
import app.res.StringResources;
import app.res.ViewIds;
import forex.purple.click.BindingClickListener;
import app.binding.ImageBindings;
import app.binding.LayoutSizeBindings;
import app.binding.TextBindings;
import forex.base.viewmodels.LeaderboardEntryViewModel;
import forex.binding.ViewBindingAdapters;

public class LeaderboardItemBinding extends ViewModelBinding implements BindingClickListener.ClickHandler {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by plain id rather than by binding tag; the share button title goes to slot 14,
     * which is the one view handed to the parent constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.top_trader_share_button_title, 14);
    }

    private final RelativeLayout rootLayout;
    private final TextView titleText;
    private final TextView nameText;
    private final TextView scoreText;
    private final RelativeLayout placeLayout;
    private final RelativeLayout detailsLayout;
    private final ImageView placeImage;
    private final RelativeLayout avatarLayout;
    private final ImageView avatarImage;
    private final RelativeLayout leaderLayout;
    private final ImageView leaderAvatarImage;
    private final ImageView placeIconImage;
    private final TextView subtitleText;
    private final RelativeLayout leaderDetailsLayout;
    /**
     * Both listeners are created once, with ids 1 and 2; onClick uses those ids to tell a row
     * click from a details click.
     */
    private final View.OnClickListener rootClickListener;
    private final View.OnClickListener detailsClickListener;
    // 0x1 viewModel, 0x2 model, 0x4 active, 0x8 and 0x10 model properties, 0x20 full rebind
    private long mDirtyFlags = -1;

    /**
     * Maps the root into a 15-slot array, with slots 0 to 13 found by binding tag and slot 14
     * through sViewsWithIds, then passes the array to the private constructor.
     */
    public LeaderboardItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LeaderboardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 holds the view model and slot 1 the
        // model, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[14]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // setTag(null) clears the binding tag that mapBindings used to find the view; every view
        // below is treated the same way.
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[10];
        this.nameText.setTag(null);
        this.scoreText = (android.widget.TextView) bindings[11];
        this.scoreText.setTag(null);
        this.placeLayout = (android.widget.RelativeLayout) bindings[12];
        this.placeLayout.setTag(null);
        this.detailsLayout = (android.widget.RelativeLayout) bindings[13];
        this.detailsLayout.setTag(null);
        this.placeImage = (android.widget.ImageView) bindings[2];
        this.placeImage.setTag(null);
        this.avatarLayout = (android.widget.RelativeLayout) bindings[3];
        this.avatarLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[4];
        this.avatarImage.setTag(null);
        this.leaderLayout = (android.widget.RelativeLayout) bindings[5];
        this.leaderLayout.setTag(null);
        this.leaderAvatarImage = (android.widget.ImageView) bindings[6];
        this.leaderAvatarImage.setTag(null);
        this.placeIconImage = (android.widget.ImageView) bindings[7];
        this.placeIconImage.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[8];
        this.subtitleText.setTag(null);
        this.leaderDetailsLayout = (android.widget.RelativeLayout) bindings[9];
        this.leaderDetailsLayout.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        rootClickListener = new BindingClickListener(this, 1);
        detailsClickListener = new BindingClickListener(this, 2);
        // Sets only the full-rebind bit 0x20, so the first executeBindings attaches the listeners,
        // applies the fixed sizing and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are replaced, not ORed. 0x20 alone is enough because every base mask in
                // executeBindings (0x3f, 0x21, 0x25, 0x3b, 0x33, 0x2b, 0x24) includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a setter or a field change has not yet been applied to the
            // views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Stays true only for the three ids this row declares; an unknown id returns false so the
        // caller knows the variable was not taken.
        boolean variableSet = true;
        if (BR.active == variableId) {
            // Unboxing cast: a null value throws NullPointerException and a non-Boolean throws
            // ClassCastException.
            setHighlighted((boolean) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((forex.base.viewmodels.LeaderboardEntryViewModel) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.cyvovia.game.models.Workspace) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored in mActive without updateRegistration, since a plain boolean can't be observed. Bit
     * 0x4 reaches only the score visibility (mask 0x24) and the details visibility (mask 0x25).
     */
    public void setHighlighted(boolean Highlighted) {
        this.mActive = Highlighted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.active);
        super.requestRebind();
    }
    public void setViewModel(LeaderboardEntryViewModel ViewModel) {
        // Moves observation in slot 0 from the previous view model to this one, so its later
        // notifications reach onViewModelChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setModel(Workspace Model) {
        // Same as for the view model, using slot 1; the model's notifications reach onModelChange.
        updateRegistration(1, Model);
        this.mUser = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration. Returning true asks the
        // framework to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onViewModelChange((LeaderboardEntryViewModel) object, fieldId);
            case 1 :
                return onModelChange((Workspace) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChange(LeaderboardEntryViewModel ViewModel, int fieldId) {
        // Only a whole-object notification is handled; any single-property change on the view
        // model returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onModelChange(Workspace Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.icon) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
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
        // Copying and zeroing under the lock means a change made during this pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals so that the whole pass sees one consistent set of
        // values.
        final boolean active = this.mActive;
        final forex.base.viewmodels.LeaderboardEntryViewModel viewModel = this.mViewModel;
        final com.cyvovia.game.models.Workspace model = this.mUser;
        LeaderboardScore viewModelGet;
        long viewModelGetDisplayScore;
        boolean viewModelGetHasPlace;
        boolean placeIsUserEntry;
        boolean detailsIsUserEntry;
        boolean viewModelIsUserEntry;
        long viewModelGetPlace;
        java.lang.String viewModelAvatar;
        boolean viewModelGetIsPlaceUnknown;
        java.lang.String viewModelGetTitle;
        // 0x3f is any of the six base bits; with none set, every derived value takes its default
        // below.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x21 means a new view model or a full rebind. Only then are the score, title and
            // user-entry state reread.
            long placeFlags = dirtyFlags & 0x21L;
            if (placeFlags != 0) {
                if (viewModel != null) {
                    viewModelGet = viewModel.getScore();
                    placeIsUserEntry = viewModel.isUserEntry();
                    viewModelGetTitle = viewModel.getTitle();
                } else {
                    viewModelGet = null;
                    viewModelGetTitle = null;
                    placeIsUserEntry = false;
                }
                if (viewModelGet != null) {
                    viewModelAvatar = viewModelGet.getScoreHolderHiResImageUrl();
                    // getRank supplies the place and getRawScore the displayed score. Both fall back to 0 when
                    // there is no score, which counts as a known place of 0.
                    viewModelGetPlace = viewModelGet.getRank();
                    viewModelGetDisplayScore = viewModelGet.getRawScore();
                } else {
                    viewModelGetPlace = 0;
                    viewModelGetDisplayScore = 0;
                    viewModelAvatar = null;
                }
                // -1 marks an unknown place
                viewModelGetIsPlaceUnknown = viewModelGetPlace == -1L;
                viewModelGetHasPlace = viewModelGetPlace >= 0L;
                // Derived bits record the rank case. For example, rank 5 adds 0x400 (place known)
                // and 0x8000 (place at least 0), while rank -1 adds 0x800 and 0x4000.
                if (placeFlags != 0) {
                    if (viewModelGetIsPlaceUnknown) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (viewModelGetHasPlace) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            else {
                viewModelGetPlace = 0;
                viewModelGetDisplayScore = 0;
                viewModelGet = null;
                viewModelGetTitle = null;
                viewModelAvatar = null;
                placeIsUserEntry = false;
                viewModelGetIsPlaceUnknown = false;
                viewModelGetHasPlace = false;
            }
            // 0x25 covers the view model, the highlighted flag and a full rebind. The result marks
            // 0x2000 for the user's own entry or 0x1000 otherwise, and details visibility uses it.
            long userEntryFlags = dirtyFlags & 0x25L;
            if (userEntryFlags != 0) {
                detailsIsUserEntry = viewModel != null ? viewModel.isUserEntry() : false;
                if (userEntryFlags != 0) {
                    dirtyFlags |= detailsIsUserEntry ? 0x2000L : 0x1000L;
                }
            }
            else {
                detailsIsUserEntry = false;
            }
            // 0x3b covers the view model, the model, icon, name and a full rebind; isUserEntry
            // picks the source for the name and the leader image.
            if ((dirtyFlags & 0x3bL) != 0) {
                viewModelIsUserEntry = viewModel != null ? viewModel.isUserEntry() : false;
                // For the name (mask 0x33), 0x80 takes the text from the model and 0x40 takes it
                // from the score holder's display name.
                if ((dirtyFlags & 0x33L) != 0) {
                    if (viewModelIsUserEntry) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // For the leader image (mask 0x2b), 0x200 takes the model's icon and 0x100 takes
                // the score holder's hi-res image URL.
                if ((dirtyFlags & 0x2bL) != 0) {
                    if (viewModelIsUserEntry) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            else {
                viewModelIsUserEntry = false;
            }
        }
        else {
            viewModelGetPlace = 0;
            viewModelGetDisplayScore = 0;
            viewModelGet = null;
            viewModelAvatar = null;
            viewModelGetTitle = null;
            viewModelIsUserEntry = false;
            viewModelGetHasPlace = false;
            detailsIsUserEntry = false;
            viewModelGetIsPlaceUnknown = false;
            placeIsUserEntry = false;
        }
        java.lang.String viewModelGetSubtitle;
        // 0x140 means the row is not the user's. The score is reread because, when only the model
        // changed, the place block did not run and viewModelGet is still null.
        if ((dirtyFlags & 0x140L) != 0) {
            if (viewModel != null) {
                viewModelGet = viewModel.getScore();
            }
            viewModelGetSubtitle = (dirtyFlags & 0x40L) != 0 && viewModelGet != null ? viewModelGet.getScoreHolderDisplayName() : null;
            if ((dirtyFlags & 0x100L) != 0 && viewModelGet != null) {
                viewModelAvatar = viewModelGet.getScoreHolderHiResImageUrl();
            }
        }
        else {
            viewModelGetSubtitle = null;
        }
        // Rank 2 gives inTopThree true and belowTopThree false; rank 8 gives the reverse; rank -1
        // gives both false because it sets neither 0x8000 nor 0x400.
        boolean inTopThree = (dirtyFlags & 0x8000L) != 0 && viewModelGetPlace <= 3L;
        boolean belowTopThree = (dirtyFlags & 0x400L) != 0 && viewModelGetPlace > 3L;
        java.lang.String modelGetImagePath;
        java.lang.String modelGetSubtitle;
        // 0x280 means the row is the user's. A null model yields null title and icon.
        if ((dirtyFlags & 0x280L) != 0) {
            modelGetImagePath = (dirtyFlags & 0x200L) != 0 && model != null ? model.getIcon() : null;
            modelGetSubtitle = (dirtyFlags & 0x80L) != 0 && model != null ? model.getTitle() : null;
        }
        else {
            modelGetSubtitle = null;
            modelGetImagePath = null;
        }
        long nameFlags = dirtyFlags & 0x33L;
        String nameTextValue;
        if (nameFlags != 0) {
            // The user's own row shows the model's title; any other row shows the score holder's
            // display name.
            nameTextValue = viewModelIsUserEntry ? modelGetSubtitle : viewModelGetSubtitle;
        }
        else {
            nameTextValue = null;
        }
        long leaderImageFlags = dirtyFlags & 0x2bL;
        // The leader image URL follows the same split: the model's icon for the user's row, the
        // score holder's image URL otherwise.
        String leaderImageUrl = leaderImageFlags != 0 ? viewModelIsUserEntry ? modelGetImagePath : viewModelAvatar : null;
        long placeFlags = dirtyFlags & 0x21L;
        boolean leaderLayoutVisible;
        boolean avatarLayoutVisible;
        if (placeFlags != 0) {
            // Rank 2 shows the leader layout and hides the avatar layout; rank 8 does the
            // opposite. Rank -1 shows the avatar layout. Rank 0, the no-score fallback, counts as
            // a place of at most 3 and shows the leader layout.
            leaderLayoutVisible = viewModelGetHasPlace ? inTopThree : false;
            avatarLayoutVisible = viewModelGetIsPlaceUnknown ? true : belowTopThree;
        }
        else {
            leaderLayoutVisible = false;
            avatarLayoutVisible = false;
        }
        long detailsFlags = dirtyFlags & 0x25L;
        // Details are visible only when the row is the user's own entry and it is also
        // highlighted.
        boolean detailsVisible = detailsFlags != 0 ? detailsIsUserEntry ? active : false : false;
        // Runs only on a full rebind: the listeners and the resource-based sizing and padding
        // never change, so they are set once.
        if ((dirtyFlags & 0x20L) != 0) {
            this.rootLayout.setOnClickListener(this.rootClickListener);
            this.detailsLayout.setOnClickListener(this.detailsClickListener);
            LayoutSizeBindings.setHeightFromWidth(avatarLayout, avatarLayout.getResources().getDimension(DimenRes.zero));
            ImageBindings.applyPaddingPercent(avatarImage, 14.0f, avatarImage.getResources().getDimension(DimenRes.top_trader_details_image_padding_from_screen));
            LayoutSizeBindings.setHeightFromWidth(leaderLayout, leaderLayout.getResources().getDimension(DimenRes.zero));
            ImageBindings.applyPaddingPercent(leaderAvatarImage, 21.0f, leaderAvatarImage.getResources().getDimension(DimenRes.top_trader_leader_details_image_padding_from_screen));
            LayoutSizeBindings.setHeightFromWidth(leaderDetailsLayout, leaderDetailsLayout.getResources().getDimension(DimenRes.zero));
        }
        // Every view driven by the view model's rank, title and score is refreshed together
        // whenever bits 0x21 are set.
        if (placeFlags != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelGetTitle);
            // avatarLayoutVisible chooses between the primary and secondary color for the name,
            // the score and the subtitle, so top-three rows use one color scheme and the other
            // rows use the other.
            TextBindings.setTextColorByFlag(nameText, avatarLayoutVisible, getColorFromResource(nameText, ColorRes.top_trader_name_primary_text_color), getColorFromResource(nameText, ColorRes.top_trader_name_secondary_text_color));
            // Receives the raw score, the unknown-place flag (true only for rank -1) and the
            // unknown-place label, and fills the score text from them.
            TextBindings.setBalanceOrLabel(scoreText, Long.valueOf(viewModelGetDisplayScore), viewModelGetIsPlaceUnknown, this.scoreText.getResources().getString(StringResources.view_top_trader_unknown_place));
            TextBindings.setTextColorByFlag(scoreText, avatarLayoutVisible, getColorFromResource(scoreText, ColorRes.top_trader_details_score_primary_text_color), getColorFromResource(scoreText, ColorRes.top_trader_details_score_secondary_text_color));
            // The place layout's visibility follows whether the row is the user's own entry, not
            // the rank.
            ViewBindingAdapters.setViewVisibility(placeLayout, placeIsUserEntry);
            ImageBindings.bindTopTraderIcon(placeImage, viewModelGetPlace);
            ViewBindingAdapters.setViewVisibility(avatarLayout, avatarLayoutVisible);
            // The avatar image gets the score holder's URL from the place block, while the leader
            // avatar below gets the URL chosen at leaderImageUrl.
            ImageBindings.reloadImage(avatarImage, viewModelAvatar);
            ViewBindingAdapters.setViewVisibility(leaderLayout, leaderLayoutVisible);
            ImageBindings.bindTopTraderBadge(placeIconImage, viewModelGetPlace);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelGetTitle);
            TextBindings.setTextColorByFlag(subtitleText, avatarLayoutVisible, getColorFromResource(subtitleText, ColorRes.top_trader_title_primary_text_color), getColorFromResource(subtitleText, ColorRes.top_trader_title_secondary_text_color));
        }
        if (nameFlags != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameTextValue);
        }
        // 0x24 means the highlighted flag or a full rebind; the score text is shown only while
        // highlighted.
        if ((dirtyFlags & 0x24L) != 0) {
            ViewBindingAdapters.setViewVisibility(scoreText, active);
        }
        if (detailsFlags != 0) {
            ViewBindingAdapters.setViewVisibility(detailsLayout, detailsVisible);
        }
        if (leaderImageFlags != 0) {
            ImageBindings.reloadImage(leaderAvatarImage, leaderImageUrl);
        }
    }
    @Override
    public final void onClick(int viewId, View v) {
            // Id 1, the row, calls onItemClick and id 2, the details layout, calls onShareClick. A
            // null view model or any other id does nothing.
            switch(viewId) {
                case 1: {
                    boolean viewModelAJavaLangObjectNull = false;
                    forex.base.viewmodels.LeaderboardEntryViewModel viewModel = this.mViewModel;
                    viewModelAJavaLangObjectNull = viewModel != null;
                    if (viewModelAJavaLangObjectNull) {
                        viewModel.onItemClick();
                    }
                    break;
                }
                case 2: {
                    boolean viewModelBJavaLangObjectNull = false;
                    forex.base.viewmodels.LeaderboardEntryViewModel viewModel4 = this.mViewModel;
                    viewModelBJavaLangObjectNull = viewModel4 != null;
                    if (viewModelBJavaLangObjectNull) {
                        viewModel4.onShareClick();
                    }
                    break;
                }
            }
    }
}
