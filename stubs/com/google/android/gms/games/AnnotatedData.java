/*
 * Stand-in for Google Play Games Services' AnnotatedData (play-services-games is not on Maven
 * Central): a loaded value and whether it came from a stale cache.
 */
package com.google.android.gms.games;

public class AnnotatedData<T> {
    private final T data;
    /**
     * No isStale getter here, unlike the library.
     */
    private final boolean stale;

    public AnnotatedData(T data, boolean stale) {
        this.data = data;
        this.stale = stale;
    }

    public T get() {
        return data;
    }
}
