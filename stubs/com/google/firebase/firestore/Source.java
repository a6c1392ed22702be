// Stand-in for Cloud Firestore's Source (where a read is served from; the in-memory store serves all).
package com.google.firebase.firestore;

public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}
