package com.gardatec.dortavio.viewmodel

/**
 * The add-vehicle screens and the view model component know VehicleViewModel by this name.
 */
typealias AddVehicleViewModel = VehicleViewModel
