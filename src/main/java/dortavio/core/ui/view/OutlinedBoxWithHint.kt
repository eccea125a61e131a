/*
 * Inflates a hint label inside a frame and fills its text from the hint layout attribute. Callers
 * must call applyStyle separately to set the outlined background, tint and hint colours.
 * hintTextView reads the label from the binding.
 */
package dortavio.core.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.binding4.CountryHintBinding
import app.dialogs2.ColorResources
import app.dialogs2.DrawableIds
import resources.Styleable

class OutlinedBoxWithHint @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs, 0) {

    private val binding =
        CountryHintBinding.inflate(LayoutInflater.from(context), this,  true)

    init {
        val arr = context.obtainStyledAttributes(attrs, Styleable.OutlinedBoxWithHint)

        // getString gives null when the attribute is missing, which leaves the hint empty.
        binding.countryHint.setText(arr.getString(Styleable.OutlinedBoxWithHint_hint))
        // Typed arrays are pooled, so the array is recycled once the value is read.
        arr.recycle()
    }

    // Applies the outlined box background, its stroke tint and the hint colors.
    fun applyStyle() {
        val textColor = ColorResources.black_coral
        val backgroundColor = ColorResources.background_primary
        val strokeColor = ColorResources.separator_color

        binding.root.setBackgroundResource(DrawableIds.bg_outlined_box)
        // The tint recolours the outline drawable set on the line before with the separator
        // colour.
        binding.root.backgroundTintList =
            context.resources.getColorStateList(strokeColor, context.theme)
        hintTextView.setTextColor(context.resources.getColor(textColor, context.theme))
        // A colour resource id passed as a background resource gives the hint a solid fill.
        hintTextView.setBackgroundResource(backgroundColor)
    }

    /**
     * The getter reads from the binding on each access, so it returns the label that was inflated.
     */
    val hintTextView: TextView
        get() = binding.countryHint
}
