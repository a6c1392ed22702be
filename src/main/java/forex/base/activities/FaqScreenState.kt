/*
 * Bundles data-binding observables for an FAQ screen's state; loading starts false, and the error
 * and open key start null.
 */
package forex.base.activities

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.cyvovia.game.stories.CloudContentError

data class FaqScreenState(
    val isLoading: ObservableBoolean = ObservableBoolean(false),
    val error: ObservableField<CloudContentError> = ObservableField(),
    val openKey: ObservableField<String> = ObservableField()
)
