// Stand-in for the older package name of the Mapbox Navigation voice player options.
package com.mapbox.navigation.ui.voice.options

typealias VoiceInstructionsPlayerOptions = com.mapbox.navigation.voice.options.VoiceInstructionsPlayerOptions
