/*
 * Reports which package installed this app and whether that name contains the Play Store package.
 * A null or blank installer gives false.
 */
package forex.base.util

import android.content.Context

class PlayStoreChecker(private val context: Context) {

    val installerPackageName: String?
        get() = context.packageManager.getInstallerPackageName(context.packageName)

    val isFromPlayStore: Boolean
        get() {
            val installer = installerPackageName
            return !installer.isNullOrBlank() && installer.contains("com.android.vending")
        }
}
