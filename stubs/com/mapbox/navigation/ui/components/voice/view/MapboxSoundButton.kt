// Stand-in for the Mapbox Navigation mute button: an image button that keeps its muted state.
package com.mapbox.navigation.ui.components.voice.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

open class MapboxSoundButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageButton(context, attrs) {
    var isMuted = false
        private set

    fun mute(): Boolean { isMuted = true; return true }
    fun unmute(): Boolean { isMuted = false; return false }
}
