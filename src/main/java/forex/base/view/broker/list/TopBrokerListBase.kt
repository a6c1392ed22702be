/*
 * An abstract FrameLayout base that ties each variant to the TopBrokerList contract without adding
 * any members.
 */
package forex.base.view.broker.list

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

abstract class TopBrokerListBase @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null,defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr),TopBrokerList
