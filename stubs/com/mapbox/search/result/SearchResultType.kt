// Stand-in for the Mapbox Search SDK result type.
package com.mapbox.search.result

enum class SearchResultType { COUNTRY, REGION, POSTCODE, DISTRICT, PLACE, LOCALITY, NEIGHBORHOOD, STREET, ADDRESS, POI }
