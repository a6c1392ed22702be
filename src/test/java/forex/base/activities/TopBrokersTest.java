/*
 * Drives the top brokers screen and the partner gate. tapFirstBroker rebuilds the config's
 * top_brokers with a chosen list layout, listens for OPEN_PARTNER, opens the screen, checks the
 * row count and clicks the first row. opensThePartner then expects the open to stop with a
 * LinkageError raised in openPartner itself, which shows the partner open was reached. Other tests
 * cover the gate dialog's button and check that a destroyed screen's view model ignores later
 * config updates.
 */
package forex.base.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.di.GameApplication;
import app.remoteconfig.ConfigLoader;
import app.res.ViewIds;
import app.settings.CreativeConfig;
import app.ui.binding.BrokerListBase;
import forex.base.fragment.PreOpenBrokerFragment;
import forex.base.logic.PartnerBroadcasts;
import forex.base.models.partner.PartnerOpenData;
import forex.base.viewmodels.TopBrokersViewModel;

@RunWith(RobolectricTestRunner.class)
public class TopBrokersTest {

    // The partner open stops at PartnerDateFormat's pattern (a string the code hides, left empty): reaching it
    // means the open got past the gate and the link check to the open itself.
    private static void opensThePartner(ThrowingRunnable step) {
        // The top stack frame must be openPartner, which tells a stop at the open apart from one
        // in an earlier step.
        LinkageError stop = assertThrows(LinkageError.class, step::run);
        assertEquals("openPartner", stop.getStackTrace()[0].getMethodName());
    }

    /**
     * Local functional type that accepts both ShadowLooper::idleMainLooper and a view's
     * performClick; step::run adapts it for assertThrows.
     */
    private interface ThrowingRunnable {
        void run() throws Throwable;
    }

    /** Opens the screen with the config's brokers in layout listVer, checks list listId shows them, taps the first. */
    private static List<PartnerOpenData> tapFirstBroker(int listVer, int listId) {
        Context app = RuntimeEnvironment.getApplication();
        CreativeConfig topBrokers = ConfigLoader.getConfig(app).top_brokers;
        // Keeps the configured brokers but rebuilds the object through Gson so that only
        // screen.list_ver changes, e.g. {"screen":{"list_ver":1},"brokers":[...]}.
        ConfigLoader.getConfig(app).top_brokers = new Gson().fromJson("{\"screen\":{\"list_ver\":" + listVer
                + "},\"brokers\":" + new Gson().toJson(topBrokers.getBrokers()) + "}", CreativeConfig.class);
        List<PartnerOpenData> opens = new ArrayList<>();
        // Registered before the screen opens so the broadcast sent on tap is caught; its
        // partner_open extra carries the open as JSON.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                opens.add(new Gson().fromJson(intent.getStringExtra("partner_open"), PartnerOpenData.class));
            }
        }, new IntentFilter("OPEN_PARTNER"));

        TopBrokersActivity screen = Robolectric.buildActivity(TopBrokersActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = findList(screen.findViewById(listId));
        assertEquals(topBrokers.getBrokers().size(), list.getAdapter().getItemCount());
        // An exact 1000 × 2000 measure and layout make the RecyclerView create its rows, so
        // position 0 has a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click itself returns; idling the looper runs the queued work until openPartner
        // throws, and by then the receiver has added its entry, as the first test reads.
        opensThePartner(ShadowLooper::idleMainLooper);
        return opens;
    }

    /**
     * Depth-first search for the first RecyclerView at or under view; it returns null when there
     * is none, and a view that is not a ViewGroup ends the loop at once.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theConfiguredBrokersAreListedAndARowOpensItsPartner() {
        PartnerOpenData open = tapFirstBroker(0, ViewIds.broker1).get(0);
        assertEquals("1", open.getId()); // the config's broker, with its link and this screen as the entry point
        assertEquals("top_brokers", open.getEntryPoint());
        assertTrue(open.getUri().startsWith("https://broker.example.com/?"));
        assertFalse(open.isShowBrokerInfo()); // the list already shows the broker: no gate before the partner
    }

    @Test
    public void listVersionsOneAndTwoShowTheBrokersInTheSecondAndThirdLayouts() {
        tapFirstBroker(1, ViewIds.broker2);
        tapFirstBroker(2, ViewIds.broker3);
    }

    @Test
    public void theGatesButtonClosesItAndOpensThePartner() throws Exception {
        GameApplication game = (GameApplication) RuntimeEnvironment.getApplication();
        FragmentManager fragments = MainScreenTest.openMainScreen(game).getSupportFragmentManager();
        // With showBrokerInfo on, a partner open first shows PreOpenBrokerFragment, which is found
        // below by its class-name tag.
        ConfigLoader.getConfig(game).gate_partner_settings.showBrokerInfo = true;
        PartnerBroadcasts.sendPartnerOpen("1", "test", "https://broker.example.com/");
        ShadowLooper.idleMainLooper();
        DialogFragment gate = (DialogFragment) fragments.findFragmentByTag(PreOpenBrokerFragment.class.getName());
        assertNotNull(gate);

        // Tapping the gate's container carries on to the partner, so it must also end in
        // openPartner.
        opensThePartner(gate.getView().findViewById(ViewIds.container)::performClick);
        ShadowLooper.idleMainLooper();
        assertNull(fragments.findFragmentByTag(PreOpenBrokerFragment.class.getName()));
    }

    @Test
    public void aClosedScreensListNoLongerFollowsConfigUpdates() throws Exception {
        ActivityController<TopBrokersActivity> screen = Robolectric.buildActivity(TopBrokersActivity.class).setup();
        // The data binding sits on the content view's first child; its private viewModel field is
        // read by reflection so the model can be reached after the screen is gone.
        BrokerListBase binding = DataBindingUtil.getBinding(((ViewGroup) screen.get().findViewById(android.R.id.content)).getChildAt(0));
        Field field = BrokerListBase.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        TopBrokersViewModel model = (TopBrokersViewModel) field.get(binding);
        // The full teardown runs before observing starts, so any update seen later comes from a
        // model that still follows config broadcasts.
        screen.pause().stop().destroy();

        List<Object> updates = new ArrayList<>();
        model.getBrokersLiveData().observeForever(updates::add);
        updates.clear(); // observeForever hands over the current list at once
        LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).sendBroadcast(new Intent("CONFIG_UPDATED"));
        ShadowLooper.idleMainLooper();
        assertTrue(updates.isEmpty());
    }
}
