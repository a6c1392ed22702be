/*
 * Lazily builds one AppComponent from the application context and caches it; calls return null
 * until a context whose application is a GameApplication arrives.
 */
package app.di

import android.content.Context

object AppComponentHolder {
    private var component: AppComponent? = null

        fun getComponent(context: Context?): AppComponent? {
            if (component == null) {
                if (context != null) {
                    val application: Context? = context.applicationContext
                    // Other application types leave the component unbuilt, so a later call can
                    // retry.
                    if (application != null && application is GameApplication) {
                        component = AppComponent
                                .builder()
                                .gameModule(GameModule(application))
                                .build()
                    }
                }
            }
            return component
        }

}
