package app.callbacks;

/**
<<<<<<< HEAD
 * One-value callback. The code also calls it interfaces.Method; both names mean this type.
 */
public interface ResultCallback<T> {
    void apply(T param);
=======
 * Receives one result (a value, a model the user acted on, or null for Void).
 */
public interface ResultCallback<T> {
    void apply(T result);
>>>>>>> views
}
