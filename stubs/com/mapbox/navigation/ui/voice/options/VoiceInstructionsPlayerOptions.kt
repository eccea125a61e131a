// Stand-in for the Mapbox Navigation voice player options (audio attributes and focus).
package com.mapbox.navigation.ui.voice.options

class VoiceInstructionsPlayerOptions private constructor(val usage: Int, val contentType: Int, val focusGain: Int) {
    class Builder {
        private var usage = 12
        private var contentType = 1
        private var focusGain = 3
        fun usage(usage: Int) = apply { this.usage = usage }
        fun contentType(contentType: Int) = apply { this.contentType = contentType }
        fun focusGain(focusGain: Int) = apply { this.focusGain = focusGain }
        fun build() = VoiceInstructionsPlayerOptions(usage, contentType, focusGain)
    }
}
