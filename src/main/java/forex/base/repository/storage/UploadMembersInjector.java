/*
 * Dagger members injector for StorageCreativeLoader backed by one StorageReference provider;
 * injectMembers reads the provider once per call and delegates to the public static setStorage,
 * which callers can also use directly.
 */
package forex.base.repository.storage;

import com.google.firebase.storage.StorageReference;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the StorageReference storage object into the reference field of StorageCreativeLoader.
 */
public final class UploadMembersInjector implements MembersInjector<StorageCreativeLoader> {
    private final Provider<StorageReference> provider;

    public UploadMembersInjector(Provider<StorageReference> provider) {
        this.provider = provider;
    }

    public static MembersInjector<StorageCreativeLoader> create(Provider<StorageReference> provider) {
        return new UploadMembersInjector(provider);
    }

    @Override
    public void injectMembers(StorageCreativeLoader instance) {
        // Each injection calls get() again, so whether loaders share one reference depends on how
        // the provider is bound.
        setStorage(instance, this.provider.get());
    }

    public static void setStorage(StorageCreativeLoader instance, StorageReference FirebaseStorage) {
        instance.reference = FirebaseStorage;
    }
}
