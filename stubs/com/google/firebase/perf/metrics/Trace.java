// Stand-in for Firebase Performance Monitoring's Trace (com.google.firebase:firebase-perf), which Maven Central does
// not serve: measures the time between start and stop and logs it.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public class Trace {
    private final String name;
    private long startTime = -1;

    public Trace(String name) {
        this.name = name;
    }

    /**
     * A repeated start restarts timing here; Firebase ignores it.
     */
    public void start() {
        startTime = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startTime >= 0) {
            Log.v("FirebasePerformance", name + ": " + (SystemClock.elapsedRealtime() - startTime) + " ms");
            startTime = -1;
        }
    }
}
