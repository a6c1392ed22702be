package app.start;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import androidx.appcompat.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import app.di.GameApplication;
import app.remoteconfig.ConfigLoader;
import com.cyvovia.game.models.ChartModel;
import com.cyvovia.game.models.InstrumentData;
import forex.base.service.MainService;
import forex.base.service.NewsLoaderService;

import pricefeed.PriceFeedServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.Arrays;

/**
 * The README's start command (not a test: it asserts nothing). Robolectric creates the application
 * named in the manifest, launches the launcher activity as the launcher would, runs the main looper
 * long enough for the start-up work, then writes target/screen.png and target/screen.txt (the
 * visible views).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartApp {

    @Test
    public void start() throws Exception {
        // The game's price server is the stand-in on this machine; the app finds it through its remote
        // config value SERVER_QUOTES.
        PriceFeedServer prices = new PriceFeedServer();
        // With LazyApplication ON, the application is created only by getApplication() below, so
        // both system properties must be set before that call.
        File remoteConfig = new File("target/start-remote-config.json");
        remoteConfig.getParentFile().mkdirs();
        try (PrintWriter out = new PrintWriter(remoteConfig)) {
            out.println("{\"SERVER_QUOTES\": \"" + prices.url() + "\"}");
        }
        System.setProperty("firebase.remoteconfig.file", remoteConfig.getPath());
        // The content the game reads from Firebase Storage ships with the main code.
        System.setProperty("firebase.storage.dir", "src/main/firebase-storage");
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Null when the manifest declares no activity in the launcher category.
        if (launch == null) {
            System.out.println("No launcher activity is in the build yet: only the application started.");
            return;
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("The launcher activity " + launch.getComponent().getClassName()
                    + " is not in the build yet (README: files still out): only the application started.");
            return;
        }
        // Robolectric runs no bound service by itself: the host starts the services the game binds
        // (prices, news) and hands their binders to whoever binds them, as Android would.
        for (Class<? extends Service> bound : Arrays.asList(MainService.class, NewsLoaderService.class)) {
            Intent service = new Intent(app, bound);
            // create() runs onCreate before onBind, so the binder handed out comes from a fully
            // created service.
            IBinder binder = Robolectric.buildService(bound, service).create().get().onBind(service);
            Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service,
                    new ComponentName(app, bound), binder);
        }
        // setup() takes the activity through create, start, resume and visible, as a launch from
        // the launcher would.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        idle();
        // A sideloaded build (as here) is asked where it came from first; the user's Cancel goes on.
        if (ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()) {
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            TextView message = dialog.findViewById(android.R.id.message);
            System.out.println("Dialog: \"" + (message == null ? "" : message.getText()) + "\" -> Cancel");
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            // At most three tries. A task that throws ends one idle() call, and the next call
            // resumes with what is still queued. A clean pass breaks out.
            for (int round = 0; round < 3; round++) {
                try {
                    idle();
                    break;
                } catch (RuntimeException e) {
                    // Shown as is, then the looper goes on with the rest of its queue.
                    System.out.println("The main looper stopped on: " + rootCause(e) + " in " + appFrame(rootCause(e)));
                }
            }
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Launch")) {
            System.out.println("Launch: " + item.msg);
        }
        // The price service polls the stand-in every 5 s (its first poll may still go to the default address, before
        // the config is loaded); each answered poll is logged with the number of price series it got.
        for (int i = 0; i < 150 && ShadowLog.getLogsForTag("REQU").size() < 2; i++) {
            Thread.sleep(100);
        }
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("REQU")) {
            System.out.println("Price poll answered: " + item.msg + " series");
        }
        // A key that the remote-config file above does not name keeps its XML default through the reload.
        System.out.println("Config: landing_notification_success_trades = "
                + ConfigLoader.getConfig(app).landing_notification_success_trades + " (XML default)");
        // What the slots hold: the polled candles of each slot's pair, from the price stand-in.
        int slot = 0;
        // This cast holds only while the manifest names GameApplication; the class actually
        // created is printed above.
        for (ChartModel chart : ((GameApplication) app).getCurrentUser().getCharts()) {
            InstrumentData data = chart.getInstrumData();
            System.out.println("Slot " + slot++ + ": " + (chart.getPair() == null ? "-" : chart.getPair().getTitle()) + ", "
                    + (data == null || data.getValues() == null ? "no prices"
                    : data.getValues().size() + " candles, first " + data.getFirstValue().getValue()));
        }
        View root = activity.getWindow().getDecorView();
        try {
            draw(root);
            System.out.println("Wrote target/screen.png");
        } catch (RuntimeException e) {
            System.out.println("The screen could not be drawn: " + e);
        }
        try (PrintWriter out = new PrintWriter("target/screen.txt")) {
            dump(root, "", out);
        }
        System.out.println("Activity " + type.getName() + " resumed; wrote target/screen.txt");
    }

    private static void draw(View root) throws Exception {
        // A width of 0 means no layout pass has run. 720 × 1280 px matches the configured
        // w360dp-h640dp at xhdpi (2 px per dp).
        if (root.getWidth() == 0) { // else the window's own layout pass stands and is drawn as is
            root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 720, 1280);
        }
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        new File("target").mkdirs();
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Returns the first frame outside platform and library packages, so the printout points into
     * game code. If every frame matches the pattern, the top frame is used.
     */
    private static StackTraceElement appFrame(Throwable e) {
        for (StackTraceElement frame : e.getStackTrace()) {
            if (!frame.getClassName().matches("(java|javax|jdk|sun|org|kotlin|kotlinx|android|androidx|com\\.android)\\..*")) {
                return frame;
            }
        }
        return e.getStackTrace()[0];
    }

    /**
     * Follows getCause to the innermost exception, which usually names the real failure.
     */
    private static Throwable rootCause(Throwable e) {
        while (e.getCause() != null) {
            e = e.getCause();
        }
        return e;
    }

    /**
     * 30 rounds, each advancing 1 s of looper time and sleeping 100 ms. That gives background
     * threads time to post back: about 30 s of looper time and 3 s of wall time.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            Thread.sleep(100);
        }
    }

    private static void dump(View view, String indent, PrintWriter out) {
        // INVISIBLE and GONE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID ? "" : " #" + name(view);
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ", out);
            }
        }
    }

    /**
     * Views whose id is not a resource make getResourceEntryName throw, so the numeric id is
     * printed instead.
     */
    private static String name(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return Integer.toString(view.getId());
        }
    }
}
