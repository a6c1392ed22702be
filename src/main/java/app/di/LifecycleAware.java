package app.di;

/**
 * Marks an object that follows the activity lifecycle (GameApplication's ActivityLifecycleTracker).
 */
public interface LifecycleAware {
}
