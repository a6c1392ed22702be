/*
 * Bundles data-binding observables for a cards screen's state; startPage starts at -1, and the
 * other fields start null.
 */
package forex.base.activities

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.cyvovia.game.stories.CloudContentError

data class CardsScreenState(
    val error: ObservableField<CloudContentError> = ObservableField(),
    val cardsKey: ObservableField<String> = ObservableField(),
    val startPage: ObservableInt = ObservableInt(-1)
)
