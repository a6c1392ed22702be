/*
 * Binds one leaderboard row to the twenty views of its layout. Eleven variables, set through the
 * setters or setVariable, each set a bit in dirtyFlags and request a rebind, as do property
 * changes on the observed trader. executeBindings takes and clears those bits under the lock and
 * rewrites only the view properties whose inputs changed. The score decides the top-three badges,
 * crown, bold text and leader sizes, dark mode picks the colors, and highlighted chooses whether
 * the name and avatar come from the trader or from the name and fallbackName variables.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.ImageBindings;
import app.binding.LayoutSizeBindings;
import app.binding.TextBindings;
import app.res.BR;
import app.res.ColorRes;
import app.res.DimenRes;
import app.res.StringResources;

import com.cyvovia.game.models.Workspace;

import forex.binding.ViewBindingAdapters;

public class ViewTopTraderBinding extends AbstractWalletBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout backgroundLayout;
    @NonNull
    private final LinearLayout rank1Badge;
    @NonNull
    private final ImageView rank2Badge;
    @NonNull
    private final ImageView rank3Badge;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView scoreText;
    @NonNull
    private final TextView leaderScoreText;
    @NonNull
    private final RelativeLayout meBadgeLayout;
    @NonNull
    private final ImageView meIcon;
    @NonNull
    private final ImageView leaderIcon;
    @NonNull
    private final RelativeLayout leaderMeBadgeLayout;
    @NonNull
    private final LinearLayout profitLayout;
    @NonNull
    private final LinearLayout rank2Row;
    @NonNull
    private final LinearLayout rank3Row;
    @NonNull
    private final LinearLayout leaderRow;
    @NonNull
    private final TextView placeText;
    @NonNull
    private final RelativeLayout avatarLayout;
    @NonNull
    private final ImageView avatarBadge;
    @NonNull
    private final ImageView avatarImage;
    @NonNull
    private final ImageView crownImage;
    /**
     * One bit per input: 0x1 trader, 0x2 name, 0x4 place, 0x8 me, 0x10 fallbackName, 0x20 rank,
     * 0x40 highlighted, 0x80 currentPlace, 0x100 hidden, 0x200 score and 0x400 darkMode. The
     * trader's place and rank properties use 0x800 and 0x1000, and a full refresh from
     * invalidateAll uses 0x2000.
     */
    private long dirtyFlags;

    public ViewTopTraderBinding(@NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // sViewsWithIds is null, so mapBindings fills the twenty slots from tagged views only, and
        // the private constructor casts each slot by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * A local field count of 1 reserves the single observable slot that the trader uses. Each tag
     * is cleared after mapping, setRootTag attaches this binding to the root, and invalidateAll
     * schedules the first full pass.
     */
    private ViewTopTraderBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1);
        // -1 marks everything pending until invalidateAll, at the end of the constructor,
        // overwrites it with 0x2000.
        this.dirtyFlags = -1L;
        (this.backgroundLayout = (RelativeLayout)bindings[0]).setTag((Object)null);
        (this.rank1Badge = (LinearLayout)bindings[1]).setTag((Object)null);
        (this.rank2Badge = (ImageView)bindings[10]).setTag((Object)null);
        (this.rank3Badge = (ImageView)bindings[11]).setTag((Object)null);
        (this.nameText = (TextView)bindings[12]).setTag((Object)null);
        (this.scoreText = (TextView)bindings[13]).setTag((Object)null);
        (this.leaderScoreText = (TextView)bindings[14]).setTag((Object)null);
        (this.meBadgeLayout = (RelativeLayout)bindings[15]).setTag((Object)null);
        (this.meIcon = (ImageView)bindings[16]).setTag((Object)null);
        (this.leaderIcon = (ImageView)bindings[17]).setTag((Object)null);
        (this.leaderMeBadgeLayout = (RelativeLayout)bindings[18]).setTag((Object)null);
        (this.profitLayout = (LinearLayout)bindings[19]).setTag((Object)null);
        (this.rank2Row = (LinearLayout)bindings[2]).setTag((Object)null);
        (this.rank3Row = (LinearLayout)bindings[3]).setTag((Object)null);
        (this.leaderRow = (LinearLayout)bindings[4]).setTag((Object)null);
        (this.placeText = (TextView)bindings[5]).setTag((Object)null);
        (this.avatarLayout = (RelativeLayout)bindings[6]).setTag((Object)null);
        (this.avatarBadge = (ImageView)bindings[7]).setTag((Object)null);
        (this.avatarImage = (ImageView)bindings[8]).setTag((Object)null);
        (this.crownImage = (ImageView)bindings[9]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2000 alone forces a full pass, because every mask built from input bits in
            // executeBindings includes it.
            this.dirtyFlags = 8192L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Dispatches a variable id to its setter and returns false for ids this layout does not
        // use. Values are cast to the setter's type, so a wrong type throws ClassCastException,
        // and a null for me or highlighted throws NullPointerException when it is unboxed to
        // boolean.
        boolean variableSet = true;
        if (BR.name == variableId) {
            this.setName((String)variable);
        }
        else if (BR.place == variableId) {
            this.setPlace((String)variable);
        }
        else if (BR.me == variableId) {
            this.setMe((boolean)variable);
        }
        else if (BR.fallbackName == variableId) {
            this.setFallbackName((String)variable);
        }
        else if (BR.rank == variableId) {
            this.setRank((Long)variable);
        }
        else if (BR.highlighted == variableId) {
            this.setHighlighted((boolean)variable);
        }
        else if (BR.currentPlace == variableId) {
            this.setCurrentPlace((String)variable);
        }
        else if (BR.hidden == variableId) {
            this.setHidden((Boolean)variable);
        }
        else if (BR.score == variableId) {
            this.setScore((Long)variable);
        }
        else if (BR.trader == variableId) {
            this.setTrader((Workspace)variable);
        }
        else if (BR.darkMode == variableId) {
            this.setDarkMode((Boolean)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setMe(final boolean me) {
        // Each setter follows the same order: store the value, OR its bit into dirtyFlags under
        // the lock, notify observers of the property, then request a rebind. The me value is kept
        // in the inherited expanded field.
        this.expanded = me;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.me);
        super.requestRebind();
    }
    
    @Override
    public void setFallbackName(@Nullable final String fallbackName) {
        this.fallbackName = fallbackName;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.fallbackName);
        super.requestRebind();
    }
    
    @Override
    public void setCurrentPlace(@Nullable final String currentPlace) {
        this.currentPlace = currentPlace;
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        this.notifyPropertyChanged(BR.currentPlace);
        super.requestRebind();
    }
    
    @Override
    public void setRank(@Nullable final Long rank) {
        this.rank = rank;
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        this.notifyPropertyChanged(BR.rank);
        super.requestRebind();
    }

    @Override
    public void setHighlighted(final boolean highlighted) {
        // highlighted is kept in the inherited enabled field, which executeBindings reads back.
        this.enabled = highlighted;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(BR.highlighted);
        super.requestRebind();
    }
    
    @Override
    public void setScore(@Nullable final Long score) {
        this.score = score;
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        this.notifyPropertyChanged(BR.score);
        super.requestRebind();
    }

    @Override
    public void setPlace(@Nullable final String place) {
        this.place = place;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(BR.place);
        super.requestRebind();
    }
    
    @Override
    public void setName(@Nullable final String name) {
        this.name = name;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.name);
        super.requestRebind();
    }
    
    @Override
    public void setTrader(@Nullable final Workspace trader) {
        // updateRegistration moves the slot-0 listener to the new trader, so its property changes
        // reach onFieldChange and the previous trader no longer triggers rebinds.
        this.updateRegistration(0, trader);
        this.user = trader;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.trader);
        super.requestRebind();
    }
    
    @Override
    public void setHidden(@Nullable final Boolean hidden) {
        this.hidden = hidden;
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        this.notifyPropertyChanged(BR.hidden);
        super.requestRebind();
    }
    
    @Override
    public void setDarkMode(@Nullable final Boolean darkMode) {
        this.darkMode = darkMode;
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        this.notifyPropertyChanged(BR.darkMode);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, @Nullable final Object object, final int fieldId) {
        // Only slot 0, the trader, is observed. Returning true tells the framework that a rebind
        // is needed.
        return localFieldId == 0 && this.onTraderFieldChanged((Workspace)object, fieldId);
    }
    
    private boolean onTraderFieldChanged(final Workspace workspace, final int fieldId){
        // _all means the whole trader changed, so it sets the same bit as setTrader. In
        // executeBindings, a traderPlace change refreshes only the avatar path, and a traderRank
        // change refreshes only the name path.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        if (fieldId == BR.traderPlace) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
                return true;
            }
        }
        if (fieldId == BR.traderRank) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so setters that run during this pass mark
        // the next one. Bits from 0x4000 up exist only in this local copy: 0x4000/0x8000 mean me
        // false/true, 0x10000/0x20000 mean score up to three/above three, 0x40000 with 0x100000
        // and 0x80000 with 0x200000 mean placeRendered false/true, 0x400000/0x800000 and
        // 0x4000000/0x8000000 mean highlighted false/true for the avatar and the name, and
        // 0x1000000/0x2000000 mean dark mode off/on.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String name = this.name;
        String place = this.place;
        boolean me = this.expanded;
        String fallbackName = this.fallbackName;
        Long rank = this.rank;
        boolean highlighted = this.enabled;
        String currentPlace = this.currentPlace;
        Boolean hidden = this.hidden;
        Long score = this.score;
        Workspace trader = this.user;
        Boolean darkMode = this.darkMode;
        // Each derived value is computed under the same mask that later writes it to the views, so
        // a view changes only when one of its inputs changed.
        boolean defaultLeaderHeight = false;
        boolean mePlace = false;
        boolean rank1 = false;
        boolean rank2 = false;
        boolean rank3 = false;
        boolean rankAboveThree = false;
        boolean placeRendered = false;
        boolean noField = false;
        String rankRenderable = null;
        boolean hiddenProfit = false;
        int contentColor = 0;
        boolean isDarkTheme = false;
        boolean outsideTopThree = false;
        boolean validTopScore = false;
        boolean scoreVisible = false;
        boolean leaderIconAllowed = false;
        String traderUserName = null;
        String traderIcon = null;
        boolean showScore = false;
        boolean useLeaderHeight = false;
        boolean showLeaderIcon = false;
        String id = null;
        String nameValue = null;

        // mePlace is true only when place equals currentPlace. A null place leaves it false, and
        // false is then passed for both me badges.
        if ((dirtyFlags & 0x2084L) != 0x0L && place != null) {
            mePlace = place.equals(currentPlace);
        }

        // Records me as 0x8000 or 0x4000, so the score-visibility check further down applies only
        // when me is true.
        if ((dirtyFlags & 0x2208L) != 0x0L && (dirtyFlags & 0x2208L) != 0x0L) {
            if (me) {
                dirtyFlags |= 0x8000L;
            } else {
                dirtyFlags |= 0x4000L;
            }
        }
        // safeUnbox turns a null score into 0. Score 5 gives all rank flags false, rankRenderable
        // "5", rankAboveThree true and placeRendered false. Score 2 gives rank2 true and
        // placeRendered true. A null score becomes 0, so no badge is shown but placeRendered is
        // true.
        if ((dirtyFlags & 0x2220L) != 0x0L) {
            long rankValue2 = ViewDataBinding.safeUnbox(score);

            if ((dirtyFlags & 0x2200L) != 0x0L) {
                rank1 = rankValue2 == 1;
                rank2 = rankValue2 == 2;
                rank3 = rankValue2 == 3;

                rankRenderable = String.valueOf(rankValue2);
                rankAboveThree = rankValue2 > 3;
                placeRendered = rankValue2 <= 3;
                if (rankAboveThree) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
                if ((dirtyFlags & 0x2200L) != 0x0L) {
                    if (placeRendered) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                    }
                }
            }
            // noField is true for a score of -1. It is computed when either score or rank changes,
            // because the score texts take it together with rank.
            noField = rankValue2 == -1;
        }
        // Splits highlighted into separate bits for the avatar path (trader, fallbackName,
        // highlighted or trader place changed) and the name path (trader, name, highlighted or
        // trader rank changed), so the trader getters are called only for the path that needs
        // them.
        if ((dirtyFlags & 0x3853L) != 0x0L) {
            if ((dirtyFlags & 0x2851L) != 0x0L) {
                if (highlighted) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3043L) != 0x0L) {
                if (highlighted) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
        }

        // A null hidden unboxes to false, so hiddenProfit becomes true. The flag passed for
        // profitLayout is always the inverse of hidden.
        if ((dirtyFlags & 0x2100L) != 0x0L) {
            hiddenProfit = !ViewDataBinding.safeUnbox(hidden);
        }
        // darkMode picks the background color resource. isDarkTheme is its negation and is the
        // flag handed to every setTextColorByFlag call.
        if ((dirtyFlags & 0x2400L) != 0x0L) {
            boolean darkThemeOSV = ViewDataBinding.safeUnbox(darkMode);
            if ((dirtyFlags & 0x2400L) != 0x0L) {
                if (darkThemeOSV) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            int contentColorFromDarkTheme = darkThemeOSV ? ColorRes.top_trader_bottom_area_color : ColorRes.top_trader_default_color;
            contentColor = ViewDataBinding.getColorFromResource(backgroundLayout, contentColorFromDarkTheme);
            isDarkTheme = !darkThemeOSV;
        }
        // Score 7 and score -1 both give outsideTopThree true, and that flag drives meIcon and
        // avatarBadge.
        if ((dirtyFlags & 0x2200L) != 0x0L) {
            outsideTopThree = rankAboveThree || noField;
        }

        // Relies on derived bits set earlier in this pass: validTopScore and leaderIconAllowed
        // need placeRendered true, and scoreVisible needs me true. Score -1 with me true gives
        // scoreVisible false, and score 1 gives validTopScore and leaderIconAllowed true.
        if ((dirtyFlags & 0x288000L) != 0x0L) {
            long rankValue3 = ViewDataBinding.safeUnbox(score);
            validTopScore = (dirtyFlags & 0x200000L) != 0x0L && rankValue3 >= 0;
            scoreVisible = (dirtyFlags & 0x8000L) != 0x0L && rankValue3 != -1;
            leaderIconAllowed = (dirtyFlags & 0x80000L) != 0x0L && rankValue3 > -1;
        }
        // The trader is read only for the paths where highlighted is true. With a null trader, its
        // title and icon stay null.
        if ((dirtyFlags & 0x8800000L) != 0x0L) {
            if ((dirtyFlags & 0x8000000L) != 0x0L && trader != null) {
                traderUserName = trader.getTitle();
            }
            if ((dirtyFlags & 0x800000L) != 0x0L && trader != null) {
                traderIcon = trader.getIcon();
            }
        }
        if ((dirtyFlags & 0x2208L) != 0x0L) {
            showScore = me && scoreVisible;
        }
        // Score 1 gives useLeaderHeight and showLeaderIcon true, and so does score 0, which
        // includes a null score. Score 5 leaves placeRendered false, so useLeaderHeight falls back
        // to defaultLeaderHeight (false). Score -1 keeps placeRendered true but validTopScore
        // false.
        if ((dirtyFlags & 0x2200L) != 0x0L) {
            useLeaderHeight = placeRendered ? validTopScore : defaultLeaderHeight;
            showLeaderIcon = placeRendered && leaderIconAllowed;
        }
        // Not highlighted means fallbackName, not the trader's icon, is the avatar id.
        if ((dirtyFlags & 0x2851L) != 0x0L) {
            if (highlighted) {
                id = traderIcon;
            } else {
                id = fallbackName;
            }
        }
        if ((dirtyFlags & 0x3043L) != 0x0L) {
            nameValue = highlighted ? traderUserName : name;
        }
        // All four texts share the secondary color. The name and place texts use the primary text
        // color, while both score texts use a score-specific primary color.
        if ((dirtyFlags & 0x2400L) != 0x0L) {
            ViewBindingAdapter.setBackground(backgroundLayout, Converters.convertColorToDrawable(contentColor));
            TextBindings.setTextColorByFlag(nameText, isDarkTheme, ViewDataBinding.getColorFromResource(nameText, ColorRes.top_trader_primary_text_color), ViewDataBinding.getColorFromResource(nameText, ColorRes.top_trader_secondary_text_color));
            TextBindings.setTextColorByFlag(scoreText, isDarkTheme, ViewDataBinding.getColorFromResource(scoreText, ColorRes.top_trader_score_primary_text_color), ViewDataBinding.getColorFromResource(scoreText, ColorRes.top_trader_secondary_text_color));
            TextBindings.setTextColorByFlag(leaderScoreText, isDarkTheme, ViewDataBinding.getColorFromResource(leaderScoreText, ColorRes.top_trader_score_primary_text_color), ViewDataBinding.getColorFromResource(leaderScoreText, ColorRes.top_trader_secondary_text_color));
            int primaryColor = ViewDataBinding.getColorFromResource(placeText, ColorRes.top_trader_primary_text_color);
            int secondaryColor = ViewDataBinding.getColorFromResource(placeText, ColorRes.top_trader_secondary_text_color);
            TextBindings.setTextColorByFlag(placeText, isDarkTheme, primaryColor, secondaryColor);
        }
        // Only a score change or a full refresh reaches these writes. rank1 drives the crown, bold
        // text and the leader sizes of the me badges, avatar layout and avatar image. rank2 and
        // rank3 drive their own badges and rows, and the place text shows the score as a string.
        if ((dirtyFlags & 0x2200L) != 0x0L) {
            ViewBindingAdapters.setViewVisibility(rank1Badge, rank1);
            ViewBindingAdapters.setViewVisibility(rank2Badge, rank2);
            ViewBindingAdapters.setViewVisibility(rank3Badge, rank3);
            TextBindings.setBoldStyle(scoreText, rank1);
            LayoutSizeBindings.setHeightByFlag(meBadgeLayout, rank1, meBadgeLayout.getResources().getDimension(DimenRes.top_trader_leader_me_badge_height), meBadgeLayout.getResources().getDimension(DimenRes.top_trader_me_badge_height));
            ViewBindingAdapters.setViewVisibility(meIcon, outsideTopThree);
            ViewBindingAdapters.setViewVisibility(leaderIcon, showLeaderIcon);
            LayoutSizeBindings.setHeightByFlag(leaderMeBadgeLayout, rank1, leaderMeBadgeLayout.getResources().getDimension(DimenRes.top_trader_leader_me_badge_height), leaderMeBadgeLayout.getResources().getDimension(DimenRes.top_trader_me_badge_height));
            ViewBindingAdapters.setViewVisibility(rank2Row, rank2);
            ViewBindingAdapters.setViewVisibility(rank3Row, rank3);
            LayoutSizeBindings.setHeightByFlag(leaderRow, useLeaderHeight, leaderRow.getResources().getDimension(DimenRes.top_trader_leader_height), leaderRow.getResources().getDimension(DimenRes.top_trader_height));
            TextViewBindingAdapter.setText(placeText, rankRenderable);
            TextBindings.setBoldStyle(placeText, rank1);
            LayoutSizeBindings.setHeightByFlag(avatarLayout, rank1, avatarLayout.getResources().getDimension(DimenRes.top_trader_leader_height), avatarLayout.getResources().getDimension(DimenRes.top_trader_height));
            ViewBindingAdapters.setViewVisibility(avatarBadge, outsideTopThree);
            LayoutSizeBindings.setHeightByFlag(avatarImage, rank1, avatarImage.getResources().getDimension(DimenRes.top_trader_leader_avatar_size), avatarImage.getResources().getDimension(DimenRes.top_trader_avatar_size));
            LayoutSizeBindings.setWidthByFlag(avatarImage, rank1, avatarImage.getResources().getDimension(DimenRes.top_trader_leader_avatar_size), avatarImage.getResources().getDimension(DimenRes.top_trader_avatar_size));
            ViewBindingAdapters.setViewVisibility(crownImage, rank1);
        }
        if ((dirtyFlags & 0x3043L) != 0x0L) {
            TextViewBindingAdapter.setText(nameText, nameValue);
        }
        // scoreText and placeText share one flag, showScore, which is true only when me is true
        // and the score is not -1.
        if ((dirtyFlags & 0x2208L) != 0x0L) {
            ViewBindingAdapters.setViewVisibility(scoreText, showScore);
            ViewBindingAdapters.setViewVisibility(placeText, showScore);
        }
        // Both score texts get the rank value, noField and the unknown-place string, and
        // setBalanceOrLabel decides which one appears.
        if ((dirtyFlags & 0x2220L) != 0x0L) {
            TextBindings.setBalanceOrLabel(scoreText, rank, noField, scoreText.getResources().getString(StringResources.view_top_trader_unknown_place));
            TextBindings.setBalanceOrLabel(leaderScoreText, rank, noField, leaderScoreText.getResources().getString(StringResources.view_top_trader_unknown_place));
        }
        if ((dirtyFlags & 0x2084L) != 0x0L) {
            ViewBindingAdapters.setViewVisibility(meBadgeLayout, mePlace);
            ViewBindingAdapters.setViewVisibility(leaderMeBadgeLayout, mePlace);
        }
        if ((dirtyFlags & 0x2100L) != 0x0L) {
            ViewBindingAdapters.setViewVisibility(profitLayout, hiddenProfit);
        }
        // The avatar reloads on any avatar-path change, including a trader place change, even when
        // highlighted is false and the id is fallbackName.
        if ((dirtyFlags & 0x2851L) != 0x0L) {
            ImageBindings.reloadImage(avatarImage, id);
        }
    }

}
