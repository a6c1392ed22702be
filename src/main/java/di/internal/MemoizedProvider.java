package di.internal;

import dagger.Lazy;

import javax.inject.Provider;

/**
 * A wrapping {@link Provider} that memoizes the value of another {@link Provider}.
 */
public final class MemoizedProvider<T> implements Provider<T>, Lazy<T> {

    private static final Object UNINITIALIZED = new Object();

    private volatile Provider<T> factory;
    private volatile Object cachedValue = UNINITIALIZED;

    private MemoizedProvider(Provider<T> factory) {
        this.factory = factory;
    }

    @Override
    public T get() {
        // Double-checked locking; the delegate is released once the value is cached.
        Object local = cachedValue;
        if (local == UNINITIALIZED) {
            synchronized (this) {
                local = cachedValue;
                if (local == UNINITIALIZED) {
                    local = factory.get();
                    checkNotRecursive(cachedValue, local);
                    cachedValue = local;
                    factory = null;
                }
            }
        }
        @SuppressWarnings("unchecked")
        final T result = (T)local;

        return result;
    }

    /**
     * Compares by reference: throws if a value was already cached and differs from the newly
     * computed one, otherwise returns the computed value.
     */
    public static Object checkNotRecursive(Object initialized, Object computed) {
        final boolean isInitialized = initialized != UNINITIALIZED;

        if (isInitialized && initialized != computed) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                + "different results: " + initialized + " & " + computed + ". This is likely "
                + "due to a circular dependency.");
        }

        return computed;
    }

    /** Returns a memoizing provider wrapping the given provider. */
    @SuppressWarnings("unchecked")
    public static <P extends Provider<T>, T> Provider<T> of(P delegate) {
        Preconditions.checkNotNull(delegate);
        return (delegate instanceof MemoizedProvider)
            ? (MemoizedProvider<T>)delegate : new MemoizedProvider<>(delegate);
    }
}
