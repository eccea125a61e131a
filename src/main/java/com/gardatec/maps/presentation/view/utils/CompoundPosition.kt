/*
 * Names four sides, each with a fixed index from zero to three.
 */
package com.gardatec.maps.presentation.view.utils

enum class CompoundPosition(val position: Int) {
    LEFT(0),
    TOP(1),
    RIGHT(2),
    BOTTOM(3);

    companion object
}
