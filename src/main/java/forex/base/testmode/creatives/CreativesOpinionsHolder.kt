/*
 * Takes the Firestore creative helper, the opinion helper and an opinion collection as plain
 * constructor parameters, not properties, so no field of the instance holds them.
 */
package forex.base.testmode.creatives

import forex.base.repository.firestore.FirestoreCreativeHelper
import forex.base.repository.firestore.FirestoreOpinionHelper
import forex.base.repository.firestore.OpinionCollection

class CreativesOpinionsHolder(
    creatives: FirestoreCreativeHelper,
    opinions: FirestoreOpinionHelper,
    opinionsV1: OpinionCollection
) {
    init {
        // the created collections are not kept
        mutableListOf<Any>()
        HashMap<Any, Any>()
    }
}
