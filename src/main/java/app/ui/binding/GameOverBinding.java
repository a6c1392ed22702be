/*
 * Binds a game-over screen to six variables: an assistant button state, a click handler, toolbar
 * handlers, a line-bar view model, settings sections and a Workspace player. Setters record a bit
 * in mDirtyFlags and request a rebind. The nested observables (the visible and loading flags, the
 * remote and chart settings, and the player's progress) are registered inside executeBindings, and
 * their change callbacks set further bits. executeBindings snapshots and clears the bits, derives
 * values only for masks that intersect them, and pushes them to the assistant icon, slot bar,
 * toolbar and included line bar, whose own bindings run last. Toolbar and slot bar visibility each
 * combine the player's progress level with a visible level from settings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.res.BR;
import app.res.LayoutIds;
import app.res.ViewIds;
import com.airbnb.lottie.LottieAnimationView;
import forex.base.custom.NavigationBar;
import forex.base.view.ExpandedViewPager;
import forex.base.view.GameOverView;
import forex.base.view.ToolbarView;
import forex.base.widget.WidgetsBar;

public class GameOverBinding extends GameOverBinding2 {

    /**
     * The view in slot 1 includes view_line_bar, and its binding is placed in slot 6 of the
     * 13-slot array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            1, new String[]{"view_line_bar"},
            new int[]{6}, new int[]{LayoutIds.view_line_bar});
        // Views that have ids but no expressions go to slots 7 through 12 for the parent
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.imageView9, 7);
        sViewsWithIds.put(ViewIds.chartBackground, 8);
        sViewsWithIds.put(ViewIds.pager, 9);
        sViewsWithIds.put(ViewIds.cl_empty_space, 10);
        sViewsWithIds.put(ViewIds.empty_space, 11);
        sViewsWithIds.put(ViewIds.activity_main_game_over_info, 12);
    }

    // views
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;

    public GameOverBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private GameOverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // The 9 is the number of observable slots, one for each case 0 to 8 in onFieldChange.
        // Slots 0 to 4 are registered in executeBindings, and slots 5, 7 and 8 by the setters.
        super(bindingComponent, root, 9, (GameOverView) bindings[12], (LottieAnimationView) bindings[5], (NavigationBar) bindings[4],
            (View) bindings[8], (ConstraintLayout) bindings[10], (View) bindings[11], (ImageView) bindings[7], (ImageTextBinding) bindings[6],
            (ExpandedViewPager) bindings[9], (ToolbarView) bindings[2], (WidgetsBar) bindings[3]);
        mAssistantIcon.setTag(null);
        mSlotBar.setTag(null);
        mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (RelativeLayout) bindings[1];
        mboundView1.setTag(null);
        mGameOverView.setTag(null);
        toolbar.setTag(null);
        setRootTag(root);
        // Field initializers have run by now, so this replaces the all-ones mDirtyFlags with just
        // bit 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this) {
            // Bit 0x2000 is part of every mask in executeBindings, so a full refresh recomputes
            // and reapplies every value.
            mDirtyFlags = 0x2000L;
        }
        lineBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included line bar tracks its own dirty state, so it counts toward pending work too.
        if (lineBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id leaves everything unchanged and returns false.
        if (BR.gameState == variableId) {
            setGameState((forex.base.viewmodels.AssistantButtonState) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (BR.handlers == variableId) {
            setHandlers((forex.base.view.listener.ViewCallback) variable);
        }
        else if (BR.playerState == variableId) {
            setPlayerState((forex.base.viewmodels.LineBarViewModel) variable);
        }
        else if (BR.settings == variableId) {
            setSettings((com.cyvovia.game.settings.SettingsSections) variable);
        }
        else if (BR.player == variableId) {
            setPlayer((com.cyvovia.game.models.Workspace) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setGameState(@Nullable forex.base.viewmodels.AssistantButtonState GameState)
    {
        this.assistantButtonState = GameState;
        synchronized (this) {
            // Bit 0x200 is in masks 0x2202 and 0x2208, so a new state makes executeBindings
            // re-read and re-register both its visible and loading flags.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.gameState);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler)
    {
        this.clickHandler = ClickHandler;
        synchronized (this) {
            // Bit 0x400 reaches only mask 0x2400, which reattaches the assistant icon's click
            // listener.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setHandlers(@Nullable forex.base.view.listener.ViewCallback Handlers)
    {
        this.handlers = Handlers;
        synchronized (this) {
            // Bit 0x800 reaches only mask 0x2800, which passes the handlers to the toolbar.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.handlers);
        super.requestRebind();
    }

    @Override
    public void setPlayerState(@Nullable forex.base.viewmodels.LineBarViewModel PlayerState)
    {
        // Registering slot 5 means a change announced by the view model itself calls
        // onChangePlayerState, which sets the same 0x20 bit as this setter.
        updateRegistration(5, PlayerState);
        this.playerState = PlayerState;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.playerState);
        super.requestRebind();
    }

    @Override
    public void setSettings(@Nullable com.cyvovia.game.settings.SettingsSections Settings)
    {
        // Slot 7 observes the settings object. Its bit 0x80 sits in both the toolbar mask 0x3185
        // and the slot bar mask 0x3191.
        updateRegistration(7, Settings);
        this.settings = Settings;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.settings);
        super.requestRebind();
    }

    @Override
    public void setPlayer(@Nullable com.cyvovia.game.models.Workspace Player)
    {
        // Slot 8 observes the player. Bit 0x100 re-reads its progress and also reaches
        // toolbar.setPlayer under mask 0x2100.
        updateRegistration(8, Player);
        this.player = Player;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.player);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        // The included line bar gets the same owner so its own observers follow this lifecycle.
        lineBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers are the slot indexes passed to updateRegistration. Each handler turns a
        // change into a dirty bit: 0x8 reruns the loading mask 0x2208, 0x2 the visible mask
        // 0x2202, 0x4 the toolbar mask 0x3185, and 0x10 the slot bar mask 0x3191. Bit 0x40 from
        // the line bar is in no mask.
        switch (localFieldId) {
            case 0 :
                return onChangeBalance((com.cyvovia.game.models.GameProgress) object, fieldId);
            case 1 :
                return onChangeVisibleFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeChart((app.settings.WidgetsBarSettings) object, fieldId);
            case 3 :
                return onChangeLoadingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeSettingsValue((com.cyvovia.game.settings.ChartSettings) object, fieldId);
            case 5 :
                return onChangePlayerState((forex.base.viewmodels.LineBarViewModel) object, fieldId);
            case 6 :
                return onChangeBinding((ImageTextBinding) object, fieldId);
            case 7 :
                return onChangeSettings((com.cyvovia.game.settings.SettingsSections) object, fieldId);
            case 8 :
                return onChangePlayerModel((com.cyvovia.game.models.Workspace) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingFlag(androidx.databinding.ObservableBoolean object, int fieldId)
    {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
        return true;
        }
        return false;
    }
    private boolean onChangeVisibleFlag(androidx.databinding.ObservableBoolean object, int fieldId)
    {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
        }
        return false;
    }
    private boolean onChangeChart(app.settings.WidgetsBarSettings object, int fieldId)
    {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
        return true;
        }
        return false;
    }
    private boolean onChangeSettingsValue(com.cyvovia.game.settings.ChartSettings object, int fieldId)
    {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
        return true;
        }
        return false;
    }
    private boolean onChangePlayerState(forex.base.viewmodels.LineBarViewModel object, int fieldId)
    {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
        return true;
        }
        return false;
    }
    private boolean onChangeBinding(ImageTextBinding object, int fieldId)
    {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
        return true;
        }
        return false;
    }
    private boolean onChangeSettings(com.cyvovia.game.settings.SettingsSections object, int fieldId)
    {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
        return true;
        }
        return false;
    }
    private boolean onChangePlayerModel(com.cyvovia.game.models.Workspace object, int fieldId)
    {
        // A gameProgress notification from the player sets 0x1 rather than 0x100. That reruns the
        // progress read and both visibility checks but does not resend the player to the toolbar.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
        return true;
        }
        else if (fieldId == BR.gameProgress) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
        }
        return false;
    }
    private boolean onChangeBalance(com.cyvovia.game.models.GameProgress object, int fieldId)
    {
        // A whole-object change sets 0x1 and a progress field change sets 0x1000. Both bits sit in
        // masks 0x3185 and 0x3191, so both visibilities follow the new level.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
        return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps bits set by concurrent setters for the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        forex.base.viewmodels.AssistantButtonState gameState = this.assistantButtonState;
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        forex.base.view.listener.ViewCallback handlers = this.handlers;
        forex.base.viewmodels.LineBarViewModel playerState = this.playerState;
        com.cyvovia.game.settings.SettingsSections settings = this.settings;
        com.cyvovia.game.models.Workspace player = this.player;
        boolean visibleFlagValue;
        boolean loadingFlagValue;
        // The state-derived flags are computed only when the state, either flag or a full refresh
        // is dirty; otherwise both stay false and their appliers are skipped by their own masks.
        if ((dirtyFlags & 0x220aL) != 0) {
            if ((dirtyFlags & 0x2202L) != 0) {
                androidx.databinding.ObservableBoolean visibleFlag = null;
                if (gameState != null) {
                    visibleFlag = gameState.getVisible();
                }
                // Registering whatever the current state returns, null included, moves slot 1's
                // observer off any flag from an earlier state, so an old flag no longer triggers
                // rebinds.
                updateRegistration(1, visibleFlag);
                if (visibleFlag != null) {
                    visibleFlagValue = visibleFlag.get();
                }
                else {
                    visibleFlagValue = false;
                }
            }
            else {
                visibleFlagValue = false;
            }
            if ((dirtyFlags & 0x2208L) != 0) {
                androidx.databinding.ObservableBoolean loadingFlag = null;
                if (gameState != null) {
                    loadingFlag = gameState.getLoading();
                }
                updateRegistration(3, loadingFlag);
                if (loadingFlag != null) {
                    loadingFlagValue = loadingFlag.get();
                }
                else {
                    loadingFlagValue = false;
                }
            }
            else {
                loadingFlagValue = false;
            }
        }
        else {
            loadingFlagValue = false;
            visibleFlagValue = false;
        }
        // These three variables are applied as they are, so only their masks are kept for the
        // checks below.
        long clickHandlerFlags = dirtyFlags & 0x2400L;
        long handlersFlags = dirtyFlags & 0x2800L;
        long playerStateFlags = dirtyFlags & 0x2020L;
        int toolbarSettingValue;
        int slotBarSettingValue;
        int progressValue;
        // Mask 0x3195 is the union of the toolbar and slot bar masks, so the progress level is
        // read whenever either visibility must be recomputed.
        if ((dirtyFlags & 0x3195L) != 0) {
            if ((dirtyFlags & 0x3185L) != 0) {
                app.settings.WidgetsBarSettings toolbarSetting = null;
                if (settings != null) {
                    toolbarSetting = settings.getRemote();
                }
                // Re-registering slot 2 each time follows the remote settings object that the
                // current settings return.
                updateRegistration(2, toolbarSetting);
                if (toolbarSetting != null) {
                    toolbarSettingValue = toolbarSetting.getVisibleLevel();
                }
                else {
                    toolbarSettingValue = 0;
                }
            }
            else {
                toolbarSettingValue = 0;
            }
            if ((dirtyFlags & 0x3191L) != 0) {
                com.cyvovia.game.settings.ChartSettings slotBarSetting = null;
                if (settings != null) {
                    slotBarSetting = settings.getChart();
                }
                updateRegistration(4, slotBarSetting);
                if (slotBarSetting != null) {
                    slotBarSettingValue = slotBarSetting.getVisibleLevel();
                }
                else {
                    slotBarSettingValue = 0;
                }
            }
            else {
                slotBarSettingValue = 0;
            }
            // Example: if only the chart settings change (0x10), mask 0x3191 matches and 0x3185
            // does not. The chart and progress levels are read and only the slot bar visibility is
            // reapplied. A null player or progress gives level 0.
            com.cyvovia.game.models.GameProgress gameProgress = player != null ? player.getProgress() : null;
            progressValue = 0;
            // Slot 0 is moved to the current progress object, so its level and progress changes
            // reach onChangeBalance.
            updateRegistration(0, gameProgress);
            if (gameProgress != null) {
                progressValue = gameProgress.getLevel();
            }
        }
        else {
            progressValue = 0;
            slotBarSettingValue = 0;
            toolbarSettingValue = 0;
        }
        if (clickHandlerFlags != 0) {
            // A null handler is passed through as well, which leaves the icon without a click
            // listener.
            mAssistantIcon.setOnClickListener(clickHandler);
        }
        if ((dirtyFlags & 0x2202L) != 0) {
            app.binding.AssistantViewsKt.setAssistantIcon(mAssistantIcon, visibleFlagValue);
        }
        if ((dirtyFlags & 0x2208L) != 0) {
            forex.binding.ViewBindingAdapters.setLoading(mAssistantIcon, loadingFlagValue);
        }
        if ((dirtyFlags & 0x3191L) != 0) {
            app.binding.GameViewsKt.setVisibilityByLevel(mSlotBar, progressValue, slotBarSettingValue);
        }
        if (playerStateFlags != 0) {
            // The line-bar view model is handed to the included binding, which applies it when
            // executeBindingsOn runs below.
            lineBarBinding.setHandler(playerState);
        }
        if (handlersFlags != 0) {
            toolbar.setHandlers(handlers);
        }
        // The toolbar receives the player object only when the player variable changes or on a
        // full refresh; progress changes alone do not resend it.
        if ((dirtyFlags & 0x2100L) != 0) {
            toolbar.setPlayer(player);
        }
        if ((dirtyFlags & 0x3185L) != 0) {
            app.binding.GameViewsKt.setVisibilityByLevel(toolbar, progressValue, toolbarSettingValue);
        }
        // Runs the included line bar's pending bindings after this screen's own views, in the same
        // pass.
        executeBindingsOn(lineBarBinding);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
