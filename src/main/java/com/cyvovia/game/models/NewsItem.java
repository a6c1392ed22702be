/*
 * Gson-mapped news entry with text, image, link, site name and a date string. The date is parsed
 * lazily from day.month.year text into parsedDate on first read, and DateComparator uses those
 * parsed dates to sort items newest first. hasValidText lets callers drop entries whose text is
 * empty or was decoded badly.
 */
package com.cyvovia.game.models;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

public class NewsItem extends BaseObservable {
    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("url")
    private String url;

    @SerializedName("site_name")
    private String siteName;

    @SerializedName("date")
    private String date;

    private Date parsedDate;

    /**
     * A fresh formatter is built on each call. The pattern expects a two-digit day and month and a
     * four-digit year, and an unparseable string leaves parsedDate null.
     */
    private void parseDate() {
        final SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH);

        if (date == null) {
            parsedDate = null;
            return;
        }

        try {
            parsedDate = formatter.parse(date);
        }catch(ParseException e){
            parsedDate = null;
        }
    }

    public Date getParsedDate() {
        // A null result is not remembered as a failure, so a missing or bad date is parsed again
        // on every call.
        if (parsedDate == null)
            parseDate();

        return parsedDate;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public boolean hasValidText() {
        // Both title and description must be non-empty and free of the Unicode replacement
        // character U+FFFD, which marks bytes that could not be decoded.
        return !TextUtils.isEmpty(title) && !title.contains("\uFFFD") &&
                !TextUtils.isEmpty(description) && !description.contains("\uFFFD");
    }

    public String getSiteName() {
        return siteName;
    }

    public String getUrl() {
        return url;
    }

    public static class DateComparator implements Comparator<NewsItem> {

        public DateComparator() {

        }

        @Override
        public int compare(NewsItem item1, NewsItem item2) {

            int result = 0;

            // Dated items sort newest first because item2 is compared to item1. An item without a
            // date sorts before any dated item, and two undated items compare equal.
            if (item1.getParsedDate() != null && item2.getParsedDate() != null)
                result = item2.getParsedDate().compareTo(item1.getParsedDate());
            else if (item1.getParsedDate() == null && item2.getParsedDate() != null)
                result = -1;
            else if (item2.getParsedDate() == null && item1.getParsedDate() != null)
                result = 1;


            return result;
        }
    }
}
