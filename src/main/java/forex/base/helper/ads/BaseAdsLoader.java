/*
 * Shared state for ad providers: a weakly held activity, the type of the ad being shown and
 * whether it earned a reward, all published as local broadcasts. Subclasses call setAdType before
 * showing, markRewarded on completion and broadcastClosed on close, which reports both values and
 * then resets them.
 */
package forex.base.helper.ads;

import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.lang.ref.WeakReference;

public abstract class BaseAdsLoader implements AdsProvider {
    private LocalBroadcastManager broadcastManager;
    private AdType adType = AdType.NONE;
    /**
     * Held weakly so a finished activity can be collected; getActivity then returns null.
     */
    private WeakReference<AppCompatActivity> activityRef;
    private boolean rewarded = false;

    public BaseAdsLoader(Context context) {
        broadcastManager = LocalBroadcastManager.getInstance(context);
    }

    /**
     * Carries no extras, so listeners tell a load apart from unavailability by the action alone.
     */
    protected void broadcastAdState(boolean loaded) {
        String action = loaded ? "ADS_LOADED" : "ADS_NOT_AVAILABLE";
        Intent intent = new Intent(action);
        broadcastManager.sendBroadcast(intent);
    }

    protected void markRewarded() {
        rewarded = true;
    }

    protected void broadcastClosed() {
        String action = "ADS_CLOSED";
        // Example: a rewarded ad watched to the end sends action ADS_CLOSED with AdsState
        // ADS_REWARDED, AdsRewarded true and AdsType ADS_REWARDED; a skipped one sends AdsState
        // ADS_CLOSED and false.
        String state = rewarded ? "ADS_REWARDED" : action;
        Intent intent = new Intent(action);
        intent.putExtra("AdsState", state);
        intent.putExtra("AdsRewarded", rewarded);
        intent.putExtra("AdsType", adType);
        broadcastManager.sendBroadcast(intent);
        // Reset after sending, so the next ad starts unrewarded with type NONE.
        rewarded = false;
        adType = AdType.NONE;
    }

    protected void setAdType(AdType adType) {
        this.adType = adType;
    }

    @Override
    public void initialize(AppCompatActivity activity, String appKey) {
        // The first live activity is kept; later calls replace it only after the stored one is
        // gone, finishing or destroyed.
        AppCompatActivity current = getActivity();
        if (current == null || current.isFinishing() || current.isDestroyed()) {
            activityRef = new WeakReference<>(activity);
        }
    }

    protected AppCompatActivity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }
}
