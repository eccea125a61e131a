/*
 * Three zoom range kinds with no data or methods.
 */
package com.gardatec.maps.presentation.model

enum class ZoomRange {
    NORMAL, DOTS, CONTINENTAL
}
