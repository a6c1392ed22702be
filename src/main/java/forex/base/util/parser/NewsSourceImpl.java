/*
 * Implements NewsSource by parsing a JSON array string into NewsItem objects with Gson.
 */
package forex.base.util.parser;

import android.util.Log;

import com.google.gson.Gson;
import com.cyvovia.game.models.NewsItem;

import forex.base.util.prefs.PreferenceSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public class NewsSourceImpl implements NewsSource {
	PreferenceSource settings;

	public NewsSourceImpl() {
		new ScheduledThreadPoolExecutor(2);
	}

	@Override
	public List<NewsItem> fetchNews(String newsSource) {
		// Any failure is logged and leaves this list empty, so callers always receive a list and
		// never null; a null or empty input also ends here, through the exception from
		// Arrays.asList.
		List<NewsItem> news = new ArrayList<>();

		try {
			NewsItem[] newsItems = new Gson().fromJson(newsSource, NewsItem[].class);
			news.addAll(Arrays.asList(newsItems));
		} catch (Exception e) {
			Log.e("lNews", "Parsing news error: " + e.getLocalizedMessage());
		}

		return news;
	}
}
