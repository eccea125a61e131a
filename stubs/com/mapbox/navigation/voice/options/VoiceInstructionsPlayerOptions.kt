// Stand-in for the newer package name of the Mapbox Navigation voice player options.
package com.mapbox.navigation.voice.options

typealias VoiceInstructionsPlayerOptions = com.mapbox.navigation.ui.voice.options.VoiceInstructionsPlayerOptions
