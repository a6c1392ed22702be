package forex.base.repository.storage;

import com.google.firebase.storage.l_2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the l_2 storage object into the reference field of StorageChatBotLoader.
 */
public final class StorageMembersInjector implements MembersInjector<StorageChatBotLoader> {
    private final Provider<l_2> provider;

    public StorageMembersInjector(Provider<l_2> provider) {
        this.provider = provider;
    }

    public static MembersInjector<StorageChatBotLoader> create(Provider<l_2> provider) {
        return new StorageMembersInjector(provider);
    }

    @Override
    public void injectMembers(StorageChatBotLoader instance) {
        // The provider is queried on every injection, so one instance per call unless scoped.
        setStorage(instance, this.provider.get());
    }

    public static void setStorage(StorageChatBotLoader instance, l_2 FirebaseStorage) {
        instance.reference = FirebaseStorage;
    }
}
