// Stand-in for Firebase Storage (com.google.firebase:firebase-storage, not on Maven Central): the bucket is a
// local folder named by the system property "firebase.storage.dir" (default "firebase-storage").
package com.google.firebase.storage;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;
    private long maxDownloadRetryTimeMillis = 600000L;

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(new File(System.getProperty("firebase.storage.dir", "firebase-storage")));
    }

    /**
     * A gs://bucket/path URL names path inside the bucket folder; other URLs are refused, as the real client
     * refuses URLs it cannot resolve.
     */
    public StorageReference getReferenceFromUrl(String url) {
        if (url == null || !url.startsWith("gs://") || url.indexOf('/', 5) < 0) {
            throw new IllegalArgumentException("The storage Uri could not be parsed.");
        }
        return getReference().child(url.substring(url.indexOf('/', 5) + 1));
    }

    /**
     * Only stored here; nothing retries, unlike Firebase Storage downloads.
     */
    public void setMaxDownloadRetryTimeMillis(long millis) {
        maxDownloadRetryTimeMillis = millis;
    }

    public long getMaxDownloadRetryTimeMillis() {
        return maxDownloadRetryTimeMillis;
    }
}
