package signal

import android.content.Context
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.drawable.DrawableIds

/**
 * Signal bars of an alert row, as RadarAlertSignalView draws them: the layout's children are the
 * bars, and the first [level] of them (1..5) are filled, the rest show the empty circle.
 */
object SignalIcons {

    fun setSignalIcon(level: Int, layout: LinearLayout, context: Context) {
        val tintBackground = ContextCompat.getDrawable(context, DrawableIds.tab_indicator_default)
        val noTintBackground = ContextCompat.getDrawable(context, DrawableIds.bg_empty_signal_cercle)
        for (i in 0 until layout.childCount) {
            layout.getChildAt(i).background = if (i < level) tintBackground else noTintBackground
        }
    }
}
