package com.gardatec.maps.presentation.events

data class AvoidTollsChanged(val avoidTolls: Boolean) : MapEvent()
