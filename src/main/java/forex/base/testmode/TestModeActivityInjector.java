/*
 * Static setters through which a dependency-injection component fills TestModeActivity's
 * package-private fields: the server mode holder, link parser, opinions holder, story launcher and
 * Firestore instance. They only assign, with no checks, so a null argument leaves the field null.
 */
package forex.base.testmode;

import com.google.firebase.firestore.FirebaseFirestore;

import app.di.Storyboard;
import forex.base.testmode.creatives.CreativesOpinionsHolder;
import forex.base.util.parser.CreativeLinkParser;

public final class TestModeActivityInjector {

    public static void injectModeConfig(TestModeActivity instance, ServerModeHolder modeConfig) {
        instance.modeConfig = modeConfig;
    }

    public static void injectStrings(TestModeActivity instance, CreativeLinkParser strings) {
        instance.strings = strings;
    }

    public static void injectNavigator(TestModeActivity instance, CreativesOpinionsHolder navigator) {
        instance.navigator = navigator;
    }

    public static void injectBannerSender(TestModeActivity instance, Storyboard bannerSender) {
        instance.bannerSender = bannerSender;
    }

    public static void injectFirestore(TestModeActivity instance, FirebaseFirestore firestore) {
        instance.firestore = firestore;
    }
}
