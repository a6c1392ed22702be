/*
 * Single static setter that stores a StorageReference in a StorageLevelFlowLoader's reference
 * field; used by SnapshotFactory.
 */
package forex.base.repository.storage;

import com.google.firebase.storage.StorageReference;


public final class SnapshotMembersInjector {
    public static void setStorage(StorageLevelFlowLoader instance, StorageReference FirebaseStorage) {
        instance.reference = FirebaseStorage;
    }
}
