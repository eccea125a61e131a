package com.gardatec.maps.presentation.events

object UnlockEvent : MapEvent()
