// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which Maven Central does not
// serve. startTrace starts a named trace; there is no backend, so a stopped trace only logs its duration.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {

    public static Trace startTrace(String traceName) {
        Trace trace = new Trace(traceName);
        trace.start();
        return trace;
    }
}
