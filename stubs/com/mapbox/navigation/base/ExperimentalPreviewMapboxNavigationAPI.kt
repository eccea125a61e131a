// Stand-in for the Mapbox Navigation opt-in marker.
package com.mapbox.navigation.base

@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
annotation class ExperimentalPreviewMapboxNavigationAPI
