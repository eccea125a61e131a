package com.gardatec.maps.presentation.events

object ShowRouteContainer : MapEvent()
