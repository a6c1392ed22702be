/*
 * Copies the source, medium and referrer values into an analytics Bundle under fixed keys, keeping
 * null values as they are.
 */
package forex.base.util.referrer

import android.os.Bundle
import app.callbacks.ResultCallback

class InstallReferrerParamsAction(
    private val source: String?,
    private val medium: String?,
    private val referrer: String?
) : ResultCallback<Bundle> {
    override fun apply(param: Bundle) {
        param.putString("source", source)
        param.putString("medium", medium)
        param.putString("referrer", referrer)
    }
}
