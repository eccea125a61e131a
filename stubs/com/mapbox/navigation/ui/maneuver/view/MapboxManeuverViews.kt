// Stand-in for the older package names of the Mapbox Navigation maneuver views, plus the turn
// icon, sub-maneuver and lane views, which show what the app sets on them.
package com.mapbox.navigation.ui.maneuver.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

class MapboxManeuverView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    com.mapbox.navigation.ui.components.maneuver.view.MapboxManeuverView(context, attrs, defStyleAttr)

class MapboxManeuversList @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.mapbox.navigation.ui.components.maneuver.view.MapboxManeuversList(context, attrs)

class MapboxPrimaryManeuver @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.mapbox.navigation.ui.components.maneuver.view.MapboxPrimaryManeuver(context, attrs)

class MapboxSecondaryManeuver @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.mapbox.navigation.ui.components.maneuver.view.MapboxSecondaryManeuver(context, attrs)

class MapboxStepDistance @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.mapbox.navigation.ui.components.maneuver.view.MapboxStepDistance(context, attrs)

class MapboxSubManeuver @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)

class MapboxTurnIconManeuver @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)

class MapboxLaneGuidance @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)
