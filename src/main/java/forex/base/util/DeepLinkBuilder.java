/*
 * Appends tracking query parameters to outgoing links. buildDeepLinkParams takes the parameter
 * keys from remote config, or a built-in list when config gives none. It turns each key into a
 * "key=value&" fragment and appends the fragments whose key the link does not already carry. If
 * anything in that pass throws, it falls back to appendTrackingParams, which adds only utm_source
 * and the stored token. buildLink runs that step and then adds screen_name when it is still
 * absent.
 */
package forex.base.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import app.database.AppDatabase;
import app.partner.ReferrerStore;
import app.remoteconfig.ConfigLoader;
import app.res.StringResources;

import com.cyvovia.game.models.PushLaunchSettings;
import com.cyvovia.game.models.Workspace;

import forex.base.fragment.PromoWebFragment;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class DeepLinkBuilder {

    private Context context;
    private AppDatabase accountInfo;
    private SharedPreferences preferences;
    private Workspace userAccount;
    private ReferrerStore campaignTracker;

    public DeepLinkBuilder(Context context, Workspace workspace) {
        this.context = context;
        // Each builder opens its own AppDatabase and ReferrerStore, and LinkOpener creates a fresh
        // builder for every link it opens.
        accountInfo = new AppDatabase(this.context);
        preferences = this.context.getSharedPreferences("forex.base.service.SHARED_PREFERENCES", Context.MODE_PRIVATE);
        userAccount = workspace;
        campaignTracker = new ReferrerStore(this.context);
    }

    public String appendScreenName(String url, String screenName) {
        if (!TextUtils.isEmpty(url) && !url.contains("screen_name")) {
            url += "&screen_name=" + screenName;
        }
        return url;
    }

    public String buildLink(String url, String screenName) {
        // With the built-in key list, screen_name is already written, either from the referrer
        // store or as "empty", so the next step leaves the link alone. It adds the name only when
        // config omits that key or the fallback path ran.
        String link = buildDeepLinkParams(url);
        link = appendScreenName(link, screenName);
        return link;
    }

    private String appendTrackingParams(String url) {
        String installSource = campaignTracker.getInstallReferrerSource();
        // Adds only parameters the link lacks; a null referrer source or no stored token leaves
        // the link as it was.
        if (installSource != null && !url.contains("utm_source=")) {
            url = String.format("%s&utm_source=%s", url, installSource);
        }
        // append token
        if (preferences.contains("FIREBASE_TOKEN") && !url.contains("token=")) {
            try {
                // The token is URL-encoded; if encoding throws, the link is returned without a
                // token.
                url = String.format("%s&token=%s", url, URLEncoder.encode(preferences.getString("FIREBASE_TOKEN", ""), "UTF8"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return url;
    }

    public String buildDeepLinkParams(String url) {
        try {
            StringBuilder urlBuilder = new StringBuilder();
            Map<String, String> params = new HashMap<>();
            // Any failure in this pass, such as a missing config, jumps to the catch below and the
            // fallback path.
            String[] extraParamsKeys = ConfigLoader.getConfig(context).promotionTracker.lines;
            if (extraParamsKeys == null || extraParamsKeys.length == 0) {
                extraParamsKeys = new String[]{"token", "app_name", "screen_name", "app_version", "userid", "balance",
                        "profit", "utm_source", "install_source", "appName", "experiment"};
            }
            Log.d("deep_extra_params", ConfigLoader.getConfig(context).promotionTracker.getText());

            if (extraParamsKeys != null) {
                for (String extraParamKey : extraParamsKeys) {
                    // Every value carries its own trailing '&', so the fragments can be
                    // concatenated in any order.
                    if (extraParamKey.equals("app_name")) {
                        params.put("app_name", String.format(Locale.getDefault(), "app_name=%s&", context.getApplicationContext().getPackageName()));
                    } else if (extraParamKey.equals("app_version")) {
                        params.put("app_version", String.format(Locale.getDefault(), "app_version=%d&", getAppVersionCode()));
                    } else if (extraParamKey.equals("userid")) {
                        params.put("userid", String.format(Locale.getDefault(), "userid=%s&",
                                preferences.getString("forex.base.service.DEVICE_UUID", "")));
                    } else if (extraParamKey.equals("balance")) {
                        // %.0f rounds to a whole number; a balance of 1234.56 is sent as 1235.
                        params.put("balance", String.format(Locale.getDefault(), "balance=%.0f&",
                                userAccount.getAccount().getBalance()));
                    } else if (extraParamKey.equals("profit")) {
                        params.put("profit", String.format(Locale.getDefault(), "profit=%.0f&",
                                accountInfo.getTotalBalance()));
                    } else if (extraParamKey.equals("appName")) {
                        params.put("appName", String.format(Locale.getDefault(), "appName=%s&",
                                URLEncoder.encode(context.getString(StringResources.app_name), "UTF-8").replace("+", "%20")));
                    } else if (extraParamKey.equals("experiment")) {
                        if (ConfigLoader.getConfig(context) != null && !TextUtils.isEmpty(ConfigLoader.getConfig(context).experiment.version)) {
                            params.put("experiment", String.format(Locale.getDefault(), "experiment=%s&", ConfigLoader.getConfig(context).experiment.version));
                        } else {
                            params.put("experiment", "experiment=empty&");
                        }
                    } else if (extraParamKey.equals("push_key")) {
                        // push_key is not in the built-in list, so this branch runs only when
                        // remote config names it.
                        if (PushLaunchSettings.instance != null && !TextUtils.isEmpty(PushLaunchSettings.instance.getPushKey())) {
                            params.put("push_key", String.format(Locale.getDefault(), "push_key=%s&", PushLaunchSettings.instance.getPushKey()));
                        } else {
                            params.put("push_key", "push_key=empty&");
                        }
                    } else {
                        if (extraParamKey.equals("utm_source")) {
                            String installSource = campaignTracker.getInstallReferrerSource();
                            // Unlike other keys, an absent or empty install source drops
                            // utm_source entirely rather than sending "empty".
                            if (installSource != null && !installSource.isEmpty()) {
                                params.put("utm_source", "utm_source=" + installSource + "&");
                            }
                        } else if (extraParamKey.equals("token")) {
                            // append token
                            if (preferences.contains("FIREBASE_TOKEN")) {
                                try {
                                    params.put("token", "token=" + URLEncoder.encode(
                                            preferences.getString("FIREBASE_TOKEN", ""),
                                            "UTF8") + "&");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            // get from referrer or fallback empty
                            if (campaignTracker.getPreferences().contains(extraParamKey)
                                    && !campaignTracker.getReferrerValue(extraParamKey).isEmpty()) {
                                params.put(extraParamKey, extraParamKey
                                        + "=" + campaignTracker.getReferrerValue(extraParamKey) + "&");
                            } else {
                                params.put(extraParamKey, extraParamKey + "=empty&");
                            }
                        }
                    }
                }
            }
            if (url.contains("?")) {
                urlBuilder.append(String.format("%s&", url));
            } else {
                urlBuilder.append(String.format("%s?", url));
            }
            // HashMap iteration order is unspecified, so parameters do not appear in the order of
            // the key list.
            Set set = params.entrySet(); // Get a set of the entries
            Iterator iterator = set.iterator(); // Get an iterator
            while (iterator.hasNext()) {
                Map.Entry mentry = (Map.Entry) iterator.next();
                // Checks the original link, not the builder, so a key already passed in as "?key="
                // or "&key=" keeps the caller's value.
                if (!url.contains("&" + mentry.getKey() + "=")
                        && !url.contains("?" + mentry.getKey() + "=")) {
                    urlBuilder.append(mentry.getValue()); // Append each value not already in the url
                }
            }
            // When every fragment was skipped, a link that had a query ends in '&' and is trimmed
            // back to the input, while one without a query keeps the added '?'.
            String finalUrl = urlBuilder.toString();
            // remove trailing ampersand
            if (finalUrl.charAt(finalUrl.length() - 1) == '&') finalUrl = finalUrl.substring(0,
                    finalUrl.length() - 1);

            // Remove the literal token placeholder
            finalUrl = finalUrl.replace("token=token&", "");
            Log.d("deep_link_params", finalUrl);
            return finalUrl;

        } catch (Exception e) {
            // Logs under PromoWebFragment's class name. Reaching this point means the parameter
            // pass failed, so only utm_source and token are added.
            Log.e(PromoWebFragment.class.getCanonicalName(), e.getMessage(), e);
        }
        String rawUrl = appendTrackingParams(url);
        Log.d("deep_link_params", rawUrl);
        return rawUrl;
    }

    private int getAppVersionCode() {
        int code;
        try {
            code = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package can't be found, the fixed code 267 is reported instead.
            code = 267;
        }
        return code;
    }
}
