package dortavio.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

// A sheet pinned to the top of a CoordinatorLayout: expanded it shows whole, collapsed it slides up
// until only peekHeight stays visible. States use the BottomSheetBehavior numbers (3 expanded,
// 4 collapsed), as its callers write them.
class TopSheetBehavior<V : View> : CoordinatorLayout.Behavior<V> {

    constructor() : super()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    abstract class BottomSheetCallback {
        abstract fun onStateChanged(bottomSheet: View, newState: Int)
        abstract fun onSlide(bottomSheet: View, slideOffset: Float)
    }

    private val callbacks = ArrayList<BottomSheetCallback>()
    private var sheet: View? = null

    var peekHeight = 0

    var state = STATE_EXPANDED
        set(value) {
            if (field == value) return
            field = value
            val view = sheet ?: return
            applyState(view)
            callbacks.toList().forEach { it.onStateChanged(view, value) }
        }

    // Adding the same callback again keeps one entry, so repeated binds don't multiply the calls.
    fun addBottomSheetCallback(callback: BottomSheetCallback) {
        if (!callbacks.contains(callback)) callbacks.add(callback)
    }

    fun removeBottomSheetCallback(callback: BottomSheetCallback) {
        callbacks.remove(callback)
    }

    override fun onLayoutChild(parent: CoordinatorLayout, child: V, layoutDirection: Int): Boolean {
        parent.onLayoutChild(child, layoutDirection)
        sheet = child
        applyState(child)
        return true
    }

    private fun applyState(view: View) {
        val hidden = if (state == STATE_COLLAPSED) (view.height - peekHeight).coerceAtLeast(0) else 0
        view.translationY = -hidden.toFloat()
        val height = view.height
        callbacks.toList().forEach { it.onSlide(view, if (height == 0) 0f else 1f - hidden.toFloat() / height) }
    }

    companion object {
        const val STATE_EXPANDED = 3
        const val STATE_COLLAPSED = 4

        // Null when the view is not a CoordinatorLayout child with this behavior.
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <V : View> from(view: V): TopSheetBehavior<V>? {
            val behavior = (view.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? TopSheetBehavior<V>
            behavior?.sheet = view
            return behavior
        }
    }
}
