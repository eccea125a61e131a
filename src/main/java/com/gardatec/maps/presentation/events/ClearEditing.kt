package com.gardatec.maps.presentation.events

object ClearEditing : MapEvent()
