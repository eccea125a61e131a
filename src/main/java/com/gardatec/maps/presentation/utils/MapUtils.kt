/*
 * Map helpers that share one unit choice, made from the device locale. That choice then sets how
 * distance, speed, speed units and alert distances are shown. The file also turns dp into pixels,
 * scales drawables, checks day or night mode, derives a zoom level from speed and shows a custom
 * favorite snackbar. The unit choice is read when the object is first used, so a later locale
 * change is not seen while the process runs.
 */
package com.gardatec.maps.presentation.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.icu.util.LocaleData
import android.icu.util.ULocale
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import com.google.android.material.snackbar.Snackbar
import com.mapbox.navigation.base.formatter.UnitType
import com.mapbox.navigation.core.formatter.MapboxDistanceUtil
import com.mapbox.navigation.ui.utils.internal.extensions.getBitmap
import dortavio.core.location.domain.DistanceUnit
import dortavio.core.location.domain.SpeedUnit
import dortavio.core.location.domain.getSpeedIn
import dortavio.feature.maps.R
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.math.log
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import com.gardatec.maps.MapConstants

object MapUtils {

    /**
     * Any measurement system of the first system locale other than SI counts as imperial.
     */
    private val isImperialUnits: Boolean = LocaleData.getMeasurementSystem(
        ULocale.forLocale(Resources.getSystem().configuration.locales.get(0))
    ) != LocaleData.MeasurementSystem.SI

    /**
     * Shows at most one decimal and drops a trailing zero: 2.0 gives "2" and 2.34 gives "2.3".
     */
    private val DISTANCE_FORMAT = DecimalFormat("#.#")

    const val SCALE_DEFAULT = 1f

    const val SCALE_ANDROID_AUTO = 0.5f

    var toast: Toast? = null

    fun getPixelsFromDp(context: Context, dp: Float): Int {
        val scale = context.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds a positive value to the nearest pixel: 10 dp at
        // density 2.625 gives 26.25 + 0.5, so 26.
        return ((dp * scale) + 0.5f).toInt()
    }

    /**
     * The size is the drawable's intrinsic size times the scale, rounded: 48x48 at 0.5 gives
     * 24x24. False turns off bilinear filtering.
     */
    fun getBitmap(drawable: Drawable, scale: Float = SCALE_DEFAULT): Bitmap {
        return Bitmap.createScaledBitmap(
            drawable.getBitmap(),
            (drawable.intrinsicWidth * scale).roundToInt(),
            (drawable.intrinsicHeight * scale).roundToInt(),
            false
        )
    }

    /**
     * Shows an indefinite snackbar whose default text is hidden and a custom layout is put in its
     * place. Only the close icon dismisses it.
     */
    @SuppressLint("ShowToast")
    fun showFavoriteVideoSnackBar(
        deviceName: String,
        view: View,
        inflater: LayoutInflater
    ) {
        val context: Context = view.context
        val alert = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE)
        val layout = alert.view as Snackbar.SnackbarLayout
        // INVISIBLE, unlike GONE, keeps the hidden text's space in the layout.
        layout.findViewById<View>(R.id.snackbar_text)!!.visibility =
            View.INVISIBLE

        val inflatedLayout: View = inflater.inflate(
            R.layout.alert_snack_bar_favorite,
            null
        )
        val snackAlertDescription: TextView =
            inflatedLayout.findViewById<TextView>(R.id.txt_alert_snack_favorite_description)!!
        // The device name and the saved text are bold and black, then the second string is gray.
        snackAlertDescription.text = HtmlCompat.fromHtml(
            "<font color='#000000'>"
                    + "<b>" + deviceName + " " + context.getString(R.string.main_clip_saved) + "</b> "
                    + "</font>"
                    + "<font color='#827E7E'>" + context.getString(R.string.main_the_most_recent) + "</font>",
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        val imgAlertSnackFavorite: ImageView = inflatedLayout.findViewById<ImageView>(
            R.id.img_alert_snack_favorite_close
        )!!
        imgAlertSnackFavorite.setOnClickListener { alert.dismiss() }
        alert.show()
        // After show, the default padding is removed and the custom view goes in as the first
        // child.
        layout.setPadding(0, 0, 0, 0)
        layout.addView(inflatedLayout, 0)
    }

    fun isImperialUnits() = isImperialUnits

    /**
     * Returns false only when the night bits equal UI_MODE_NIGHT_YES, so an undefined mode or
     * missing resources count as day.
     */
    fun isDay(context: Context): Boolean {
        return context
            .resources
            ?.configuration
            ?.let { configuration ->
                (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES
            } ?: true
    }

    /**
     * A null distance gives an empty string; otherwise the number and the unit suffix are joined
     * by two spaces.
     */
    fun formatDistance(distance: Double?, context: Context): String {
        return if (distance == null) {
            ""
        } else {
            val unitType = if (isImperialUnits()) {
                UnitType.IMPERIAL
            } else {
                UnitType.METRIC
            }
            // Zero is passed as the second argument, and the locale decides between imperial and
            // metric.
            val distanceFormatterOptions = MapboxDistanceUtil.formatDistance(
                distance,
                0,
                unitType,
                context
            )
            return "${DISTANCE_FORMAT.format(distanceFormatterOptions.distance)}  ${distanceFormatterOptions.distanceSuffix}"
        }
    }

    fun getSpeedInUserUnits(location: Location): Float {
        // The locale picks miles per hour or kilometers per hour, matching getSpeedUnits.
        val speedUnit = if (isImperialUnits) SpeedUnit.MILE_PER_HOUR else SpeedUnit.KM_PER_HOUR
        return location.getSpeedIn(speedUnit)
    }

    fun getSpeedUnits(context: Context): String {
        return context.getString(if (isImperialUnits) R.string.mph else R.string.kph)
    }

    fun getCustomZoomLevel(loc: Location): Float {
        // The absolute speed in mph is clamped to 25..120, so standing still zooms as if at 25
        // mph.
        val speedForZoom = max(25f, min(120f, abs(loc.getSpeedIn(SpeedUnit.MILE_PER_HOUR))))
        // Equator length in miles
        val equatorLength = MapConstants.EARTH_CIRCUMFERENCE_MI
        val screenDensity = Resources.getSystem().displayMetrics.heightPixels
        // zoom = log2(heightPixels * 21 * equatorLength / (256 * speed)), so each doubling of
        // speed lowers the zoom by exactly 1: 30 mph to 60 mph drops it by one level.
        val zoomLevel = log(
            (screenDensity * 21) * equatorLength / (256 * speedForZoom),
            2.0
        )
        return zoomLevel.toFloat()
    }

    /**
     * A null distance counts as 0. Imperial converts meters to feet, and both branches truncate
     * toward zero: 12.9 m gives 12 in the metric case.
     */
    fun getDistanceForAlert(resources: Resources, distance: Float?): String {
        return if (isImperialUnits()) {
            val feetDistance = DistanceUnit.convertFromMeter(distance ?: 0f, DistanceUnit.FEET)
                .toInt().toString()

            "${feetDistance} ${resources.getString(R.string.feet).trim()}"
        } else {
            "${(distance ?: 0f).toInt()} ${resources.getString(R.string.m)}"
        }
    }
}
