/*
 * Checks how the launcher's referrer check stores the install referrer. One test fakes a store
 * package whose referrer service returns a UTM query, then reads the preferences that
 * ReferrerStore keeps. The other runs with no store installed and expects the check to be marked
 * done with nothing saved.
 */
package forex.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import app.di.AppComponentHolder;
import app.partner.ReferrerStore;

@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The referrer check the launcher runs once the main screen has launched. */
    private ReferrerStore loadReferrerAtLaunch() {
        // The main activity is built but not taken through its lifecycle. The component injects
        // its fields so the session manager's referrer utility can run on its own. After the
        // looper idles, a fresh ReferrerStore reads what was persisted.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).get();
        AppComponentHolder.INSTANCE.getComponent(app).inject(main);
        main.sessionManager.getReferrerUtil().loadReferrerInfo(main);
        ShadowLooper.idleMainLooper();
        return new ReferrerStore(app);
    }

    @Test
    public void theStoresReferrerIsKeptAsTheInstallsCampaign() {
        // A Play Store whose referrer service answers with the link the app was installed from.
        ServiceInfo service = new ServiceInfo();
        service.packageName = "com.android.vending";
        // The package declares the referrer service so that the package manager finds it for the
        // bind intent below.
        service.name = "com.google.android.finsky.externalreferrer.GetInstallReferrerService";
        PackageInfo store = new PackageInfo();
        store.packageName = service.packageName;
        store.versionCode = 80837300;
        store.services = new ServiceInfo[] {service};
        Shadows.shadowOf(app.getPackageManager()).installPackage(store);
        Intent bind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE")
                .setComponent(new ComponentName(service.packageName, service.name));
        // Robolectric hands this stub to a bindService call for that intent and component, so the
        // client talks to it in place of a real service.
        Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle request) {
                        Bundle details = new Bundle();
                        details.putString("install_referrer",
                                "utm_source=google&utm_medium=cpc&utm_campaign=spring&utm_content=banner&utm_term=forex");
                        return details;
                    }
                });

        SharedPreferences referrer = loadReferrerAtLaunch().getPreferences();

        // utm_medium is kept as cpc. The source joins utm_source=google, utm_campaign=spring and
        // utm_content=banner with underscores into google_spring_banner, and utm_term becomes the
        // click id forex.
        assertEquals("cpc", referrer.getString("utm_medium", null));
        assertEquals("google_spring_banner", referrer.getString("INSTALL_REFERRER_SOURCE", null));
        assertEquals("forex", referrer.getString("INSTALL_REFERRER_CLICK_ID", null));
    }

    @Test
    public void withoutAStoreToAskTheReferrerCountsAsCheckedAndNothingIsKept() {
        ReferrerStore referrer = loadReferrerAtLaunch();

        // With no service to bind, the check still counts as done and no UTM value is saved.
        assertTrue(referrer.isInstallReferrerChecked());
        assertNull(referrer.getPreferences().getString("utm_source", null));
    }
}
