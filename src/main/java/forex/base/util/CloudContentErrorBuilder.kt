/*
 * Turns a failed cloud content load into a CloudContentError with a message and an optional button
 * action, or returns null when there is no exception. resources and storyboard must be set before
 * buildError is called. The actions capture storyboard and only call it when they are invoked.
 */
package forex.base.util

import android.content.res.Resources
import com.google.firebase.storage.StorageException
import app.settings.CloudContentLoadingErrorAction
import com.cyvovia.game.stories.CloudContentError
import com.cyvovia.game.stories.CloudContentErrorAction
import forex.base.R
import app.di.Storyboard

internal class CloudContentErrorBuilder {

    lateinit var resources: Resources
    lateinit var storyboard: Storyboard

    /**
     * A StorageException with httpResultCode -2 gets the internet error text and an action that
     * opens internet settings, and action, params and source are ignored. Any other exception gets
     * the generic error text and the action chosen by getDefaultErrorAction.
     */
    fun buildError(
        exception: Exception?,
        action: CloudContentLoadingErrorAction?,
        params: Map<String, Any>?,
        source: String
    ): CloudContentError? {
        if (exception == null) {
            return null
        }

        if (exception is StorageException && exception.httpResultCode == -2) {
            return CloudContentError(
                exception,
                resources.getString(R.string.story_loading_internet_error),
                CloudContentErrorAction(
                    resources.getString(
                        R.string.story_loading_internet_error_action
                    )
                ) {
                    storyboard.openInternetSettings()
                })
        }
        return CloudContentError(
            exception,
            resources.getString(R.string.story_loading_error),
            getDefaultErrorAction(action, params, source)
        )
    }

    private fun getDefaultErrorAction(
        action: CloudContentLoadingErrorAction?,
        params: Map<String, Any>?,
        source: String
    ): CloudContentErrorAction? {
        if (action == null) {
            return null
        }
        // Type 1 gives a support chat button labelled with action.title, or with the
        // contact-support string when the title is null or blank. Type 0 and every other type give
        // no button.
        return when (action.type) {
            0 -> null
            1 -> {
                val title = action.title
                CloudContentErrorAction(
                    if (title.isNullOrBlank()) {
                        resources.getString(R.string.story_contact_support)
                    } else {
                        title
                    },
                ) {
                    storyboard.startSupportChat(
                        source,
                        params
                    )
                }
            }
            else -> null
        }
    }
}
