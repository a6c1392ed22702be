/*
 * Gson-mapped title text for a language and an optional region, with equality over all three
 * fields and a lookup test.
 */
package com.cyvovia.game.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class LocalizedTitle {
    public String getLanguage() {
        return language;
    }

    public String getRegion() {
        return region == null ? "" : region;
    }

    public String getTitle() {
        return title;
    }

    @SerializedName("language")
    private String language;

    @SerializedName("region")
    private String region;

    @SerializedName("title")
    private String title;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || LocalizedTitle.class != o.getClass()) return false;

        LocalizedTitle that = (LocalizedTitle) o;
        // The region is compared with TextUtils.equals, so two null regions count as equal.
        return language.equals(that.language) &&
                title.equals(that.title) &&
                TextUtils.equals(region, that.region);

    }

    /**
     * A null region acts as a wildcard. A title for "en" with no region matches both ("en", "US")
     * and ("en", "GB"), while one with region "US" matches only ("en", "US").
     */
    public boolean matches(String newLanguage, String newRegion) {
        return language.equals(newLanguage) &&
                (region == null || region.equals(newRegion));
    }
}
