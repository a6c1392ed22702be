package forex.base.repository.storage;

import com.google.firebase.storage.l_2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the l_2 storage object into the reference field of StorageFaqLoader.
 */
public final class DownloadMembersInjector implements MembersInjector<StorageFaqLoader> {
    private final Provider<l_2> provider;

    public DownloadMembersInjector(Provider<l_2> provider) {
        this.provider = provider;
    }

    public static MembersInjector<StorageFaqLoader> create(Provider<l_2> provider) {
        return new DownloadMembersInjector(provider);
    }

    @Override
    public void injectMembers(StorageFaqLoader instance) {
        // The provider is queried on every injection, so one instance per call unless scoped.
        setStorage(instance, this.provider.get());
    }

    public static void setStorage(StorageFaqLoader instance, l_2 FirebaseStorage) {
        instance.reference = FirebaseStorage;
    }
}
