/*
 * Base class that gives subclasses data-binding Observable support. The PropertyChangeRegistry is
 * created only when the first callback is added; until then notifyFieldChanged and
 * removeOnPropertyChangedCallback return without doing anything.
 */
package forex.base.viewmodels;

import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;

public abstract class ObservableModel implements Observable {
    /**
     * transient, so it is left out of Java serialization and is null again after deserialization,
     * a state the lazy checks already handle.
     */
    private transient PropertyChangeRegistry callbacks;

    public ObservableModel() {
    }

    public void notifyFieldChanged(int fieldId) {
        // Only the null check is locked; once the registry exists it is never reset, so notifying
        // outside the lock still sees a non-null registry.
        synchronized (this) {
            if (this.callbacks == null) {
                return;
            }
        }

        this.callbacks.notifyCallbacks(this, fieldId, null);
    }

    @Override
    public void addOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        // The lazy creation is locked so that two threads adding the first callback at once share
        // one registry.
        synchronized (this) {
            if (this.callbacks == null) {
                this.callbacks = new PropertyChangeRegistry();
            }
        }

        this.callbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(Observable.OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (this.callbacks == null) {
                return;
            }
        }

        this.callbacks.remove(callback);
    }
}
