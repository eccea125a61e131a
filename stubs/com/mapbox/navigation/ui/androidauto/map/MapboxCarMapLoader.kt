// Stand-in for the Mapbox Navigation Android Auto style loader: the same class as the older
// com.mapbox.androidauto.map one, which Java callers name.
package com.mapbox.navigation.ui.androidauto.map

typealias MapboxCarMapLoader = com.mapbox.androidauto.map.MapboxCarMapLoader
