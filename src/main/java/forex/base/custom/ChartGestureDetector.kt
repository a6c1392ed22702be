/*
 * Detects gestures on a view and calls the handler's onShow when the finger lifts at the end of a
 * double tap.
 */
package forex.base.custom

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import forex.base.view.InstrumentCallbacks

class ChartGestureDetector(handler: InstrumentCallbacks, context: Context) : GestureDetector(context, object : SimpleOnGestureListener() {
    override fun onDoubleTapEvent(event: MotionEvent): Boolean {
        if (event != null) {
            // A double tap also reports down and move events here, so only the up event triggers
            // onShow.
            if (event.action == MotionEvent.ACTION_UP) handler.onShow()
        }
        return super.onDoubleTapEvent(event)
    }
})
