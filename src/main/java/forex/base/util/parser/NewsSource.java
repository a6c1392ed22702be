/*
 * Contract for producing a list of NewsItem objects from one string argument.
 */
package forex.base.util.parser;

import com.cyvovia.game.models.NewsItem;

import java.util.List;

public interface NewsSource {
	public List<NewsItem> fetchNews(String url);
}
