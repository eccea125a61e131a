// Stand-in for the older package name of the Mapbox Navigation mute button.
package com.mapbox.navigation.ui.voice.view

import android.content.Context
import android.util.AttributeSet

class MapboxSoundButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    com.mapbox.navigation.ui.components.voice.view.MapboxSoundButton(context, attrs)
