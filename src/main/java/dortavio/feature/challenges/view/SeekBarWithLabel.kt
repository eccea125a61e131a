/*
 * Vertical layout holding a seek bar and a text label that shows the progress number above the
 * thumb. progress, max and min delegate to the seek bar, and each setter posts updateLabelPosition
 * so it runs after layout, when thumb bounds and label width are known. A SeekBarLabelListener is
 * registered before the initial values are applied, so those first assignments also reach it.
 */
package dortavio.feature.challenges.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import dortavio.feature.challenges.R

@SuppressLint("ClickableViewAccessibility")
class SeekBarWithLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs, 0) {
    private val seekBar: SeekBar
    val label: TextView

    var progress: Int
        get() = seekBar.progress
        set(value) {
            seekBar.progress = value
            label.text = value.toString()
            // Posted instead of called directly because thumb bounds and label width are only
            // valid after layout.
            post { updateLabelPosition(this) }
        }

    var max: Int
        get() = seekBar.max
        set(value) {
            seekBar.max = value
            post { updateLabelPosition(this) }
        }

    var min: Int
        get() = seekBar.min
        set(value) {
            seekBar.min = value
            post { updateLabelPosition(this) }
        }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_seekbar_with_label, this, true)

        orientation = VERTICAL
        // Turning off clipping lets the label extend past this view's bounds when the thumb sits
        // near either end.
        clipChildren = false
        clipToPadding = false

        seekBar = findViewById<SeekBar>(R.id.seekBar)!!
        seekBar.setOnTouchListener(ConsumingTouchListener())
        label = findViewById<TextView>(R.id.label)!!

        val a: TypedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.SeekBarWithLabel
        )
        val progress = a.getInt(R.styleable.SeekBarWithLabel_android_progress, DEFAULT_VALUE)
        val max = a.getInt(R.styleable.SeekBarWithLabel_android_max, 100)
        val min = a.getInt(R.styleable.SeekBarWithLabel_android_min, DEFAULT_VALUE)
        a.recycle()

        // Set before the values below are applied, so their changes reach the listener too.
        seekBar.setOnSeekBarChangeListener(SeekBarLabelListener(this))

        // Progress is assigned last because the seek bar clamps it to min and max. With attributes
        // max 200 and progress 150, setting progress first against the default max of 100 would
        // clamp it to 100.
        this.max = max
        this.min = min
        this.progress = progress
    }

    companion object {
        const val DEFAULT_VALUE = 0

        // Centers the label horizontally over the seek bar thumb
        @JvmStatic
        fun updateLabelPosition(seekBarWithLabel: SeekBarWithLabel) {
            // Thumb bounds come from the thumb drawable, so the result is only meaningful after
            // the seek bar has laid it out.
            val thumbCenter = seekBarWithLabel.seekBar.thumb.bounds.centerX().toFloat()
            // For example, a thumb center of 120 and a label width of 40 put the label's x at 100.
            // The half width uses integer division.
            seekBarWithLabel.label.x = thumbCenter - (seekBarWithLabel.label.width / 2)
        }
    }
}
