package app.di;

import org.robolectric.Shadows;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.LeaderboardsClient;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import app.database.AppDatabase;
import app.intercom.IntercomChat;
import app.remoteconfig.ConfigLoader;
import forex.base.logic.GamePlanner;
import forex.base.testmode.TestModeState;

/**
 * The game's application as Robolectric hosts it (robolectric.properties names it for every test and the start
 * command). The host has no Google Play services: binding their advertising-id service fails there, as on a device
 * without them, instead of connecting to nothing and leaving the Facebook SDK's wait hanging. Robolectric starts
 * every test's application in the same JVM: the app's process-wide holders (the graph, the game's receivers, the
 * loaded config, local broadcasts, the trade database, the chat's state, the sign-in and Play Games
 * stand-in stores) start empty each time, as in a new process.
 */
public class HostGameApplication extends GameApplication {
    @Override
    public void prepareApp() {
        try {
            // Each named static goes back to null, or false for a boolean, as a new process would
            // find it.
            clear(AppComponentHolder.class, "component");
            clear(ConfigLoader.class, "config");
            clear(ConfigLoader.class, "defaultConfig");
            for (String flag : new String[] {"isChatInitialized", "isUserInitialized", "isUserLoggedIn"}) {
                clear(IntercomChat.class, flag);
            }
            clear(LocalBroadcastManager.class, "mInstance");
            clear(AppDatabase.class, "dbHelper");
            // The processors list is emptied in place; clear() would set the field to null
            // instead.
            Field processors = GamePlanner.class.getDeclaredField("processors");
            processors.setAccessible(true);
            ((List<?>) processors.get(null)).clear();
            // Drops the previous test's session; start-up sets a new one off the main thread.
            setSessionStore(null);
            new TestModeState(this).setEnabled(false); // the test menu's weekend toggle
            Storage.getInstance(this).clear(); // the sign-in library keeps its signed-in account
            clear(com.google.android.gms.auth.api.signin.internal.zzp.class, "zzbn"); // and caches it once read
            // These Play Games stores are static maps; emptied, each test starts with no boards,
            // names or unlocked achievements.
            for (String name : new String[] {"boards", "names"}) {
                ((Map<?, ?>) field(LeaderboardsClient.class, name)).clear();
            }
            ((Map<?, ?>) field(AchievementsClient.class, "unlocked")).clear();
        } catch (ReflectiveOperationException e) {
            // A renamed or removed field stops start-up instead of letting the last test's state
            // leak in.
            throw new IllegalStateException(e);
        }
        // Declared before super.prepareApp, so a bind attempted during start-up already fails
        // instead of hanging.
        Shadows.shadowOf(this).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        super.prepareApp();
    }

    /**
     * Resets a static field: false for a primitive boolean, null otherwise. A static of any other
     * primitive type makes set throw.
     */
    private static void clear(Class<?> holder, String name) throws ReflectiveOperationException {
        Field field = holder.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, field.getType() == boolean.class ? Boolean.FALSE : null);
    }

    /**
     * Reads a static field whatever its access.
     */
    private static Object field(Class<?> holder, String name) throws ReflectiveOperationException {
        Field field = holder.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
