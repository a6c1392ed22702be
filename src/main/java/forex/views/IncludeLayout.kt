/*
 * The init block reads the includeLayout attribute once and, when it names a layout, inflates that
 * layout as a data binding attached to this frame. setData and setLifecycleOwner then forward to
 * that binding. findView looks up ids among the inflated children.
 */
package forex.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import net.fenmetec.views.R

/**
 * Inflates the data-binding layout named by its includeLayout attribute and hands variables to it.
 */
class IncludeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ViewDataBinding?

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.IncludeLayout)
        // 0 means the attribute is absent; the binding is then null and setData and
        // setLifecycleOwner do nothing.
        val layout = arr.getResourceId(R.styleable.IncludeLayout_includeLayout, 0)
        // Recycled straight after the single read, as TypedArray requires.
        arr.recycle()
        binding = if (layout != 0) {
            // Attached to this frame directly, so the inflated root becomes its child.
            DataBindingUtil.inflate(LayoutInflater.from(context), layout, this, true)
        } else null
    }

    fun setData(data: InflateData) {
        // The Boolean result of setVariable is ignored, so values for ids the layout does not
        // declare are dropped without notice.
        data.variables.forEach { (id, value) -> binding?.setVariable(id, value) }
    }

    fun setLifecycleOwner(owner: LifecycleOwner?) {
        binding?.lifecycleOwner = owner
    }

    fun findView(id: Int): View? = findViewById(id)
}
