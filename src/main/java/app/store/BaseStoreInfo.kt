package app.store

import android.content.Context
import app.callbacks.StoreInfo

/**
 * Store information for the app installed under the package name pkg.
 */
abstract class BaseStoreInfo(context: Context, private val pkg: String) : StoreInfo {

    /**
     * Returns the pkg given at construction; context is not kept by this class.
     */
    override fun getPackageName(): String = pkg
}
