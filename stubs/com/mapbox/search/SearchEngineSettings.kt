// Stand-in for the Mapbox Search SDK engine settings.
package com.mapbox.search

class SearchEngineSettings @JvmOverloads constructor(val accessToken: String? = null)
