package forex.base.repository.storage;

import com.google.firebase.storage.l_2;

import dagger.MembersInjector;

/**
 * Static setter used by SnapshotFactory to fill the storage reference.
 */
public final class SnapshotMembersInjector implements MembersInjector<StorageLevelFlowLoader> {
    public static void setStorage(StorageLevelFlowLoader instance, l_2 FirebaseStorage) {
        instance.reference = FirebaseStorage;
    }
}
