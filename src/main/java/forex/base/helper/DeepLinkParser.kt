package forex.base.helper

import android.content.Intent
import android.os.Bundle

object DeepLinkParser {

	fun isDeepLink(link: String): Boolean {
		return link.startsWith("forexapp://")
	}

	/**
	 * Filters server separator and returns params inside
	 * @param intent that fired on new action
	 * @return link's params, or null when the intent carries no data
	 */
	fun parseIntentLink(intent: Intent?, host: String): Bundle? {
		if (intent != null && intent.dataString != null) {
			intent.dataString?.run { return parseLink(this, host) }
		}
		return null
	}

	fun parseLink(link: String?, host: String): Bundle {
		val attrs = Bundle()
		if (link != null) {
			// Only these three escapes are decoded, so other percent-encoded characters stay as
			// they are. Example: "a%3Db%2Fc%3D1" becomes "a=b/c=1".
			var path = link.replace("%3A", ":").replace("%2F", "/").replace("%3D", "=")
			path = path.replace("forexapp://" + host + "/", "")
			// Params after "?" (or the whole path if there is none) are split on "/", and only
			// "name=value" pieces with exactly one "=" are kept.
			val params = path.substringAfter("?", path).split("/")
			for (param in params) {
				val pair = param.split("=")
				if (pair.size == 2) {
					attrs.putString(pair[0], pair[1])
				}
			}
		}
		return attrs
	}
}
