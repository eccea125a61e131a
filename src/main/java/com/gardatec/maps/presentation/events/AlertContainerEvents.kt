package com.gardatec.maps.presentation.events

/**
 * DismissVote carries no data, so a single shared object serves every dismissal.
 */
sealed class AlertContainerEvents {
    object DismissVote : AlertContainerEvents()
}
