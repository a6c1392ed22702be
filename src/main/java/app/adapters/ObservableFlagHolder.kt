/*
 * Holds one boolean, and every assignment notifies views bound to BR.flag.
 */
package app.adapters

import androidx.databinding.BaseObservable
import app.res.BR

class ObservableFlagHolder : BaseObservable() {

    var flag = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.flag)
        }

}
