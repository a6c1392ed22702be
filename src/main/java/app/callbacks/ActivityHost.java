package app.callbacks;

/**
 * Marks the object that hosts the app's activities (GameApplication).
 */
public interface ActivityHost {
}
