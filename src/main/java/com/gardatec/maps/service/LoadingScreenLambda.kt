package com.gardatec.maps.service

import com.gardatec.maps.domain.utility.ScreenManagerProvider
import com.gardatec.maps.service.util.CarScreenUtils
import kotlinx.coroutines.delay

/**
 * Pushes a loading screen and pops it again after a short delay.
 */
internal suspend fun showLoadingScreen(session: MapCarSession) {
    CarScreenUtils.getScreenManager(session.carContext)
        .push(
            ScreenManagerProvider.getMainDsScreenManager()
                .createScreen("LOADING_SCREEN")
        )
    // The loading screen stays for 500 ms. pop removes whatever screen is on top at that moment,
    // so a screen pushed during the delay is the one removed.
    delay(500)
    CarScreenUtils.getScreenManager(session.carContext).pop()
}
