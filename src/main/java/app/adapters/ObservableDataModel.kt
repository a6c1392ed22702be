/*
 * Wraps a FavoriteItem with a selected state. Every assignment notifies data-binding observers
 * through BR.selected.
 */
package app.adapters

import androidx.databinding.BaseObservable
import app.res.BR
import forex.base.viewmodels.FavoriteItem

class ObservableDataModel(val data: FavoriteItem) : BaseObservable() {

    var selected = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.selected)
        }

}
