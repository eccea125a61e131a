/*
 * Dispatches car-screen button clicks to actions on an AbstractMapScreen, with each listener bound
 * to one integer action id. The actions reset tracking, step the zoom or push other screens. Ids 8
 * to 11 set a map state and then call invalidate so the template is rebuilt.
 */
package com.gardatec.maps.service.screenfactories.base

import androidx.car.app.model.OnClickListener
import androidx.lifecycle.lifecycleScope
import com.gardatec.maps.domain.utility.DsScreenManagerHolder
import com.gardatec.maps.service.ScreenResultListener
import com.gardatec.maps.service.screenfactories.NavigationMapScreen
import kotlinx.coroutines.launch

class ClickActionListener(val screen: AbstractMapScreen, val actionId: Int) : OnClickListener {
    // actionId selects which button's action this listener runs
    override fun onClick() {
        when (actionId) {
            0 -> screen.setTrackLocationType(trackLocationType = null)
            1 -> {
                // Zoom moves in steps of 0.5 and is capped at 19.0: at 18.5 it goes to 19.0, while
                // at 18.8 the click does nothing because 19.3 exceeds the cap.
                if (screen.currentZoom + 0.5f <= 19.0f) {
                    screen.addZoomDelta(delta = 0.5f)
                }
            }
            2 -> {
                // The floor is 3.0: at 3.4 the step would reach 2.9, so the click is ignored.
                if (screen.currentZoom - 0.5f >= 3.0f) {
                    screen.addZoomDelta(delta = -0.5f)
                }
            }
            3 -> screen.pushScoutAlertScreen()
            4 -> screen.pushSettings()
            5 -> screen.setTrackLocationType(trackLocationType = null)
            6 -> {
                screen.lifecycleScope.launch(block = ClickLaunchLambda(screen))
            }
            7 -> {
                (screen as NavigationMapScreen).initScreen()
                screen.screenManager.pushForResult(
                    DsScreenManagerHolder.mainDsScreenManager.getScreenForKey("EXTERNAL_SEARCH_SCREEN"),
                    ScreenResultListener(screen, 1)
                )
            }
            8 -> {
                screen.state = PausedState
                screen.invalidate()
            }
            9 -> {
                screen.state = InactiveState
                screen.invalidate()
            }
            10 -> {
                screen.state = StoppedState
                screen.invalidate()
            }
            11 -> {
                screen.state = ActiveState
                (screen as NavigationMapScreen).initScreen()
                screen.invalidate()
            }
            else -> screen.showSettingsScreen()
        }
    }
}
