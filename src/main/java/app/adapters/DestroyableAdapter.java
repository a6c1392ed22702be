package app.adapters;

/**
 * An adapter holding a resource (such as a cursor) that its owner releases when it is destroyed.
 */
public interface DestroyableAdapter {
    /**
     * Called by the owner when it is done with the adapter; implementations release what they hold
     * here.
     */
    void destroy();
}
