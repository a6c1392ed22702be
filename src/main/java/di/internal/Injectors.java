package di.internal;

import dagger.MembersInjector;

/** A utility class providing MembersInjector factories. */
public final class Injectors {
    /** Returns a MembersInjector implementation that injects no members. */
    public static <T> MembersInjector<T> noOpMembersInjector() {
        return (MembersInjector<T>) NoOpMembersInjector.INSTANCE;
    }

    private enum NoOpMembersInjector implements MembersInjector<Object> {
        INSTANCE;

        @Override
        public void injectMembers(Object instance) {
            Preconditions.checkNotNullMessage(instance, "Cannot inject members into a null reference");
        }
    }
}
