/*
 * Shows a numeric goal label or, when set infinite, an infinity image in its place, over a fixed
 * background drawable. The initial number comes from the android:value attribute and defaults to
 * 0.
 */
package dortavio.feature.challenges.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.resources7.DrawableIds
import app.resources6.LayoutRes
import resources.StyleableIds
import app.resources6.ViewIds

class RewardGoalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {
    private lateinit var infinity: ImageView
    private lateinit var label: TextView
    private var isInfinite: Boolean = false
    /**
     * The setter writes to label, so label must be assigned before any value is set; init does
     * that first.
     */
    var value: Int = 0
        set(value) {
            field = value
            label.text = value.toString()
        }

    init {
        // Attached directly, so the layout's children become children of this frame.
        LayoutInflater.from(context).inflate(LayoutRes.view_reward_goal, this, true)

        label = findViewById<TextView>(ViewIds.label)!!
        infinity = findViewById<ImageView>(ViewIds.img_infinity)!!

        // Read after the views are found because assigning value updates the label.
        val a = context.obtainStyledAttributes(attrs, StyleableIds.RewardGoalView)
        value = a.getInt(StyleableIds.RewardGoalView_android_value, 0)
        a.recycle()
        setBackgroundResource(DrawableIds.reward_goal_bg)
    }

    fun setInfinite(isInfinite: Boolean) {
        this.isInfinite = isInfinite
        // Only visibility toggles; value and the label text stay as they were and reappear when
        // set back to finite.
        infinity.visibility = if (isInfinite) View.VISIBLE else View.GONE
        label.visibility = if (isInfinite) View.GONE else View.VISIBLE
    }
}
