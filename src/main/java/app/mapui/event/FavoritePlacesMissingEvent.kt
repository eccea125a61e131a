package app.mapui.event

/**
 * No favorite is stored for the place being set; the flags tell whether it is home or work.
 */
data class FavoritePlacesMissingEvent(
    val isHomePlace: Boolean = false,
    val isWorkPlace: Boolean = false
) : SearchEvent()
