package app.di;

import org.robolectric.Shadows;

import java.lang.reflect.Field;
import java.util.List;

import app.remoteconfig.ConfigLoader;
import forex.base.logic.GamePlanner;

/**
 * The game's application as Robolectric hosts it (robolectric.properties names it for every test and the start
 * command). The host has no Google Play services: binding their advertising-id service fails there, as on a device
 * without them, instead of connecting to nothing and leaving the Facebook SDK's wait hanging. Robolectric starts
 * every test's application in the same JVM: the app's process-wide holders (the graph, the game's receivers, the
 * loaded config) start empty each time, as in a new process.
 */
public class HostGameApplication extends GameApplication {
    @Override
    public void prepareApp() {
        try {
            clear(AppComponentHolder.class, "component");
            clear(ConfigLoader.class, "config");
            clear(ConfigLoader.class, "defaultConfig");
            Field processors = GamePlanner.class.getDeclaredField("processors");
            processors.setAccessible(true);
            ((List<?>) processors.get(null)).clear();
            setSessionStore(null);
            clear(app.database.AppDatabase.class, "dbHelper");
            com.google.android.gms.auth.api.signin.internal.Storage.getInstance(this).clear(); // the sign-in library keeps its store
            for (String name : new String[] {"boards", "names"}) ((java.util.Map<?, ?>) field(com.google.android.gms.games.LeaderboardsClient.class, name)).clear();
            ((java.util.Map<?, ?>) field(com.google.android.gms.games.AchievementsClient.class, "unlocked")).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Shadows.shadowOf(this).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        super.prepareApp();
    }

    private static void clear(Class<?> holder, String name) throws ReflectiveOperationException {
        Field field = holder.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    private static Object field(Class<?> holder, String name) throws ReflectiveOperationException {
        Field field = holder.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
