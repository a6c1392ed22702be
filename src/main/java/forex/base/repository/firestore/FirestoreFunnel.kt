package forex.base.repository.firestore

import com.google.firebase.Timestamp

/**
 * A partner funnel document: the broker's postback times for one device; a stage not reached
 * yet has no time.
 */
class FirestoreFunnel {
    /**
     * The property names match the document's keys, so these snake_case names must stay for
     * toObject.
     */
    var broker_id: String? = null
    var click_id: String? = null
    var install_time: Timestamp? = null
    var registration_time: Timestamp? = null
    var ftd_time: Timestamp? = null
}
