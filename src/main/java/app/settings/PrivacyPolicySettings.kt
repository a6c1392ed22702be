package app.settings

import f.g.h.y.c

/**
 * The uri has a built-in default and can only be set by parsing.
 */
class PrivacyPolicySettings {
    @c("uri")
    var uri = "http://app.example/privacy_policy.html"
        private set
}
