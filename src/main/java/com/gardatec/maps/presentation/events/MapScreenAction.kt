package com.gardatec.maps.presentation.events

/**
 * One-off requests of the phone map screen's buttons that open another screen: the report sheet
 * (add a scout alert), the premium offer and the user's new awards.
 */
sealed class MapScreenAction {
    object OpenReport : MapScreenAction()
    object OpenPremium : MapScreenAction()
    object OpenNewAward : MapScreenAction()
}
