// Stand-in for the Mapbox Search SDK discover options.
package com.mapbox.search.discover

class DiscoverOptions @JvmOverloads constructor(val limit: Int = 10)
