/*
 * Dagger factory for StorageLevelFlowLoader. Each get() builds a new loader with the no-argument
 * constructor, then sets its reference field from the StorageReference provider through
 * SnapshotMembersInjector.
 */
package forex.base.repository.storage;

import com.google.firebase.storage.StorageReference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnapshotFactory implements Factory<StorageLevelFlowLoader> {
    private final Provider<StorageReference> provider;

    public SnapshotFactory(Provider<StorageReference> provider) {
        this.provider = provider;
    }

    public static SnapshotFactory create(Provider<StorageReference> provider) {
        return new SnapshotFactory(provider);
    }

    public static StorageLevelFlowLoader newSnapshot() {
        return new StorageLevelFlowLoader();
    }

    @Override
    public StorageLevelFlowLoader get() {
        StorageLevelFlowLoader instance = newSnapshot();
        // The reference is assigned after construction, so the loader's constructor cannot use it.
        SnapshotMembersInjector.setStorage(instance, this.provider.get());
        return instance;
    }
}
