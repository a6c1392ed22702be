/*
 * Keeps one in-memory launch record, fills it with the app version and a URL, and stores it as
 * JSON in SharedPreferences with the previously stored record attached as its parent. The record
 * is static and shared across the process, so saveLaunchState changes the same object that
 * getLaunchState and isRecentLaunch read.
 */
package forex.base.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.cyvovia.game.models.TreeNode;

import com.google.gson.Gson;

import java.util.Date;

public class LaunchStateHelper {

    private static String launchStateKey = "forex.base.helper.CURRENT_LAUNCH_STATE";
    /**
     * There is a single shared record; each save overwrites its fields instead of creating a new
     * one.
     */
    private static TreeNode launchState;

    static{
        launchState = new TreeNode();
    }

    public static void saveLaunchState(Context context, SharedPreferences urlPrefs, String url) {

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // If the package lookup fails, label and position keep whatever they held before.
            launchState.label = packageInfo.versionName;
            launchState.position = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        launchState.code = url;

        // keep only one level of history: the stored state loses its own predecessor
        TreeNode prevLaunchState = readLaunchState(urlPrefs);
        if(prevLaunchState != null) {
            prevLaunchState.parent = null;
            launchState.parent = prevLaunchState;
        }
        if (urlPrefs != null) {
            // With null prefs the in-memory record is still updated, but nothing is stored.
            urlPrefs.edit().putString(launchStateKey, new Gson().toJson(launchState)).apply();
        }
    }

    public static boolean isRecentLaunch(){
        // The launch counts as recent when the in-memory record's createdAt is at most 10000 ms
        // (ten seconds) before now.
        return new Date().getTime() - getLaunchState().createdAt.getTime() <= 10000L;
    }

    public static TreeNode getLaunchState(){
        return launchState;
    }

    public static Date getLaunchDate(Context context){
        TreeNode state = readLaunchState(context.getSharedPreferences("forex.base.SHARED_PREFERENCES", Context.MODE_PRIVATE));
        return (state != null ? state.createdAt : null);
    }

    /**
     * Returns null when prefs are null, the key is missing or empty, or the JSON fails to parse.
     */
    private static TreeNode readLaunchState(SharedPreferences urlPrefs){
        TreeNode result = null;
        if(urlPrefs != null && urlPrefs.contains(launchStateKey)){
            String url = urlPrefs.getString(launchStateKey, "");
            if(!TextUtils.isEmpty(url)){
                try {
                    result = new Gson().fromJson(url, TreeNode.class);
                }catch (Exception ignored){}
            }
        }
        return result;
    }
}
