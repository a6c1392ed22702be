/*
 * Writes the latest values from a PairsLastValues snapshot into matching PairQuote objects in
 * place, matching each quote's symbol against the entry key.
 */
package forex.base.util

import com.cyvovia.game.models.PairQuote
import com.cyvovia.game.models.PairsLastValues

class PairsUpdater {

    fun updatePairs(pairs: List<PairQuote>, pairsLastValues: PairsLastValues?) {
        // A null snapshot or null data leaves every quote unchanged.
        if (pairsLastValues != null && pairsLastValues.data != null) {
            for (currentPair in pairs) {
				for (pair in pairsLastValues.data!!) {
					// The first entry with a matching key wins, and quotes with no match keep
					// their previous bid and ask.
					if (pair.key == currentPair.symbol) {
						currentPair.bid = pair.value
						currentPair.ask = pair.previosValue
						currentPair.isHolidayActive = pair.isHolidayActive
						break
					}
				}
            }
        }
    }
}
