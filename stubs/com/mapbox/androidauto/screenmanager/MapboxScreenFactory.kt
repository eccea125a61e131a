// Stand-in for the older Mapbox Android Auto package name of MapboxScreenFactory.
package com.mapbox.androidauto.screenmanager

typealias MapboxScreenFactory = com.mapbox.navigation.ui.androidauto.screenmanager.MapboxScreenFactory
