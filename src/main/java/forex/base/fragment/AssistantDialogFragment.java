/*
 * Shows the creative links for the current user in a bottom sheet and sizes the sheet to fit them.
 * onCreate injects dependencies and creates the SmartAssistantViewModel. setupDialog then starts
 * observing it, asks it to load links, inflates the layout and reads the rating config. Each item
 * list that arrives fills the RecyclerView, and resizeSheet sets the sheet's peek height from the
 * summed row heights. Link opens reported by the CreativeLinkRouter are logged to analytics. On
 * dismiss, the weakly held AssistantViewModel is asked to check unread content.
 */
package forex.base.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.di.Storyboard;
import app.adapters.CreativeLinksAdapter;
import app.remoteconfig.ConfigLoader;
import forex.base.viewmodels.AssistantViewModel;
import forex.base.viewmodels.SmartAssistantViewModel;

import forex.base.util.assistant.CreativeLinkRouter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.cyvovia.game.creative.CreativeLinkItem;
import com.cyvovia.game.help.CreativeLink;
import com.cyvovia.game.settings.Config;

import forex.base.helper.AnalyticsHelper;

import game.app.res.R;
import app.ui.binding.CollapsingListBinding;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * This class presents a list of available creative links for this user.
 */

public class AssistantDialogFragment extends BottomSheetDialogFragment {

    /**
     * Created in setupViewModel during onCreate, and used by setupDialog, observeData and
     * resumeData; stays null when no activity was attached at onCreate.
     */
    private SmartAssistantViewModel viewModel;

    /**
     * Only newInstance sets this, so an instance created any other way leaves it null and
     * onDismiss notifies no one; the weak reference does not keep the listener alive.
     */
    private WeakReference<AssistantViewModel> dismissListenerRef;
    private CollapsingListBinding binding;

    /**
     * These three fields are filled by injectMembers, or directly through
     * AssistantDialogFragment_MembersInjector; they stay null when no component is available,
     * which is why analytics is null-checked.
     */
    @Inject CreativeLinkRouter eventBus;
    @Inject Storyboard presenter;
    @Inject AnalyticsHelper analytics;

    private Dialog dialog;
    /**
     * Set from remote config in applyRatingSettings inside setupDialog and read in resumeData;
     * while false, the favorites count is not loaded.
     */
    private boolean ratingEnabled = false;

    /**
     * Registered with the router in populateList and removed in onDestroy; each opened link logs
     * AM_CREATIVE_OPENED with its key and title, plus a per-category event when the link has a
     * category.
     */
    private Function1<CreativeLink, Unit> onCreativeLinkClick = creativeLink -> {
        analytics.logEventInBackground("AM_CREATIVE_OPENED", p -> {
            p.putString("key", creativeLink.getKey());
            p.putString("title", creativeLink.getTitle());
        });

        if(creativeLink.hasContentCategory()){
            String cat = creativeLink.getContentCategory();
            if(cat != null) {
                // Example: category "news" becomes "AM_NEWS_OPENED"; Locale.ENGLISH keeps the
                // upper-casing the same on every device locale, so for example a Turkish locale
                // does not change the letter i.
                String event = String.format("AM_%s_OPENED", cat.toUpperCase(Locale.ENGLISH));
                analytics.logEvent(event);
            }
        }
        return null;
    };


    /**
     * Bound into the layout through binding.setState in setupDialog, so the layout's views call
     * these methods.
     */
    public interface AssistantClickListener {
        void onOpenClick(View view);
        void onCloseClick(View view);
    }

    private AssistantClickListener clickListener = new AssistantClickListener() {

        @Override
        public void onOpenClick(View view) {
            // The state-loss variant does not throw if the click arrives after the fragment's
            // state has been saved.
            AssistantDialogFragment.this.dismissAllowingStateLoss();
        }

        @Override
        public void onCloseClick(View view) {
            presenter.startFavorites();
        }
    };

    private void injectMembers(Context context) {
        // When the holder returns no component, injection is skipped and every @Inject field stays
        // null.
        ComponentInjector injector = AppComponentHolder.INSTANCE.getComponent(context);
        if (injector != null) {
            injector.inject(this);
        }
    }

    /**
     * Must run before setupDialog, which calls into viewModel; with no activity the sheet is
     * dismissed instead.
     */
    private void setupViewModel() {
        if (getActivity() != null) {
            injectMembers(getActivity());
            viewModel = new SmartAssistantViewModel(getActivity());
        } else {
            dismiss();
        }
    }

    private void observeData() {
        // Observers are tied to the fragment's lifecycle; a null list still reaches resizeSheet,
        // where computeListHeight counts it as height 0.
        viewModel.getAsyncItems().observe(this, items -> {
            if (items != null)
                populateList(items);

            resizeSheet(dialog, items);
        });

        // The favorite count is passed to the layout as its position value; null emissions are
        // ignored.
        viewModel.getFavoriteCount().observe(this, position -> {
            if (position != null)
                binding.setPosition(position);
        });
    }

    /**
     * Called on every onResume, so read states refresh each time the sheet comes back to the
     * foreground.
     */
    private void resumeData() {
        viewModel.updateReadStates();
        if(ratingEnabled){
            viewModel.loadFavoritesCount();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupViewModel();

        if (analytics != null) {
            // Paired with popFragmentScreen in onDestroy, which only pops while an activity is
            // still attached.
            analytics.trackFragmentScreen(this, "AssitList");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the addAfterOpenListener call made in populateList.
        eventBus.removeAfterOpenListener(onCreativeLinkClick);
        if(analytics != null && getActivity() != null){
            analytics.popFragmentScreen(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        if (dismissListenerRef != null && dismissListenerRef.get() != null) {
            dismissListenerRef.get().checkUnreadContent();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getDialog() != null
                && getDialog().getWindow() != null
                && getContext() != null) {

            // Done on each resume, once the dialog window exists, to replace the window's default
            // background.
            getDialog().getWindow().setBackgroundDrawable(
                    ContextCompat.getDrawable(getContext(), R.drawable.bg_parent_smart_assistant_dialog));
        }

        resumeData();
    }

    private void populateList(List<CreativeLinkItem> items) {
        // Runs for every non-null item list emitted, and each time it builds a fresh adapter and
        // layout manager around the new items.
        eventBus.addAfterOpenListener(onCreativeLinkClick);
        CreativeLinksAdapter adapter = new CreativeLinksAdapter();
        adapter.setItems(items);
        adapter.setRouter(eventBus);
        binding.list.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.list.setAdapter(adapter);
    }

    /**
     * Only this factory attaches the dismiss listener, held weakly.
     */
    static public AssistantDialogFragment newInstance(AssistantViewModel listener) {
        AssistantDialogFragment instance = new AssistantDialogFragment();
        instance.dismissListenerRef = new WeakReference<>(listener);

        return instance;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        // Observation is set up before loadLinks so the loaded items reach populateList and
        // resizeSheet.
        observeData();
        viewModel.loadLinks();

        LayoutInflater inflater = (LayoutInflater)dialog.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.dialog = dialog;

        if (inflater != null) {
            // The layout is inflated with no parent because setContentView below attaches it to
            // the dialog.
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_smart_assistant, null, false);
            binding.setState(clickListener);
            // Needs binding to exist already, since it pushes the enabled flag into the layout.
            applyRatingSettings(dialog.getContext());

            this.dialog.setContentView(binding.getRoot());
        }
    }

    private void applyRatingSettings(Context context) {
        Config config = ConfigLoader.getConfig(context);
        // Rating is enabled when any of the config's rating bar settings is enabled.
        this.ratingEnabled = config.rating_bar_settings.hasAnyEnabled();
        binding.setEnabled(this.ratingEnabled);
    }

    private void resizeSheet(Dialog dialog, List<CreativeLinkItem> links) {
        if (dialog.getWindow() != null && getActivity() != null) {
            Resources res = getActivity().getResources();
            Display display = dialog.getWindow().getWindowManager().getDefaultDisplay();
            View parent = (View) binding.getRoot().getParent();
            // The parent is the sheet container that wraps the root view, and
            // BottomSheetBehavior.from reads the behavior from that container's layout params.
            BottomSheetBehavior mBehavior = BottomSheetBehavior.from(parent);
            ViewGroup.LayoutParams params = binding.header.getLayoutParams();
            Point size = new Point();

            float upperInset = res.getDimension(R.dimen.smart_assistant_appbar_height);
            float listHeight = computeListHeight(res, links);
            float listInset = res.getDimension(R.dimen.recycler_margin_bottom);

            display.getSize(size);
            // Despite its name, this holds three quarters of the display height in pixels.
            int screenHalf = (int)(size.y * 0.75f);
            // Example: list 600 px, app bar 150 px and inset 20 px give 600 + 150 + 40 = 790. On a
            // 2000 px display the limit is 1500, so the peek and the header height are both 790. A
            // 1600 px list gives 1790, which is over the limit, so the peek becomes 1500 and the
            // header becomes 2000.
            int computedHeight = (int)(listHeight + upperInset + listInset * 2);
            if (computedHeight > screenHalf) {
                mBehavior.setPeekHeight(screenHalf);
                params.height = size.y;
            } else {
                mBehavior.setPeekHeight(computedHeight);
                params.height = computedHeight;
            }

            // The window fills the screen so the sheet can expand beyond its peek height.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            binding.header.setLayoutParams(params);
            // Forces a new layout pass so the changed header height takes effect.
            binding.getRoot().requestLayout();
            parent.setBackgroundColor(res.getColor(R.color.smart_assistant_parent_color));
        }
    }

    /**
     * Returns 0 for a null or empty list.
     */
    private float computeListHeight(Resources res, List<CreativeLinkItem> items) {
        // Each item adds its row height plus the bottom margin. Links of blank type 10 use the
        // small height; every other item, including one with no link, uses the medium height.
        // Example: small 48, medium 72, margin 8, with one type-10 item and two others, gives 56 +
        // 80 + 80 = 216.
        float size = 0f;

        if (items != null && !items.isEmpty()) {
            float margin = res.getDimension(R.dimen.smart_assistant_margin_bottom);
            float small = res.getDimension(R.dimen.smart_assistant_list_item_height);
            float medium = res.getDimension(R.dimen.smart_assistant_list_item_medium_height);

            for (CreativeLinkItem item : items) {
                size += item.getLink() != null && item.getLink().getBlankType() == 10 ? small : medium;
                size += margin;
            }
        }

        return size;
    }
}
