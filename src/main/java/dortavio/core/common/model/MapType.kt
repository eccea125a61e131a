/*
 * Two map tiers; ShortcutStateHolder requires MAPBOX_PREMIUM before resolving shortcut targets.
 */
package dortavio.core.common.model

enum class MapType {
    MAPBOX_PREMIUM,
    MAPBOX_BASIC,
}
