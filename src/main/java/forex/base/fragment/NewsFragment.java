/*
 * Loads news articles through a view model and lists them in one column on normal screens and in a
 * two-column staggered grid on extra-large screens. onAttach creates the view model and injects
 * analytics. onViewCreated then binds the view model, subscribes to its news and loading data for
 * the view's lifetime, builds the adapter and only then starts loading. Incoming news is split
 * into current articles, a placeholder and the rest, and tapping an item opens it in an in-app web
 * activity.
 */
package forex.base.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cyvovia.game.models.NewsItem;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import app.adapters.NewsAdapter;
import forex.base.viewmodels.NewsViewModel2;

import forex.base.activities.WebActivity;
import forex.base.activities.WebActivityLollipop;
import forex.base.helper.AnalyticsHelper;
import forex.base.helper.DeviceUtils;

import app.res.LayoutIds;
import app.ui.binding.NewsListBindingBase;

import java.util.ArrayList;
import java.util.List;

public class NewsFragment extends Fragment {

    private NewsListBindingBase binding;
    private NewsViewModel2 newsRepository;
    private NewsAdapter adapter;

    /**
     * Injected; used to log news loading failures.
     */
    protected AnalyticsHelper analytics;

    private void injectMembers(Context context) {
        ComponentInjector component = AppComponentHolder.INSTANCE.getComponent(context);
        if (component != null) {
            component.inject(this);
        }
    }

    private RecyclerView.LayoutManager createLayoutManager() {
        if (DeviceUtils.isXLargeScreen(getContext())) {
            return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        } else {
            return new LinearLayoutManager(getContext());
        }
    }

    private void setupRecycler() {
        // Item clicks pass the article's title and url on to openWebPage.
        adapter = new NewsAdapter((title, url) -> openWebPage(title, url));
        binding.items.setLayoutManager(createLayoutManager());
        binding.items.setAdapter(adapter);
    }

    private void observeData() {
        // Observing with the view lifecycle owner removes these subscriptions when the view is
        // destroyed, so a recreated view does not get duplicate callbacks.
        newsRepository.getNews().observe(getViewLifecycleOwner(), newsItems -> showNews(newsItems));
        newsRepository.getPageLoaded().observe(getViewLifecycleOwner(), loaded -> showLoading(loaded));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        newsRepository = new NewsViewModel2(context);
        injectMembers(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.fragment_news,
                container, false);
        binding.setLifecycleOwner(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setViewModel(newsRepository);
        observeData();
        setupRecycler();
        newsRepository.startLoading();
    }

    private void showNews(List<NewsItem> news) {
        // Null or empty input leaves the adapter unchanged, so no placeholder is added.
        if (news == null || news.isEmpty()) {
            return;
        }
        List<NewsItem> available = new ArrayList<>();
        List<NewsItem> upcoming = new ArrayList<>();
        int current = 0;
        // The split is by position. For A and B actual, C not actual and D actual, the loop stops
        // at C, so A and B are added, then a placeholder, then C and D; D lands after the
        // placeholder even though it is actual.
        for (int i = 0; i < news.size(); i++) {
            NewsItem item = news.get(i);
            if (!newsRepository.isActualArticle(item)) {
                break;
            }
            available.add(item);
            current++;
        }
        adapter.addNews(available);
        if (news.size() != available.size()) {
            while (current < news.size()) {
                upcoming.add(news.get(current++));
            }
            if (!adapter.isPlaceholderShown()) {
                adapter.addPlaceholder();
            }
            adapter.addNews(upcoming);
        }
        // When every item was actual, the placeholder is appended here after the list.
        if (!adapter.isPlaceholderShown()) {
            adapter.addPlaceholder();
        }
    }

    private void showLoading(Boolean loaded) {
        // A true flag while the adapter is empty shows the header and logs a loading error event.
        // A null flag is ignored entirely.
        if (loaded != null && loaded && adapter.getItemCount() == 0) {
            binding.header.setVisibility(View.VISIBLE);
            analytics.logEvent("NEWS_LOADING_ERROR");
        }
        if (loaded != null) {
            adapter.setLoading(loaded);
        }
    }

    private void openWebPage(String title, String url) {
        // Lollipop devices get their own web activity class, and both classes receive the title,
        // the url and a "News" source tag as extras.
        Class activityClass = DeviceUtils.isLollipop() ? WebActivityLollipop.class : WebActivity.class;
        Intent intent = new Intent(getContext(), activityClass);
        intent.putExtra("key_title", title);
        intent.putExtra("key_url", url);
        intent.putExtra("key_source", "News");
        startActivity(intent);
    }
}
