/*
 * Dagger members injector for StorageChatBotLoader backed by one StorageReference provider;
 * injectMembers reads the provider once per call and delegates to the public static setStorage,
 * which callers can also use directly.
 */
package forex.base.repository.storage;

import com.google.firebase.storage.StorageReference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the StorageReference storage object into the reference field of StorageChatBotLoader.
 */
public final class StorageMembersInjector implements MembersInjector<StorageChatBotLoader> {
    private final Provider<StorageReference> provider;

    public StorageMembersInjector(Provider<StorageReference> provider) {
        this.provider = provider;
    }

    public static MembersInjector<StorageChatBotLoader> create(Provider<StorageReference> provider) {
        return new StorageMembersInjector(provider);
    }

    @Override
    public void injectMembers(StorageChatBotLoader instance) {
        // Each injection calls get() again, so whether loaders share one reference depends on how
        // the provider is bound.
        setStorage(instance, this.provider.get());
    }

    public static void setStorage(StorageChatBotLoader instance, StorageReference FirebaseStorage) {
        instance.reference = FirebaseStorage;
    }
}
