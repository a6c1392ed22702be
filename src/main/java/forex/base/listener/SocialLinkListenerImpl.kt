/*
 * Handles social link clicks by logging the stored analytics event tagged with the network name,
 * then opening the URL in an external viewer. If nothing can open it, a toast is shown instead.
 * setEvent must run before onClick.
 */
package forex.base.listener

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import app.callbacks.ResultCallback
import app.res.StringResources
import forex.base.helper.AnalyticsHelper
import java.util.Locale

class SocialLinkListenerImpl(
    private val context: Context,
    private val analytic: AnalyticsHelper) : SocialLinkListener {

    /**
     * Read in onClick; if setEvent was never called, that read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var event: String

    override fun setEvent(event: String) {
        this.event = event
    }

    private class SocialBundleSetter(  private val social: String) : ResultCallback<Bundle> {
        override fun apply(bundle: Bundle) {
            // Locale.ENGLISH keeps the uppercased value independent of the device language.
            bundle.putString("social", social.uppercase(Locale.ENGLISH))
        }
    }

    override fun onClick(url: String?, social: String?) {
        // If either argument is null, nothing is logged or opened.
        if (url != null && social != null) {
            analytic.logEventWithCustomizer(event, SocialBundleSetter(social))
            openLink(url)
        }
    }

    private fun openLink(url:String){
        val replacePart =""
        val replaceWith = ""
        val uri = Uri.parse(
                    if (url.contains(replacePart)) url.replace(replacePart, replaceWith)
                    else url
                )
        val intent = Intent(Intent.ACTION_VIEW)
        // Needed because context may not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.data = uri
        try {
            context.startActivity(intent)
        }catch (e : Exception){
            Toast.makeText(
                context,
                context.getString(StringResources.no_installed_browser),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
