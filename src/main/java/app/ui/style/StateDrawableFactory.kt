package app.ui.style

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.StateSet
import androidx.appcompat.content.res.AppCompatResources
import app.ui.ButtonStyle

/**
 * A factory class responsible for creating a [StateListDrawable]
 * based on a given button style.
 *
 * This class builds a selector drawable that changes appearance
 * depending on whether the button is pressed or not.
 *
 * @property style The style definition containing background and corner radius.
 */
class StateDrawableFactory(
    private val style: ButtonStyle
) {

    /**
     * Creates a [StateListDrawable] with two states:
     * - `pressed`: uses an alternate color [GradientDrawable] (currently the same).
     * - default: uses the standard background color.
     *
     * @param ctx [Context] used to load drawable resources.
     * @return A configured [StateListDrawable].
     */
    fun createStateDrawable(ctx: Context): StateListDrawable {
        val states = StateListDrawable()
        // The resource must be a shape drawable or this cast throws. A missing resource leaves
        // both drawables null, so both states get null.
        val bgDrawable = AppCompatResources.getDrawable(ctx, style.backgroundResId) as GradientDrawable?
        val activeDrawable = bgDrawable?.constantState?.newDrawable()?.mutate() as GradientDrawable?

        bgDrawable?.setColor(Color.TRANSPARENT)
        activeDrawable?.setColor(Color.TRANSPARENT)

        // Without a corner radius the shape drawable keeps its own corners
        style.cornerRadius?.let {
            bgDrawable?.cornerRadius = it.resolvePixelSize(ctx)
            activeDrawable?.cornerRadius = it.resolvePixelSize(ctx)
        }

        // StateListDrawable uses the first state set that matches, and the wildcard matches every
        // state, so pressed must be added first.
        states.addState(intArrayOf(android.R.attr.state_pressed), activeDrawable)
        states.addState(StateSet.WILD_CARD, bgDrawable)

        return states
    }
}
