/*
 * Caches one FirebaseStorage instance: the first getStorage call fetches it, and later calls
 * return the stored one.
 */
package forex.binding;

import com.google.firebase.storage.FirebaseStorage;

/**
 * Lazily created storage instance
 */
public class StorageHolder {

    private static FirebaseStorage storage;

    public static FirebaseStorage getStorage() {
        if (storage == null) {
            storage = FirebaseStorage.getInstance();
        }
        return storage;
    }
}
