package com.gardatec.maps.presentation.events

data class RadarMuteEvent(val isMuted: Boolean) : MapEvent()
