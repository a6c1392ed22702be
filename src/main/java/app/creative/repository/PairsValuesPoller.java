/*
 * Polls pair values in the background and pushes them to registered listeners. refresh() replays
 * the stored values when the last fetch is recent; otherwise it runs FetchTask on AsyncTaskEx's
 * executor, which stores any non-null result stamped with the current time and then notifies. The
 * cache and the fetch time are static, so all pollers share them, and writes to them go through
 * the class lock.
 */
package app.creative.repository;

import android.content.Context;
import android.util.LruCache;

import com.cyvovia.game.models.PairsLastValues;

import app.di.AppComponentHolder;
import app.di.ComponentInjector;
import forex.base.server.DataService;
import forex.base.util.AsyncTaskEx;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class PairsValuesPoller {
  private PairsValuesPoller.FetchTask fetchTask;
  /**
   * storeValues drops the old key before adding the new one, so the cache holds at most one entry.
   */
  private static LruCache<Long, PairsLastValues> valuesCache = new LruCache(128);

  private List<PairsValuesPoller.PairsListener> listeners = new CopyOnWriteArrayList<>();
  /**
   * Zero before the first successful store, so refresh() fetches and cachedValues() returns null.
   */
  private static volatile long lastFetchTime;

  private PairsLastValues cachedValues() {
    synchronized (PairsValuesPoller.class) {
      return valuesCache.get(lastFetchTime);
    }
  }

  /**
   * Collects first and removes after, so the list is changed once rather than while iterating
   * it.
   */
  private void removeInactiveListeners() {
    List<PairsValuesPoller.PairsListener> inactive = new ArrayList();
    for (PairsValuesPoller.PairsListener listener : listeners) {
      if (!listener.isActive()) {
        inactive.add(listener);
      }
    }
    listeners.removeAll(inactive);
  }

  // Values fetched within the last 4.5 seconds are reused instead of fetched again.
  private boolean isCacheFresh() {
    long difference = new Date().getTime() - lastFetchTime;
    // Example: fetched at 10000 ms and checked at 14000 gives 4000, which is fresh; checked at
    // 15000 gives 5000, which is stale.
    return difference <= 4500;
  }

  private void storeValues(PairsLastValues values) {
    synchronized (PairsValuesPoller.class) {
      valuesCache.remove(lastFetchTime);
      lastFetchTime = new Date().getTime();
      valuesCache.put(lastFetchTime, values);
    }
  }

  private void notifyListeners(PairsLastValues values) {
    for (PairsValuesPoller.PairsListener listener : this.listeners) {
      if (listener.isActive()) {
        listener.onValues(values);
      }
    }
    removeInactiveListeners();
  }

  public PairsValuesPoller(Context context) {
    fetchTask = new PairsValuesPoller.FetchTask(context);
  }

  public class FetchTask implements Runnable {
    DataService client;

    FetchTask(Context context) {
      injectSelf(context);
    }

    private void injectSelf(Context context) {
      ComponentInjector injector = AppComponentHolder.INSTANCE.getComponent(context);
      if (injector != null) {
        injector.inject(this);
      }
    }

    @Override
    public void run() {
      PairsLastValues values = client.fetchValues();
      if (values != null) {
        storeValues(values);
        // Reads the values back under the lock, so if a newer store happened in between, listeners
        // receive that one.
        notifyListeners(cachedValues());
      }
    }
  }
  public void refresh() {
    if (isCacheFresh()) {
      // Notifies on the caller's thread; after a fetch, notification happens on the executor
      // thread.
      notifyListeners(cachedValues());
    } else {
      AsyncTaskEx.executeOnExecutor(fetchTask);
    }
  }

  public void removeListener(PairsListener listener) {
    listeners.remove(listener);
  }

  public void addListener(PairsListener listener) {
    listeners.add(listener);
  }
  public interface PairsListener {
    void onValues(PairsLastValues values);
    boolean isActive();
  }
}
