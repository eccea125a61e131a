package app.navigation

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.icu.util.LocaleData
import android.icu.util.ULocale
import com.mapbox.navigation.base.formatter.UnitType
import com.mapbox.navigation.core.formatter.MapboxDistanceUtil
import dortavio.core.location.domain.DistanceUnit
import dortavio.feature.maps.R
import java.text.DecimalFormat
import kotlin.math.roundToInt

/**
 * The speed/distance units the user chose in the app settings; with no choice (null) the
 * measurement system of the system locale decides. Also the small view helpers the map screens
 * share.
 */
object UnitPreferences {

    private val DISTANCE_FORMAT = DecimalFormat("#.#")

    @Volatile
    private var useImperialUnits: Boolean? = null

    fun setUseImperialUnits(useImperial: Boolean?) {
        useImperialUnits = useImperial
    }

    private fun localeUsesImperial(): Boolean = LocaleData.getMeasurementSystem(
        ULocale.forLocale(Resources.getSystem().configuration.locales.get(0))
    ) != LocaleData.MeasurementSystem.SI

    fun usesImperialUnits(): Boolean = useImperialUnits ?: localeUsesImperial()

    fun isImperial(): Boolean = usesImperialUnits()

    fun isImperialUnits(): Boolean = usesImperialUnits()

    fun isMilePerHour(): Boolean = usesImperialUnits()

    fun isMetric(): Boolean = !usesImperialUnits()

    /** True when speeds are shown in mph. */
    @JvmStatic
    fun getSpeedUnit(): Boolean = isMilePerHour()

    /**
     * Alert distance in whole feet or metres; null counts as 0.
     */
    fun formatDistance(resources: Resources, distance: Float?): String {
        return if (usesImperialUnits()) {
            val feet = ((distance ?: 0f) * DistanceUnit.FEET.value).toInt()
            "$feet ${resources.getString(R.string.feet).trim()}"
        } else {
            "${(distance ?: 0f).toInt()} ${resources.getString(R.string.m)}"
        }
    }

    /**
     * Route distance with at most one decimal place and its unit suffix; null gives "".
     */
    fun formatDistance(distance: Double?, context: Context): String {
        if (distance == null) return ""
        val unitType = if (usesImperialUnits()) UnitType.IMPERIAL else UnitType.METRIC
        val formatted = MapboxDistanceUtil.formatDistance(distance, 0, unitType, context)
        return "${DISTANCE_FORMAT.format(formatted.distance)}  ${formatted.distanceSuffix}"
    }

    fun dpToPx(dp: Float, context: Context): Int =
        ((dp * context.resources.displayMetrics.density) + 0.5f).toInt()

    fun vectorToBitmap(drawable: Drawable, scale: Float): Bitmap = drawableToBitmap(drawable, scale)

    /**
     * Draws the drawable at its intrinsic size times scale.
     */
    fun drawableToBitmap(drawable: Drawable, scale: Float): Bitmap {
        val width = (drawable.intrinsicWidth * scale).roundToInt().coerceAtLeast(1)
        val height = (drawable.intrinsicHeight * scale).roundToInt().coerceAtLeast(1)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(canvas)
        return bitmap
    }

    /** Light unless the configuration is in night mode. */
    fun isLightMode(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) !=
            Configuration.UI_MODE_NIGHT_YES
}
