package forex.base.repository.firestore

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.Source
import com.google.gson.JsonParseException
import app.creative.cache2.CreativeFetcher
import forex.base.repository.creative.CreativeLinkLoader
import forex.base.util.parser.CreativeLinkParser
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FirestoreCreativeLinkLoader(firestore: FirebaseFirestore, private val parser: CreativeLinkParser): CreativeLinkLoader, CreativeFetcher {

    private val collection = firestore.collection("creative_link")

    override suspend fun fetch(key: String, locale: String, isDefaultLink: Boolean) = loadLink(key, locale, isDefaultLink)

    override suspend fun loadLink(key: String, locale: String, isDefaultEnabled: Boolean): LinkResponse {
        val secondaryLocale = if(locale.contains("")) locale.substringAfter("_") else null
        return startLoading(key, locale, secondaryLocale, isDefaultEnabled)
    }

    /**
     * Loads the creative link, falling back to other locales when the document is not found.
     * @param key - document key
     * @param locale - main locale
     * @param secondaryLocale - locale tried after the main one, may be null
     * @param isDefaultEnabled - whether to fall back to other locales when the link is not found
     * @return LinkResponse model with result - Link or error model
     */
    private suspend fun startLoading(key: String, locale:String, secondaryLocale:String?, isDefaultEnabled:Boolean): LinkResponse {
       val result = getLink(key, locale)

        if(result.link != null || !isDefaultEnabled || !isNotFoundError(result.error)) {
            return result
        }

        return when(result.locale) {
            locale -> {
                //without a secondary locale go straight to the empty locale, else try the secondary one first
                if (secondaryLocale == null) {
                    getLink(key, "")
                } else {
                    val secondaryResult = getLink(key, secondaryLocale)
                    if (secondaryResult.link != null || !isNotFoundError(secondaryResult.error)) {
                        secondaryResult
                    } else {
                        getLink(key, "")
                    }
                }
            }
            secondaryLocale -> {
                //secondaryLocale -> set empty locale
                getLink(key, "")
            }
            else -> result
        }
    }

    /**
     * Checks whether the error is a Firestore "not found" error.
     */
    private fun isNotFoundError(error: Exception?): Boolean {
        return error != null
                && error is FirebaseFirestoreException
                && error.code == FirebaseFirestoreException.Code.NOT_FOUND
    }

    /**
     * @param key - main key
     * @param locale - locale : "" or "fr" or "ru" or "es" ...
     * @return LinkResponse model object, contains all information about link
     */
    private suspend fun getLink(key:String, locale: String): LinkResponse = suspendCoroutine {
        val path = if(locale.isBlank()) key else "${key}_${locale}"
        collection.document(path)
            .get(Source.SERVER)
            .addOnSuccessListener(LinkSuccessListener(it, this, locale, key))
            .addOnFailureListener(LinkFailureListener(it, locale, key))
    }

    private class LinkSuccessListener(private val continuation: Continuation<LinkResponse>,
                                      private val loader: FirestoreCreativeLinkLoader,
                                      private val locale: String,
                                      private val key: String): OnSuccessListener<DocumentSnapshot> {
            override fun onSuccess(snapshot: DocumentSnapshot) {
                try {
                    val linkObject = snapshot.toObject(FirestoreCreativeLink::class.java)
                    if (linkObject != null) {
                        linkObject.link?.let { loader.parser.getLinkFromJson(it) }.let {
                            if (it == null) {
                                Log.e("logContent", "Creative link parsing error for key: $key")
                                continuation.resume(LinkResponse(null, locale, JsonParseException("$key parsing error")))
                            } else {
                                //link has loaded
                                continuation.resume(LinkResponse(it, locale))
                            }
                        }
                    } else {
                        continuation.resume(LinkResponse(null, locale, FirebaseFirestoreException("No such document", FirebaseFirestoreException.Code.NOT_FOUND)))
                    }
                } catch (ex: Exception) {
                    Log.e("logContent", "Creative link $key error: ${ex.localizedMessage}")
                    continuation.resume(LinkResponse(null, locale, ex))
                }
            }
    }

    private class LinkFailureListener(private val continuation: Continuation<LinkResponse>,
                                      private val locale: String,
                                      private val key: String) :OnFailureListener {
        override fun onFailure(ex: Exception) {
            Log.e("logContent", "Loading creative link $key error: ${ex.localizedMessage}")
            continuation.resume(LinkResponse(null, locale, ex))
        }
    }


}
