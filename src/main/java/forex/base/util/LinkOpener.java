/*
 * Opens links, preferring a Custom Tab styled with the app's status-bar color and a back-arrow
 * close icon; the tracked variants first run the link through DeepLinkBuilder. If the Custom Tab
 * can't launch, openUrl takes over. Market links go to a plain ACTION_VIEW intent and anything
 * else to a browser intent; a failed market launch also falls back to the browser. The Custom Tab
 * and market intents carry FLAG_ACTIVITY_NEW_TASK so that a non-activity context can start them.
 */
package forex.base.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;

import app.res.ColorRes;
import app.res.DrawableIds;
import app.res.StringResources;

import com.cyvovia.game.models.Workspace;

public class LinkOpener {

    public static void openTrackedLink(String url,
                                       String screenName,
                                       boolean hubLink,
                                       Context context,
                                       Workspace workspace,
                                       int colorSchemeId) {
        DeepLinkBuilder deepLinkBuilder = new DeepLinkBuilder(context, workspace);
        // Adds tracking parameters and screen_name; openTrackedUrl below does the same without the
        // screen_name step.
        url = deepLinkBuilder.buildLink(url, screenName);
        openCustomTab(url, context, colorSchemeId);
    }

    public static void openUrl(String url, Context context) {
        try {
            if (isMarketLink(url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setData(Uri.parse(url));
                context.startActivity(intent);
            } else {
                openInBrowser(url, context);
            }
        } catch (Exception e) {
            openInBrowser(url, context);
        }
    }

    public static void openTrackedUrl(String url, Context context, Workspace workspace, int colorSchemeId) {
        DeepLinkBuilder deepLinkBuilder = new DeepLinkBuilder(context, workspace);
        url = deepLinkBuilder.buildDeepLinkParams(url);
        openCustomTab(url, context, colorSchemeId);
    }

    public static void openCustomTab(String url, Context context, int colorSchemeId) {
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(ContextCompat.getColor(context, ColorRes.statusBarColor));
        builder.setCloseButtonIcon(BitmapFactory.decodeResource(context.getResources(), DrawableIds.ic_arrow_back_24dp));
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // Any launch failure, such as no app to handle the link, is retried through openUrl.
            customTabsIntent.launchUrl(context, Uri.parse(url));
        } catch (Exception e) {
            e.printStackTrace();
            openUrl(url, context);
        }
    }

    private static void openInBrowser(String url, Context context) {
        try {
            Intent intent = BrowserIntents.createViewIntent(url);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Last step of the fallback chain: the failure is only logged and the link is not
            // opened.
            Log.e("LinkOpener", "openCustomTab: " + StringResources.no_installed_browser);
        }
    }

	public static boolean isMarketLink(String url) {
		boolean isMarketLink = false;
		if (!TextUtils.isEmpty(url)) {
			Uri uri = Uri.parse(url);
			String urlScheme = uri.getScheme();
			if (!TextUtils.isEmpty(urlScheme) && urlScheme.equals("market")) {
				isMarketLink = true;
			}
		}
		return isMarketLink;
	}
}
