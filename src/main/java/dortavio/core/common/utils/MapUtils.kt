/*
 * Draws a vector drawable into an ARGB_8888 bitmap sized to its intrinsic dimensions times scale.
 */
package dortavio.core.common.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.VectorDrawable
import kotlin.math.roundToInt

object MapUtils {
    private const val SCALE_DEFAULT = 1f

    fun getBitmap(vectorDrawable: VectorDrawable, scale: Float = SCALE_DEFAULT): Bitmap {
        // Sizes round to the nearest pixel, so an intrinsic width of 24 at scale 1.5 gives 36. A
        // size of zero makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(
            (vectorDrawable.intrinsicWidth * scale).roundToInt(),
            (vectorDrawable.intrinsicHeight * scale).roundToInt(),
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds match the canvas, so the drawable stretches to fill the scaled bitmap.
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        return bitmap
    }
}
