// Stand-in for the Mapbox Navigation maneuver banner views: a plain vertical layout showing the
// next maneuver's text, the distance to it and the following maneuver, from the values the app
// renders; expanded/collapsed state is kept. As in the library, the main maneuver views are
// inflated from mapbox_main_maneuver_layout into a ConstraintLayout.
package com.mapbox.navigation.ui.components.maneuver.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mapbox.bindgen.Expected
import com.mapbox.navigation.tripdata.shield.model.RouteShieldError
import com.mapbox.navigation.tripdata.shield.model.RouteShieldResult
import com.mapbox.navigation.ui.maneuver.model.Maneuver
import com.mapbox.navigation.ui.maneuver.model.ManeuverError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

enum class MapboxManeuverViewState { EXPANDED, COLLAPSED }

open class MapboxPrimaryManeuver @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)

open class MapboxSecondaryManeuver @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)

open class MapboxStepDistance @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)

open class MapboxManeuversList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs)

open class MapboxManeuverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val state = MutableStateFlow(MapboxManeuverViewState.COLLAPSED)
    val maneuverViewState: StateFlow<MapboxManeuverViewState> get() = state

    var maneuvers: List<Maneuver> = emptyList()
        private set
    var shields: List<Expected<RouteShieldError, RouteShieldResult>> = emptyList()
        private set

    private val main = ConstraintLayout(context).also {
        LayoutInflater.from(context).inflate(resources.getIdentifier("mapbox_main_maneuver_layout", "layout", context.packageName), it)
    }
    private val primary: MapboxPrimaryManeuver = main.requireViewById(idNamed("primaryManeuverText"))
    private val secondary: MapboxSecondaryManeuver = main.requireViewById(idNamed("secondaryManeuverText"))
    private val stepDistance: MapboxStepDistance = main.requireViewById(idNamed("stepDistance"))

    init {
        orientation = VERTICAL
        addView(main)
        setOnClickListener { updateManeuverViewState(if (state.value == MapboxManeuverViewState.EXPANDED) MapboxManeuverViewState.COLLAPSED else MapboxManeuverViewState.EXPANDED) }
    }

    fun updateManeuverViewState(newState: MapboxManeuverViewState) {
        state.value = newState
    }

    fun renderManeuvers(maneuvers: Expected<ManeuverError, List<Maneuver>>) {
        maneuvers.onValue { list ->
            this.maneuvers = list
            val first = list.firstOrNull()
            primary.text = first?.primary?.text.orEmpty()
            stepDistance.text = first?.stepDistance?.let { d -> d.distanceRemaining?.let { d.distanceFormatter.formatDistance(it) } } ?: ""
            val next = list.getOrNull(1)
            secondary.text = next?.primary?.text.orEmpty()
            secondary.visibility = if (next == null) View.GONE else View.VISIBLE
        }
    }

    fun renderManeuverWith(shields: List<Expected<RouteShieldError, RouteShieldResult>>) {
        this.shields = shields
    }

    @SuppressLint("DiscouragedApi")
    private fun idNamed(name: String): Int =
        resources.getIdentifier(name, "id", context.packageName).takeIf { it != 0 } ?: View.generateViewId()
}
