// Stand-in for the Mapbox Navigation mute button: a plain image button.
package com.mapbox.navigation.ui.components.voice.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

open class MapboxSoundButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageButton(context, attrs)
