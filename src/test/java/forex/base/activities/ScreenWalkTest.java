/*
 * Walks every screen reachable in a few touches from the main screen on a 720 x 1480 px display
 * and gathers layout and touch faults in one list instead of stopping at the first. The test moves
 * with tap, which sends a real down and up and then draws frames so animations run. Each intent a
 * tap starts is built and settled by open. Every screen, dialog or drawer goes to check, which
 * walks the visible tree with shown, then tests room with onScreen and touch with reaches.
 */
package forex.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.di.GameApplication;
import app.res.ViewIds;

/**
 * The ways in by touch from the start on a phone of 360 x 740 dp: the installer question's Cancel, the toolbar's menu,
 * then each drawer item and each widget. Every screen reached must give each control and each text it shows room on
 * the screen, and a touch on the control (its middle, or else near an edge or corner) must reach it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {

    /**
     * Shared by check and open for the whole test; entries are only appended, and the final
     * assertion prints them all.
     */
    private final List<String> faults = new ArrayList<>();

    @Test
    public void everyControlWithinThreeTouchesOfTheStartHasRoomAndTakesATouch() throws Exception {
        MainActivity main = MainScreenTest.openMainScreen((GameApplication) RuntimeEnvironment.getApplication());
        View window = main.getWindow().getDecorView();
        DrawerLayout drawer = main.findViewById(ViewIds.drawer_layout);
        // The main decor view is both the touch target and the whole tree to check.
        check("main screen", window, window);

        tap(window, byDescription(window, "Open navigation drawer"));
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        // Only the navigation view's subtree is checked, but its bounds are still measured against
        // the full window.
        check("drawer", window, main.findViewById(ViewIds.nav_view));
        for (String item : new String[]{"Settings", "Top traders", "History", "Achievements", "Top brokers"}) {
            // A drawer item may leave the drawer closed, and byText only accepts shown views, so
            // the drawer is reopened before the next item is looked up.
            if (!drawer.isDrawerOpen(GravityCompat.START)) {
                tap(window, byDescription(window, "Open navigation drawer"));
            }
            tap(window, byText(main.findViewById(ViewIds.nav_view), item));
            // getNextStartedActivity takes the intent the tap recorded off the queue, so each item
            // sees only its own screen; null means the tap started nothing.
            open("drawer: " + item, Shadows.shadowOf(main).getNextStartedActivity());
        }
        tap(window, byDescription(window, "Open navigation drawer"));
        tap(window, byText(main.findViewById(ViewIds.nav_view), "New game"));
        // New game shows a dialog, which has its own window, so the dialog's decor view serves as
        // both window and part.
        Dialog newGame = ShadowDialog.getLatestDialog();
        check("drawer: New game", newGame.getWindow().getDecorView(), newGame.getWindow().getDecorView());
        newGame.dismiss();
        // Closed at once, without sliding, so the widgets beneath are uncovered when they are
        // tapped.
        drawer.closeDrawer(GravityCompat.START, false);
        for (String widget : new String[]{"Top brokers", "Closed trades", "Leaderboard"}) {
            tap(window, byText(main.findViewById(ViewIds.widgets), widget));
            open("widget: " + widget, Shadows.shadowOf(main).getNextStartedActivity());
        }
        // Comparing with an empty list, rather than asserting emptiness, makes a failure print
        // every fault.
        assertEquals(new ArrayList<>(), faults);
    }

    private void open(String way, Intent intent) {
        if (intent == null) {
            faults.add(way + " opened nothing");
            return;
        }
        // The tap only records the intent, so the activity is built here; setup takes it through
        // creation to visible, and a second of looper time lets posted work finish.
        Activity screen = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        idle(1000);
        check(way + " (" + screen.getClass().getSimpleName() + ")", screen.getWindow().getDecorView(), screen.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // Needs an explicit component in the intent; a class that cannot be loaded fails the
            // test at once.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Each shown control and text: not 0 px, on the screen (scrolled to, where it scrolls), and reached by a touch. */
    private void check(String screen, View window, View part) {
        for (View view : shown(part, new ArrayList<>())) {
            // A TextView with empty text counts only if clickable, so blank labels are never
            // reported.
            boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
            if (!view.isClickable() && !text) {
                continue;
            }
            String name = screen + ": " + describe(view);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name + " is 0 px");
                continue;
            }
            if (!onScreen(window, view)) {
                // Asks scrolling ancestors to bring the whole view in immediately, then looks
                // again; only a view still off after that is a fault.
                view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
                idle(100);
                if (!onScreen(window, view)) {
                    faults.add(name + " is off the screen");
                    continue;
                }
            }
            // Disabled controls need not press, and non-clickable text needs only room.
            if (view.isClickable() && view.isEnabled() && !reaches(window, view)) {
                faults.add(name + " is not reached by a touch");
            }
        }
    }

    /**
     * Depth-first with parents before children; an invisible or gone view prunes its whole
     * subtree. Returns the same list it was given.
     */
    private static List<View> shown(View view, List<View> into) {
        if (view.getVisibility() != View.VISIBLE) {
            return into;
        }
        into.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), into);
            }
        }
        return into;
    }

    /**
     * True only when part of the view escapes all clipping and its middle lies in the window; a
     * 100 px wide view at x = 700 has its middle at 750, past the 720 px width, and fails.
     */
    private static boolean onScreen(View window, View view) {
        int[] at = middle(view);
        Rect visible = new Rect();
        return view.getGlobalVisibleRect(visible) && at[0] >= 0 && at[1] >= 0 && at[0] < window.getWidth() && at[1] < window.getHeight();
    }

    /** A finger held on the view presses it (on its middle, or else near an edge or corner that nothing above covers). */
    private static boolean reaches(View window, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Nine probes, middle first, then 10% and 90% along each axis; a 200 x 80 px view at (40,
        // 300) is tried at (140, 340), (140, 308), (140, 372), then (60, 340) and so on.
        for (float fx : new float[]{0.5f, 0.1f, 0.9f}) {
            for (float fy : new float[]{0.5f, 0.1f, 0.9f}) {
                float x = at[0] + view.getWidth() * fx, y = at[1] + view.getHeight() * fy;
                long now = SystemClock.uptimeMillis();
                window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                // Waits past the tap timeout because a view inside a scrolling container shows as
                // pressed only after that delay.
                idle(ViewConfiguration.getTapTimeout() + 10);
                boolean pressed = view.isPressed();
                // Cancel rather than up, so a probe never clicks or opens a screen.
                window.dispatchTouchEvent(MotionEvent.obtain(now, SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, x, y, 0));
                if (pressed) {
                    return true;
                }
            }
        }
        return false;
    }

    /** A tap, then a second of frames drawn (the drawer slides in and out as it is drawn). */
    private static void tap(View window, View view) {
        int[] at = middle(view);
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        // The up comes 50 ms after the down at the same point, which the view takes as a click.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        // One window-sized bitmap is reused for 60 frames 16 ms apart, about a second.
        Canvas frame = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 60; i++) {
            idle(16);
            window.draw(frame);
        }
    }

    private static int[] middle(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Window coordinates with integer halves; a view at (10, 20) sized 101 x 40 gives (60,
        // 40).
        return new int[]{at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    private static View byText(View part, String text) {
        ArrayList<View> found = new ArrayList<>();
        part.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // The search also matches text within longer text, so only shown views with exactly this
        // text are kept, and exactly one must remain.
        found.removeIf(view -> !view.isShown() || !((TextView) view).getText().toString().equals(text));
        assertEquals("one shown \"" + text + "\"", 1, found.size());
        return found.get(0);
    }

    private static View byDescription(View window, String description) {
        ArrayList<View> found = new ArrayList<>();
        // Unlike byText, hidden views count here, so the description must be unique in the whole
        // window.
        window.findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, found.size());
        return found.get(0);
    }

    private static String describe(View view) {
        // Starts from the numeric id, or nothing for a view without one.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getId();
        try {
            // Resource lookup throws for an id not found in resources, leaving the numeric form.
            id = " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException generated) {
            // an id made at run time has no name
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        return view.getClass().getSimpleName() + id + text;
    }

    private static void idle(long millis) {
        // Runs the paused main looper's tasks that fall due within the given time, advancing its
        // clock.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }
}
