package app.callbacks;

/**
 * Receives one result (a value, a model the user acted on, or null for Void).
 */
public interface ResultCallback<T> {
    void apply(T result);
}
