package di.internal;

/**
 * A simple class for preconditions / invariants.
 */
public final class Preconditions {
    /**
     * Checks that the given object reference is not null.
     *
     * @throws NullPointerException if given a null reference
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /**
     * Checks that the given object reference is not null, throwing a NullPointerException with a
     * clear message if it is.
     */
    public static <T> T checkNotNullMessage(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /**
     * Throws an {@link IllegalStateException} given an unset module, using its type name.
     */
    public static <T> void requireSet(T module, Class<T> moduleType) {
        if (module == null) {
            throw new IllegalStateException(moduleType.getCanonicalName() + " must be set");
        }
    }
}
