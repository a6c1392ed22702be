package forex.base.repository.storage;

import com.google.firebase.storage.l_2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the l_2 storage object into the reference field of StorageCreativeLoader.
 */
public final class UploadMembersInjector implements MembersInjector<StorageCreativeLoader> {
    private final Provider<l_2> provider;

    public UploadMembersInjector(Provider<l_2> provider) {
        this.provider = provider;
    }

    public static MembersInjector<StorageCreativeLoader> create(Provider<l_2> provider) {
        return new UploadMembersInjector(provider);
    }

    @Override
    public void injectMembers(StorageCreativeLoader instance) {
        // The provider is queried on every injection, so one instance per call unless scoped.
        setStorage(instance, this.provider.get());
    }

    public static void setStorage(StorageCreativeLoader instance, l_2 FirebaseStorage) {
        instance.reference = FirebaseStorage;
    }
}
