/*
 * Binds a rating row: like and dislike buttons with count labels, a favorite toggle on the menu
 * button, and two layouts whose visibility follows the game summary. Setters and observed-field
 * callbacks raise bits in mDirtyFlags. executeBindings snapshots those bits, recomputes only the
 * values whose input bits are set, and writes only to views whose masks match. It observes two
 * nested objects: the summary's rating state as local field 0 and its stats progress as local
 * field 1. Clicks arrive through three BindingClickListener ids and are forwarded to the account
 * handler or the profile listener.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.settings.ReactionSettings;
import app.res.BR;
import app.res.ColorRes;
import app.res.DrawableIds;
import app.res.StringResources;
import forex.purple.click.BindingClickListener;
import com.cyvovia.game.rating.RatingProgress;
import com.cyvovia.game.rating.RatingState;
import forex.base.models.game.GameState;
import forex.base.viewmodels.ActionHandler;
import forex.base.viewmodels.ActionListener;
import forex.binding.ViewBindingAdapters;

public class RatingItemBinding extends ToolbarBinding implements BindingClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // A null id table means no slot is filled by looking up a view id.
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout dislikesLayout;
    @NonNull
    private final LinearLayout likesLayout;
    // listeners
    private final View.OnClickListener ratingClickListener;
    private final View.OnClickListener likeClickListener;
    private final View.OnClickListener dislikeClickListener;

    public RatingItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private RatingItemBinding(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the rating state and 1 for the stats
        // progress, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[3]
            , (TextView) bindings[4]
            , (ImageButton) bindings[6]
            , (ImageButton) bindings[1]
            , (TextView) bindings[2]
            );
        this.backButton.setTag(null);
        this.dislikeLabel.setTag(null);
        this.menuButton.setTag(null);
        this.likeButton.setTag(null);
        this.likeLabel.setTag(null);
        // Slots 0 and 5 are the two layouts kept privately here; the other five views are handed
        // to ToolbarBinding above.
        this.dislikesLayout = (LinearLayout) bindings[0];
        this.dislikesLayout.setTag(null);
        this.likesLayout = (LinearLayout) bindings[5];
        this.likesLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.ratingClickListener = new BindingClickListener(this, 3);
        this.likeClickListener = new BindingClickListener(this, 1);
        this.dislikeClickListener = new BindingClickListener(this, 2);
        // invalidateAll must come after the listeners exist, because the 0x800 pass it requests is
        // the only pass that attaches them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x800 is set, but every mask executeBindings builds from the low twelve
                // bits includes it, so this one bit recomputes and writes every value.
                mDirtyFlags = 0x800L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((ReactionSettings) variable);
        }
        else if (BR.summary == variableId) {
            setSummary((GameState) variable);
        }
        else if (BR.account == variableId) {
            setAccount((ActionHandler) variable);
        }
        else if (BR.profile == variableId) {
            setProfile((ActionListener) variable);
        }
        else {
            // Ids with no matching setter here are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable ReactionSettings UserInfo) {
        // The user-info variable is kept in the ratingInfo field, which executeBindings reads as
        // userInfo.
        this.ratingInfo = UserInfo;
        synchronized(this) {
            // Bit 0x4 feeds the like and dislike reaction block. Together with 0x800 it also feeds
            // the 0x804 tests that decide button visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public void setSummary(@Nullable GameState Summary) {
        this.summary = Summary;
        synchronized(this) {
            // Bit 0x8 is in nearly every mask, because the rating state, the stats progress and
            // both layout flags are all read from the summary.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.summary);
        super.requestRebind();
    }

    @Override
    public void setAccount(@Nullable ActionHandler Account) {
        this.account = Account;
        synchronized(this) {
            // No mask contains 0x10; the account handler is read only when a like or dislike click
            // arrives, so this bit changes no view.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.account);
        super.requestRebind();
    }

    @Override
    public void setProfile(@Nullable ActionListener Profile) {
        this.profile = Profile;
        synchronized(this) {
            // Like 0x10, bit 0x20 matches no mask; the profile listener is read at click time in
            // onClick case 3.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.profile);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the rating state and 1 is the stats progress, the ids passed to
        // updateRegistration in executeBindings. Returning true asks the base binding for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return updateRatingState((RatingState) object, fieldId);
            case 1 :
                return updateCountState((RatingProgress) object, fieldId);
        }
        return false;
    }
    private boolean updateRatingState(RatingState Rating, int fieldId) {
        // _all means the whole object changed and raises the object bit 0x1. A stateEnabled change
        // raises 0x40, which the favorite-icon mask 0x849 picks up.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.stateEnabled) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean updateCountState(RatingProgress Count, int fieldId) {
        // Each progress property has its own bit, so a change reaches only its views: enabled 0x80
        // drives the like icon and color, position 0x100 the like count, and active 0x200 the
        // dislike icon and color. For example, a count change raises 0x400, which matches 0xc0a
        // and 0xc0e and refreshes just the dislike label's text and visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.enabled) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.position) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.active) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.count) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // flag bits: 0x1 rating state, 0x2 rating progress, 0x4 user info, 0x8 summary,
        // 0x10 account, 0x20 profile, 0x40-0x400 observed fields, 0x800 full rebind
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock. Bits above 0x800 are then added only
        // to the local copy, to record which way each branch went during this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReactionSettings userInfo = this.ratingInfo;
        GameState summary = this.summary;
        RatingProgress progress = null;
        ReactionSettings.ReactionState likeReaction;
        boolean likeEnabled;
        ReactionSettings.ReactionState dislikeReaction;
        boolean dislikeEnabled;
        int likeVisibilityOption;
        int dislikeVisibilityOption;
        // Reaction settings from userInfo decide whether each button is usable. The like part runs
        // for 0x90e and the dislike part for 0xc0e; the two masks differ only in position (0x100)
        // versus count (0x400).
        if ((dirtyFlags & 0xd0eL) != 0) {
            long likeFlags = dirtyFlags & 0x90eL;
            if (likeFlags != 0) {
                if (userInfo != null) {
                    // A missing userInfo or a missing like state counts as disabled, so
                    // likeEnabled stays false.
                    likeReaction = userInfo.getLikeState();
                } else {
                    likeReaction = null;
                }
                if (likeReaction != null) {
                    likeEnabled = likeReaction.isEnabled();
                } else {
                    likeEnabled = false;
                }
                if (likeFlags != 0) {
                    if (likeEnabled) {
                        // 0x8000 records likeEnabled as true and 0x4000 as false; showLikeCount
                        // below is read only when 0x8000 is set.
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x804L) != 0) {
                    // 34359738368 is bit 0x800000000 and 17179869184 is 0x400000000; they mark the
                    // like state as enabled or disabled for this pass.
                    dirtyFlags |= likeEnabled ? 34359738368L : 17179869184L;
                }
                // Visibility is decided under the same 0x804 test that guards the write. For
                // example, a like state whose isEnabled is false gives INVISIBLE, which hides the
                // button but keeps its space in the layout.
                if ((dirtyFlags & 0x804L) != 0 && !likeEnabled) {
                    likeVisibilityOption = View.INVISIBLE;
                } else {
                    likeVisibilityOption = View.VISIBLE;
                }
            } else {
                likeReaction = null;
                likeEnabled = false;
                likeVisibilityOption = 0;
            }
            if ((dirtyFlags & 0xc0eL) != 0) {
                if (userInfo != null) {
                    dislikeReaction = userInfo.getDislikeState();
                } else {
                    dislikeReaction = null;
                }
                if (dislikeReaction != null) {
                    dislikeEnabled = dislikeReaction.isEnabled();
                } else {
                    dislikeEnabled = false;
                }
                if ((dirtyFlags & 0x804L) != 0) {
                    dirtyFlags |= dislikeEnabled ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 0xc0eL) != 0) {
                    if (dislikeEnabled) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x804L) != 0) {
                    // The dislike result is written to backButton, the button that receives the
                    // dislike icon and the dislike click listener.
                    dislikeVisibilityOption = dislikeEnabled ? View.VISIBLE : View.INVISIBLE;
                } else {
                    dislikeVisibilityOption = 0;
                }
            } else {
                dislikeReaction = null;
                dislikeEnabled = false;
                dislikeVisibilityOption = 0;
            }
        } else {
            dislikeReaction = null;
            likeReaction = null;
            likeEnabled = false;
            dislikeEnabled = false;
            dislikeVisibilityOption = 0;
            likeVisibilityOption = 0;
        }
        Drawable dislikeIcon;
        Drawable likeIcon;
        int likeColor;
        String likeCountText;
        String dislikeCountText;
        int progressColor;
        Drawable menuIcon;
        int numDislikes;
        boolean visible;
        int numLikes;
        int likesHidden;
        // Values taken from the summary: the favorite icon (0x849), the two layout visibilities
        // (0x808) and everything read from the stats progress (0xf8a).
        if ((dirtyFlags & 0xfcbL) != 0) {
            long favoriteFlags = dirtyFlags & 0x849L;
            if (favoriteFlags != 0) {
                RatingState rating;
                if (summary != null) {
                    rating = summary.getRatingData();
                } else {
                    rating = null;
                }
                // Registering the current rating state as local field 0 makes its later changes
                // arrive in onFieldChange case 0. Registering null stops observing the previous
                // one.
                updateRegistration(0, rating);
                boolean isFavourite;
                if (rating != null) {
                    isFavourite = rating.isEnabled();
                } else {
                    isFavourite = false;
                }
                if (favoriteFlags != 0) {
                    // 8192 is 0x2000 and 4096 is 0x1000, recording whether the favorite is
                    // enabled.
                    dirtyFlags |= isFavourite ? 8192L : 4096L;
                }
                ImageButton favoriteView;
                int favoriteIconRes;
                // The menu button shows the enabled favorite icon only when the rating state is
                // enabled. A null summary or null rating state gives the disabled icon.
                if (isFavourite) {
                    favoriteView = this.menuButton;
                    favoriteIconRes = DrawableIds.ic_favorite_enabled;
                } else {
                    favoriteView = this.menuButton;
                    favoriteIconRes = DrawableIds.ic_favorite_disabled;
                }
                menuIcon = getDrawableFromResource(favoriteView, favoriteIconRes);
            } else {
                menuIcon = null;
            }
            long summaryFlags = dirtyFlags & 0x808L;
            if (summaryFlags != 0) {
                boolean ratingVisible;
                if (summary != null) {
                    // isRatingShown sets likesLayout to VISIBLE or INVISIBLE, and isBonusClaimed
                    // drives dislikesLayout through ViewBindingAdapters. Both are written under
                    // 0x808.
                    ratingVisible = summary.isRatingShown();
                    visible = summary.isBonusClaimed();
                } else {
                    ratingVisible = false;
                    visible = false;
                }
                if (summaryFlags != 0) {
                    dirtyFlags |= ratingVisible ? 8388608L : 4194304L;
                }
                if (ratingVisible) {
                    likesHidden = View.VISIBLE;
                } else {
                    likesHidden = View.INVISIBLE;
                }
            } else {
                likesHidden = 0;
                visible = false;
            }
            if ((dirtyFlags & 0xf8aL) != 0) {
                if (summary != null) {
                    progress = summary.getStatsData();
                } else {
                    progress = null;
                }
                // The stats progress is observed as local field 1, so changes to its enabled,
                // position, active and count come back through updateCountState.
                updateRegistration(1, progress);
                long dislikedFlags = dirtyFlags & 0xa0aL;
                if (dislikedFlags != 0) {
                    boolean disliked;
                    if (progress != null) {
                        // isActive picks the dislike icon for backButton and the dislike label's
                        // color. A null progress falls back to the disabled icon and color.
                        disliked = progress.isActive();
                    } else {
                        disliked = false;
                    }
                    if (dislikedFlags != 0) {
                        long withColorFlag;
                        long iconFlag;
                        if (disliked) {
                            withColorFlag = dirtyFlags | 0x80000L;
                            iconFlag = 134217728L;
                        } else {
                            withColorFlag = dirtyFlags | 0x40000L;
                            iconFlag = 67108864L;
                        }
                        dirtyFlags = withColorFlag | iconFlag;
                    }
                    if (disliked) {
                        progressColor = getColorFromResource(this.dislikeLabel, ColorRes.rating_bar_item_enabled);
                    } else {
                        progressColor = getColorFromResource(this.dislikeLabel, ColorRes.rating_bar_item_disabled);
                    }
                    dislikeIcon = getDrawableFromResource(this.backButton,
                            disliked ? DrawableIds.ic_dislike_enabled : DrawableIds.ic_dislike_disabled);
                } else {
                    dislikeIcon = null;
                    progressColor = 0;
                }
                long likedFlags = dirtyFlags & 0x88aL;
                if (likedFlags != 0) {
                    boolean liked;
                    if (progress != null) {
                        // isEnabled picks the like icon and the like label's color in the same
                        // way, again falling back to disabled when progress is null.
                        liked = progress.isEnabled();
                    } else {
                        liked = false;
                    }
                    if (likedFlags != 0) {
                        long withIconFlag;
                        long colorFlag;
                        if (liked) {
                            withIconFlag = dirtyFlags | 0x20000L;
                            colorFlag = 2097152L;
                        } else {
                            withIconFlag = dirtyFlags | 0x10000L;
                            colorFlag = 1048576L;
                        }
                        dirtyFlags = withIconFlag | colorFlag;
                    }
                    likeIcon = liked ? getDrawableFromResource(this.likeButton, DrawableIds.ic_like_enabled)
                            : getDrawableFromResource(this.likeButton, DrawableIds.ic_like_disabled);
                    likeColor = liked ? getColorFromResource(this.likeLabel, ColorRes.rating_bar_item_enabled)
                            : getColorFromResource(this.likeLabel, ColorRes.rating_bar_item_disabled);
                } else {
                    likeIcon = null;
                    likeColor = 0;
                }
                // The like count is getPosition and the dislike count is getCount, each formatted
                // into its label with the digit_format string; a null progress gives 0.
                if ((dirtyFlags & 0x90aL) != 0) {
                    if (progress != null) {
                        numLikes = progress.getPosition();
                    } else {
                        numLikes = 0;
                    }
                    likeCountText = this.likeLabel.getResources().getString(StringResources.digit_format, Integer.valueOf(numLikes));
                } else {
                    likeCountText = null;
                    numLikes = 0;
                }
                if ((dirtyFlags & 0xc0aL) != 0) {
                    if (progress != null) {
                        numDislikes = progress.getCount();
                    } else {
                        numDislikes = 0;
                    }
                    dislikeCountText = this.dislikeLabel.getResources().getString(StringResources.digit_format, Integer.valueOf(numDislikes));
                } else {
                    dislikeCountText = null;
                    numDislikes = 0;
                }
            } else {
                dislikeCountText = null;
                likeCountText = null;
                dislikeIcon = null;
                likeIcon = null;
                progressColor = 0;
                likeColor = 0;
                numDislikes = 0;
                numLikes = 0;
            }
        } else {
            dislikeCountText = null;
            menuIcon = null;
            likeCountText = null;
            dislikeIcon = null;
            likeIcon = null;
            progressColor = 0;
            visible = false;
            likeColor = 0;
            likesHidden = 0;
            numDislikes = 0;
            numLikes = 0;
        }
        boolean showLikeCount;
        // A count can be shown only when its reaction is enabled (scratch bit 0x8000 or
        // 0x80000000) and the reaction asks for it through isShowCount.
        if ((dirtyFlags & 0x8000L) != 0 && likeReaction != null) {
            showLikeCount = likeReaction.isShowCount();
        } else {
            showLikeCount = false;
        }
        boolean showDislikeCount;
        if ((dirtyFlags & 0x80000000L) != 0 && dislikeReaction != null) {
            showDislikeCount = dislikeReaction.isShowCount();
        } else {
            showDislikeCount = false;
        }
        long likeCountFlags = dirtyFlags & 0x90eL;
        if (likeCountFlags != 0) {
            // Forcing false when the like reaction is disabled keeps the count hidden even if
            // isShowCount was true. 0x2000000 then records the outcome for the visibility check
            // below.
            if (!likeEnabled) {
                showLikeCount = false;
            }
            if (likeCountFlags != 0) {
                if (showLikeCount) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
        } else {
            showLikeCount = false;
        }
        long dislikeCountFlags = dirtyFlags & 0xc0eL;
        if (dislikeCountFlags != 0) {
            if (!dislikeEnabled) {
                showDislikeCount = false;
            }
            if (dislikeCountFlags != 0) {
                // 8589934592 is bit 0x200000000, recording a dislike count to show, and 4294967296
                // is 0x100000000 for a hidden one.
                dirtyFlags |= showDislikeCount ? 8589934592L : 4294967296L;
            }
        } else {
            showDislikeCount = false;
        }
        boolean dislikeCountVisible;
        boolean likeCountVisible;
        if ((dirtyFlags & 0x202000000L) != 0) {
            // count is read again from the summary, or taken as progress when the summary is null,
            // and is registered under local field 1 again before its values are compared with
            // zero.
            RatingProgress count = summary != null ? summary.getStatsData() : progress;
            dislikeCountVisible = true;
            updateRegistration(1, count);
            likeCountVisible = (dirtyFlags & 0x2000000L) != 0 && (count != null ? count.getPosition() : numLikes) > 0;
            if ((dirtyFlags & 0x200000000L) == 0 || (count != null ? count.getCount() : numDislikes) <= 0) {
                dislikeCountVisible = false;
            }
        } else {
            dislikeCountVisible = false;
            likeCountVisible = false;
        }
        long likeLabelFlags = dirtyFlags & 0x90eL;
        // likeCountShown needs all three: a like input bit in 0x90e, showLikeCount, and a positive
        // count. Tracing an enabled like reaction with isShowCount true and getPosition 5 gives
        // true, while getPosition 0 hides the label. The dislike side is cleared the same way just
        // below.
        boolean likeCountShown = likeLabelFlags != 0 ? !showLikeCount ? false : likeCountVisible : false;
        long dislikeLabelFlags = dirtyFlags & 0xc0eL;
        if (dislikeLabelFlags == 0 || !showDislikeCount) {
            dislikeCountVisible = false;
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Listeners are attached only on the full pass. The dislike listener goes on
            // backButton and the rating listener on menuButton.
            this.backButton.setOnClickListener(dislikeClickListener);
            this.menuButton.setOnClickListener(ratingClickListener);
            this.likeButton.setOnClickListener(likeClickListener);
        }
        if ((dirtyFlags & 0xa0aL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backButton, dislikeIcon);
            this.dislikeLabel.setTextColor(progressColor);
        }
        if ((dirtyFlags & 0x804L) != 0) {
            this.backButton.setVisibility(dislikeVisibilityOption);
            this.likeButton.setVisibility(likeVisibilityOption);
        }
        if (dislikeLabelFlags != 0) {
            ViewBindingAdapters.setViewVisibility(this.dislikeLabel, dislikeCountVisible);
        }
        if ((dirtyFlags & 0xc0aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dislikeLabel, dislikeCountText);
        }
        if ((dirtyFlags & 0x849L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.menuButton, menuIcon);
        }
        if ((dirtyFlags & 0x88aL) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.likeButton, likeIcon);
            this.likeLabel.setTextColor(likeColor);
        }
        if (likeLabelFlags != 0) {
            ViewBindingAdapters.setViewVisibility(this.likeLabel, likeCountShown);
        }
        if ((dirtyFlags & 0x90aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeLabel, likeCountText);
        }
        if ((dirtyFlags & 0x808L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.dislikesLayout, visible);
            this.likesLayout.setVisibility(likesHidden);
        }
    }
    // callback impls
    @Override
    public final void onClick(int id, View view) {
        // id is the number given to the BindingClickListener that fired. Cases 1 and 2 do nothing
        // while no account handler is set.
        switch(id) {
            case 1: {
                // account
                ActionHandler handler = this.account;
                // account != null
                boolean accountJavaLangObjectNull = (handler) != (null);
                if (accountJavaLangObjectNull) {
                    handler.onAccept();
                }
                break;
            }
            case 2: {
                // account
                ActionHandler handler_1 = this.account;
                // account != null
                boolean accountJavaLangObjectNull_1 = (handler_1) != (null);
                if (accountJavaLangObjectNull_1) {
                    handler_1.onReject();
                }
                break;
            }
            case 3: {
                // profile
                ActionListener profile = this.profile;
                // summary
                GameState usersummary = this.summary;
                // summary != null
                boolean summaryJavaLangObject = (usersummary) != (null);
                if (summaryJavaLangObject) {
                    RatingState ratingState = usersummary.getRatingData();
                    // ratingState != null
                    boolean ratingStateJavaLangObjectNull = (ratingState) != (null);
                    if (ratingStateJavaLangObjectNull) {
                        // profile != null
                        boolean profileJavaLangObjectNull = (profile) != (null);
                        // The favorite toggle reads the rating state at click time. An enabled
                        // state calls onCancel and a disabled one calls onConfirm. A missing
                        // summary, rating state or profile makes the click do nothing.
                        if (ratingState.isEnabled()) {
                            if (profileJavaLangObjectNull) {
                                profile.onCancel();
                            }
                        }
                        else {
                            if (profileJavaLangObjectNull) {
                                profile.onConfirm();
                            }
                        }
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
