/*
 * Defines three audio modes, each with a label string id, a regular icon, an "AA" icon and a
 * display-style name, and stores them through the Saveable contract.
 */
package com.gardatec.maps.data.model

import app.resources7.DrawableIds
import app.resources7.StringResources
import app.mapui.data.Saveable

enum class AudioMode(
    val labelId: Int,
    val iconResource: Int,
    val iconResourceAA: Int,
    val serializeName: String
) : Saveable {

    ALL_SOUNDS(
        labelId = StringResources.audio_mode_all_sounds,
        iconResource = DrawableIds.audio_mode_all_sounds,
        iconResourceAA = DrawableIds.audio_mode_all_sounds_aa,
        serializeName = "All Sounds"
    ),
    ALERTS_ONLY(
        labelId = StringResources.audio_mode_alerts_only,
        iconResource = DrawableIds.audio_mode_alerts_only,
        iconResourceAA = DrawableIds.audio_mode_alerts_only_aa,
        serializeName = "Alerts Only"
    ),
    NO_SOUNDS(
        labelId = StringResources.audio_mode_no_sounds,
        iconResource = DrawableIds.audio_mode_no_sounds,
        iconResourceAA = DrawableIds.audio_mode_no_sounds_aa,
        serializeName = "No Sounds"
    );

    /**
     * Saves the constant's identifier, such as "ALL_SOUNDS", rather than serializeName, so the
     * stored text follows the enum name.
     */
    override fun getValueForSave(): String = name
}
