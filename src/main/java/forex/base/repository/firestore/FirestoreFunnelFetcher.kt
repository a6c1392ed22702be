package forex.base.repository.firestore

import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Source
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Reads the "partner_funnel" document of one device and broker ("<device uid>_<broker id>");
 * a missing document or a failed read gives null.
 */
class FirestoreFunnelFetcher(firestore: FirebaseFirestore) {
    private val funnels = firestore.collection("partner_funnel")

    /**
     * Source.SERVER skips the local cache, so a read while offline fails and gives null instead of
     * stale times.
     */
    suspend fun fetchFunnel(deviceUid: String, brokerId: String): FirestoreFunnel? = suspendCoroutine { continuation ->
        funnels.document("${deviceUid}_$brokerId")
            .get(Source.SERVER)
            .addOnSuccessListener { continuation.resume(it.toObject(FirestoreFunnel::class.java)) }
            .addOnFailureListener {
                Log.e("Partner", "Funnel loading error: ${it.localizedMessage}")
                continuation.resume(null)
            }
    }
}
