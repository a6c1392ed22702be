package forex.base.helper;

import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps a fragment's view across onCreateView calls: the cached view (taken off its old parent),
 * or a new one from the factory when there is none yet.
 */
public final class ViewCache {
    public interface ViewFactory {
        View create();
    }

    public static View getOrCreate(View cached, ViewFactory factory) {
        if (cached == null) {
            return factory.create();
        }
        // A view still attached to a parent cannot be added to another, so it is detached first.
        if (cached.getParent() instanceof ViewGroup) {
            ((ViewGroup) cached.getParent()).removeView(cached);
        }
        return cached;
    }
}
