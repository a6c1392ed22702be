/*
 * Turns a launch Bundle into settings: an optional ActivityLink built from the screen key and its
 * param, plus push key and category strings. Each fromBundle call overwrites the shared instance
 * and returns it, so instance is uninitialized until the first call. Missing keys leave link null
 * and both strings empty.
 */
package com.cyvovia.game.models

import android.os.Bundle
import com.cyvovia.game.help.ActivityLink

public class PushLaunchSettings {
    companion object {
        // Keys of the launch bundle
        private var pushKeyName = "push_key"
        private var pushCategoryName = "push_category"
        private var screenName = "screen"
        private var screenParamName = "screen_param"

        lateinit var instance: PushLaunchSettings

        fun fromBundle(bundle: Bundle): PushLaunchSettings
        {
            instance = PushLaunchSettings()

            if (bundle.containsKey(screenName)){
                instance.link = ActivityLink(bundle.getString(screenName))

                if (bundle.containsKey(screenParamName)) {
                    // The param is set only inside the screen branch, where link was just
                    // assigned, so the non-null assertion holds.
                    instance.link!!.param = bundle.getString(screenParamName)
                }
            }

            if (bundle.containsKey(pushKeyName)){
                instance.pushKey = bundle.getString(pushKeyName)
            }

            if (bundle.containsKey(pushCategoryName)){
                instance.pushCategory = bundle.getString(pushCategoryName)
            }

            return instance
        }
    }

    val isHaveScreenTransition: Boolean
        get() = link != null

    var link: ActivityLink? = null
        private set
    var pushCategory: String? = ""
        private set
    var pushKey: String? = ""
        private set
}
