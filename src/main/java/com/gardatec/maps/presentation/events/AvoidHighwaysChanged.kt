package com.gardatec.maps.presentation.events

data class AvoidHighwaysChanged(val avoidHighways: Boolean) : MapEvent()
