package com.gardatec.maps.presentation.fragments

import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.ExpectedFactory
import com.mapbox.navigation.tripdata.maneuver.model.Maneuver
import com.mapbox.navigation.tripdata.maneuver.model.ManeuverError

/**
 * Writers of the map screen's overlays for values that flows emit again and again: a view is
 * only touched when the value differs from what it shows.
 */
internal fun TextView.emitText(value: CharSequence?) {
    val newText = value ?: ""
    if (text?.toString() != newText.toString()) text = newText
}

/** Shows the view when [visible], else removes it from the layout (GONE). */
internal fun View.emitVisibility(visible: Boolean) {
    val newVisibility = if (visible) View.VISIBLE else View.GONE
    if (visibility != newVisibility) visibility = newVisibility
}

/** The included layout's root shows or goes. */
internal fun ViewBinding.emitVisibility(visible: Boolean) = root.emitVisibility(visible)

/** The maneuver list in the form the maneuver view renders. */
internal fun Maneuvers(maneuvers: List<Maneuver>): Expected<ManeuverError, List<Maneuver>> =
    ExpectedFactory.createValue(maneuvers)
