package forex.base.util.parser

import android.content.Context
import android.content.res.Resources
import android.util.Log

class ResourceJsonProvider(context: Context) : JsonProvider {

    private val resources = context.resources
    private val packageName = context.packageName

    /**
     * Returns Json String as value of resource string
     * @param key - resource string name
     * @return Json string or null if no resource found
     */
    override fun getJsonByKey(key: String) : String? {
        val resourceId = resources.getIdentifier(key, "string", packageName)
        if (resourceId != 0) {
            try {
                return resources.getString(resourceId)
            } catch (e: Exception) {
                Log.e("lError", "Getting resource (${key}) error: ${e.localizedMessage}")
            }
        }
        return null
    }

    override fun hasKey(key: String): Boolean {
        return getJsonByKey(key) != null
    }
}
