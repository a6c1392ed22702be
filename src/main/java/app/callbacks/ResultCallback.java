package app.callbacks;

/**
 * One-value callback. The code also calls it interfaces.Method; both names mean this type.
 */
public interface ResultCallback<T> {
    /**
     * Receives the single result value.
     */
    void apply(T param);
}
