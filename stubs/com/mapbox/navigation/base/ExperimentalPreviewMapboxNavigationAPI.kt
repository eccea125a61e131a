// Stand-in for the Mapbox Navigation opt-in marker.
package com.mapbox.navigation.base

@RequiresOptIn
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalPreviewMapboxNavigationAPI
