/*
 * Looks up drawable resource ids by name in the app's own package. getIdentifier returns 0 when no
 * such drawable exists, and hasDrawable treats that 0 as absent.
 */
package forex.base.util

import android.content.Context

class ResourcesUtil {
	companion object {
		fun getDrawableId(context: Context, name: String) =
			context.resources.getIdentifier(name, "drawable", context.packageName)

		@JvmStatic
		fun hasDrawable(context: Context, name: String) = name.isNotBlank() &&
			context.resources.getIdentifier(name, "drawable", context.packageName) != 0
	}
}
