package di.internal;

import dagger.Lazy;
import dagger.internal.Factory;

/** A {@link Factory} implementation for instance bindings. */
public final class InstanceProvider<T> implements Factory<T>, Lazy<T> {

    private final T instance;

    private InstanceProvider(T instance) {
        this.instance = instance;
    }

    @Override
    public T get() {
        return instance;
    }

    /**
     * Returns a {@link Factory} which will always return the given
     * {@code instance}.
     */
    public static <T> Factory<T> of(T instance) {
        Preconditions.checkNotNullMessage(instance, "instance cannot be null");
        return new InstanceProvider<>(instance);
    }

    private static final Factory<Void> NULL_PROVIDER = new InstanceProvider<>(null);
}
