/*
 * Position 0 maps to PRIMARY; every other position, negatives included, maps to SECONDARY.
 */
package com.gardatec.maps.presentation.adapter

enum class ManeuverViewType(val type: Int) {
    PRIMARY(0),
    SECONDARY(1);

    companion object {
        fun getType(position: Int) : ManeuverViewType =
            if (position == 0) PRIMARY else SECONDARY
    }
}
