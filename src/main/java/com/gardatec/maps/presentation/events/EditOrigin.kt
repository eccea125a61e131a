package com.gardatec.maps.presentation.events

object EditOrigin : MapEvent()
