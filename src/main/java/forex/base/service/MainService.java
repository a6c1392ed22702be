/*
 * Runs instrument polling behind a Messenger. Bound clients send messages that MessageHandler
 * dispatches by code: add or remove reply Messengers, run the instrument task once, start or
 * restart five-second polling on a two-thread scheduler, or reload config on a one-thread worker.
 * The static send helpers build the messages for codes 9 and 4. onHandleIntent does nothing, so
 * all work comes through the bound messenger.
 */
package forex.base.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.cyvovia.game.models.ChartModel;

import app.di.InstrumentsRunnable;
import app.remoteconfig.ConfigLoader;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MainService extends IntentService {

    private InstrumentsRunnable pollTask;

    /**
     * Created in a field initializer with the no-argument Handler constructor, so it handles
     * messages on the looper of the thread that constructs the service.
     */
    class MessageHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // register a client
                case 1: {
                    MainService.this.clients.add(msg.replyTo);
                    break;
                }

                // unregister a client
                case 2: {
                    MainService.this.clients.remove(msg.replyTo);
                    break;
                }

                // run the instrument task once
                case 4: {
                    final Bundle params = msg.getData();
                    // A missing key reads as 0, which is what sendInstrumentInfo produces for a
                    // null chart.
                    final long instrumentId = params.getLong("INSTRUMENT_ID");
                    MainService.this.runTaskOnce(instrumentId);
                    break;
                }

                // start polling
                case 10: {
                    MainService.this.startPolling();
                    break;
                }

                // restart polling with a fresh scheduler
                case 11: {
                    if (scheduler != null) {
                        // shutdownNow interrupts running polls and drops queued ones, so a restart
                        // leaves a single polling loop.
                        scheduler.shutdownNow();
                    }

                    MainService.this.scheduler = new ScheduledThreadPoolExecutor(2);
                    startPolling();
                    break;
                }

                // reload config
                case 9: {
                    MainService.this.worker.execute(new ConfigLoader(getApplicationContext()));
                    break;
                }
            }
        }
    }

    /**
     * These are the registered reply Messengers; only the handler's register and unregister cases
     * change this list.
     */
    ArrayList<Messenger> clients = new ArrayList<>();

    final Messenger messenger = new Messenger(new MessageHandler());

    private IBinder binder = null;

    ScheduledThreadPoolExecutor scheduler = new ScheduledThreadPoolExecutor(2);

    /**
     * This pool has a single thread, so config reloads run one at a time.
     */
    ThreadPoolExecutor worker = new ScheduledThreadPoolExecutor(1);

    public MainService() {
        super("MainService");
    }

    @Override
    public IBinder onBind(Intent intent) {
        if (binder == null) {
            binder = messenger.getBinder();
        }
        return binder;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }

    @Override
    public void onDestroy() {
        scheduler.shutdown();
        // After this, runTaskOnce and startPolling build a new executor if they are called again.
        scheduler = null;
        super.onDestroy();
    }

    private void runTaskOnce(long instrumentId) {
        if (scheduler == null) {
            scheduler = new ScheduledThreadPoolExecutor(2);
        }

        scheduler.execute(new InstrumentsRunnable(getApplicationContext(), instrumentId));
    }

    private void startPolling() {
        if (scheduler == null) {
            scheduler = new ScheduledThreadPoolExecutor(2);
        }

        pollTask = new InstrumentsRunnable(getApplicationContext());
        // The first run starts at once, and each later run starts 5 seconds after the previous one
        // finishes. Each call adds another loop on the same scheduler; only code 11 clears the
        // existing ones.
        scheduler.scheduleWithFixedDelay(pollTask, 0, 5, TimeUnit.SECONDS);
    }

    /**
     * A client whose process is gone raises RemoteException, which is swallowed, so the message is
     * lost without notice.
     */
    private static void sendMessage(Messenger destination, int code, Bundle data) {
        Message msg = new Message();
        msg.what = code;
        if (data != null) {
            msg.setData(data);
        }

        try {
            destination.send(msg);
        } catch (RemoteException ignored) {
        }
    }

    public static void sendRefreshRequest(Messenger destination) {
        sendMessage(destination, 9, null);
    }

    /**
     * Sends code 4 with the pair id, interval id and symbol; with a null chart the bundle is empty
     * and the handler runs the task for id 0.
     */
    public static void sendInstrumentInfo(Messenger destination, ChartModel selectedChart) {
        Bundle data = new Bundle();

        if (selectedChart != null) {
            data.putLong("INSTRUMENT_ID", selectedChart.getPair().getId());
            data.putLong("INTERVAL", selectedChart.getInterval().getId());
            data.putString("PAIR_URI", selectedChart.getPair().getSymbol());
        }

        sendMessage(destination, 4, data);
    }


}
