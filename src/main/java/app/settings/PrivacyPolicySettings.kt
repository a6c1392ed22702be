/*
 * Holds a policy URI that Gson overwrites from "uri"; other code can only read it.
 */
package app.settings

import com.google.gson.annotations.SerializedName

class PrivacyPolicySettings {
    @SerializedName("uri")
    var uri = "http://app.example/privacy_policy.html"
        private set
}
