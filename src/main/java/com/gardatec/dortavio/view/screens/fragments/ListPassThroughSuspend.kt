package com.gardatec.dortavio.view.screens.fragments

import app.bluetooth.state.DevicesState

// Returns the list unchanged; the device state is ignored.
suspend fun ListPassThroughSuspend(it: List<*>, devices: DevicesState) = it
