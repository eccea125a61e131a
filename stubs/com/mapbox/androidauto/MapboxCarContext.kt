// Stand-in for the older Mapbox Android Auto package name of MapboxCarContext.
package com.mapbox.androidauto

typealias MapboxCarContext = com.mapbox.navigation.ui.androidauto.MapboxCarContext
