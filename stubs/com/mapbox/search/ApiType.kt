// Stand-in for the Mapbox Search SDK backend choice.
package com.mapbox.search

enum class ApiType { GEOCODING, SBS, SEARCH_BOX }
