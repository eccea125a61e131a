// Stand-in for the Mapbox Search SDK selection options.
package com.mapbox.search

class SelectOptions @JvmOverloads constructor(val addResultToHistory: Boolean = true)
