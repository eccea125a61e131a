// Stand-in for the Mapbox Search SDK response info: the query the answer was made for.
package com.mapbox.search

class ResponseInfo(val query: String?, val isReproducible: Boolean = true)
