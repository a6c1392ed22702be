/*
 * Binds a story screen layout to a StoryScreenState: the state's observable fields drive the
 * background image, a loading indicator, an included error view and an included rating bar.
 * Field-change callbacks and setStoryState only set bits in mDirtyFlags under a lock and request a
 * rebind. executeBindings later takes and clears those bits, re-reads only the groups whose mask
 * matches, re-registers listeners on the fields it read, pushes the values into views and then
 * flushes both included bindings. invalidateAll marks everything dirty, including the included
 * bindings, and the constructor calls it once.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.res.BR;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.settings.ReactionSettings;

import com.cyvovia.game.stories.CloudContentError;

import forex.base.viewmodels.ActionHandler;
import forex.base.viewmodels.ActionListener;
import forex.base.viewmodels.CreativeRating;

import forex.base.fragment.StoryScreenState;
import forex.base.models.game.GameState;
import forex.base.view.InactiveViewPager;
import forex.binding.LinkCardBinder;
import forex.binding.ViewBindingAdapters;

import app.res.LayoutIds;
import net.fenmetec.views.databinding.CloudErrorBinding;

import jp.shts.android.storiesprogressview.StoriesProgressView;

public class FragmentStoriesBinding extends StoryScreenBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout storyContainer;
    private final LinearLayout footerContainer;

    private final FrameLayout progressContainer;

    static {
        // Nine binding slots: the container in slot 2 includes the rating_bar layout into slot 6,
        // and the container in slot 3 includes view_story_error into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, new String[]{"rating_bar"}, new int[]{6}, new int[]{LayoutIds.rating_bar});
        sIncludes.setIncludes(3, new String[]{"view_story_error"}, new int[]{5}, new int[]{LayoutIds.view_story_error});
        // These views are found by id rather than by binding tag: pages lands in slot 7 and
        // storyProgress in slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.pages, 7);
        sViewsWithIds.put(ViewIds.storyProgress, 8);
    }

    // one bit per observed field (0x1-0x80), 0x100 for storyState, 0x200 for a full rebind
    private long mDirtyFlags = -1L;

    public FragmentStoriesBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated view tree once and returns the views indexed by the slots
        // set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentStoriesBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // 8 is the number of observable slots this binding may register, matching cases 0 to 7 of
        // onFieldChange.
        super(bindingComponent, root, 8,
                (ImageView) bindings[1],
                (CloudErrorBinding) bindings[5],
                (InactiveViewPager) bindings[7],
                (ProgressBar) bindings[4],
                (ToolbarBinding) bindings[6],
                (StoriesProgressView) bindings[8]);
        // Clearing the tags that mapBindings relied on frees them for the app; setRootTag then
        // stores this binding on the root view.
        backgroundImage.setTag(null);
        storyContainer = (FrameLayout) bindings[0];
        storyContainer.setTag(null);
        footerContainer = (LinearLayout) bindings[2];
        footerContainer.setTag(null);
        progressContainer = (FrameLayout) bindings[3];
        progressContainer.setTag(null);
        progressBar.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Each on*Change handler reacts only to BR._all (a whole-object change). Any other field id sets no bit and is reported
     * as unhandled.
     */
    private boolean onTitleChange(ObservableField<String> title, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onProgressChange(ToolbarBinding toolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onStoryListChange(ObservableField<CreativeRating> story, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onStoryChange(CreativeRating storyViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onCloudErrorChange(ObservableField<CloudContentError> error, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    private boolean onSubtitleChange(ObservableField<String> subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 32L;
                return true;
            }
        }
        return false;
    }

    private boolean onLoadingChange(ObservableBoolean loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 64L;
                return true;
            }
        }
        return false;
    }

    private boolean onErrorChange(CloudErrorBinding storyError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 128L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setStoryState(StoryScreenState storyState) {
        // 0x100 lies in every mask of executeBindings, so a new state reloads all four groups of
        // views. Null is accepted, and each read then falls back to null or false.
        this.storyState = storyState;
        synchronized (this) {
            mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(BR.storyState);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; fieldId is the
        // property id reported by the observed object.
        switch (localFieldId) {
            case 0:
                return onTitleChange((ObservableField<String>) object, fieldId);
            case 1:
                return onProgressChange((ToolbarBinding) object, fieldId);
            case 2:
                return onStoryListChange((ObservableField<CreativeRating>) object, fieldId);
            case 3:
                return onStoryChange((CreativeRating) object, fieldId);
            case 4:
                return onCloudErrorChange((ObservableField<CloudContentError>) object, fieldId);
            case 5:
                return onSubtitleChange((ObservableField<String>) object, fieldId);
            case 6:
                return onLoadingChange((ObservableBoolean) object, fieldId);
            case 7:
                return onErrorChange((CloudErrorBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both included bindings so they observe with the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        storyErrorBinding.setLifecycleOwner(lifecycleOwner);
        ratingBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // storyState is the only variable this layout accepts; any other id returns false so the
        // caller can tell it was not handled.
        if (BR.storyState == variableId) {
            setStoryState((StoryScreenState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change that arrives while views are
        // being set adds new bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String storyBannerTitle = null;
        GameState summary = null;
        String bannerText = null;
        ActionHandler account = null;
        CreativeRating story = null;
        ActionListener profile = null;
        CloudContentError cloudError = null;
        ObservableField<String> title = null;
        ObservableField<CreativeRating> storyViewModel = null;
        ObservableField<CloudContentError> cloudErrorField = null;
        ObservableBoolean loading = null;
        boolean loadingValue = false;
        ObservableField<String> subtitle = null;
        ReactionSettings reactions = null;

        StoryScreenState storyState = this.storyState;

        // 0x37d is the union of the four group masks below; each of them includes 0x100 and 0x200,
        // so a new state or a full rebind reloads every group.
        if ((dirtyFlags & 0x37dL) != 0) {


            // Background group: title bit 0x1 and subtitle bit 0x20. Example: a subtitle change
            // sets 0x20; 0x20 & 0x321 is non-zero, while 0x20 & 0x30c, 0x310 and 0x340 are zero,
            // so only the background image is set again.
            if ((dirtyFlags & 0x321L) != 0) {

                if (storyState != null) {
                    // read storyState.title
                    title = storyState.getBackgroundColor();
                    // read storyState.subtitle
                    subtitle = storyState.getBackgroundImage();
                }
                // Re-registering moves the listener in each slot to the field just read; a null
                // field leaves that slot without a listener.
                updateRegistration(0, title);
                updateRegistration(5, subtitle);


                if (title != null) {
                    // read storyState.title.get()
                    storyBannerTitle = title.get();
                }
                if (subtitle != null) {
                    // read storyState.subtitle.get()
                    bannerText = subtitle.get();
                }
            }
            // Rating group, for the story field (0x4) and the CreativeRating inside it (0x8).
            if ((dirtyFlags & 0x30cL) != 0) {

                if (storyState != null) {
                    // read storyState.story
                    storyViewModel = storyState.getRating();
                }
                updateRegistration(2, storyViewModel);


                if (storyViewModel != null) {
                    // read storyState.story.get()
                    story = storyViewModel.get();
                }
                // The CreativeRating itself is also watched, so a change inside the current story
                // refreshes the rating bar without the field being set again.
                updateRegistration(3, story);

                // With no story, all four rating bar values stay null and are still pushed, which
                // clears what the bar showed before.
                if (story != null) {
                    // read storyState.story.get().getGameState()
                    summary = story.getGameState();
                    // read storyState.story.get().getActionListener()
                    profile = story.getActionListener();
                    // read storyState.story.get().getReactions()
                    reactions = story.getReactions();
                    // read storyState.story.get().getActionHandler()
                    account = story.getActionHandler();
                }
            }
            // Error group, driven only by the cloud error field (0x10).
            if ((dirtyFlags & 0x310L) != 0) {

                if (storyState != null) {
                    // read storyState.cloudError
                    cloudErrorField = storyState.getError();
                }
                updateRegistration(4, cloudErrorField);


                if (cloudErrorField != null) {
                    // read storyState.cloudError.get()
                    cloudError = cloudErrorField.get();
                }
            }
            // Loading group (0x40); with no state or no field, loadingValue stays false.
            if ((dirtyFlags & 0x340L) != 0) {

                if (storyState != null) {
                    // read storyState.loading
                    loading = storyState.getLoading();
                }
                updateRegistration(6, loading);


                if (loading != null) {
                    // read storyState.loading.get()
                    loadingValue = loading.get();
                }
            }
        }
        if ((dirtyFlags & 0x321L) != 0) {
            // Both strings may be null here when no state is set.
            LinkCardBinder.setImageOrColor(this.backgroundImage, bannerText, storyBannerTitle);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.storyErrorBinding.setCloudContentError(cloudError);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            ViewBindingAdapters.setViewVisibility(this.progressBar, loadingValue);
        }
        if ((dirtyFlags & 0x30cL) != 0) {
            this.ratingBarBinding.setSummary(summary);
            this.ratingBarBinding.setAccount(account);
            this.ratingBarBinding.setProfile(profile);
            this.ratingBarBinding.setUserInfo(reactions);
        }
        // These run on every pass, whatever bits were set, so values just pushed into the included
        // bindings reach their views in this pass.
        executeBindingsOn(storyErrorBinding);
        executeBindingsOn(ratingBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or either included binding still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (storyErrorBinding.hasPendingBindings()) {
            return true;
        }
        if (ratingBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x200 alone is enough because it is in every group mask.
            mDirtyFlags = 512;
        }
        storyErrorBinding.invalidateAll();
        ratingBarBinding.invalidateAll();
        requestRebind();
    }
}
