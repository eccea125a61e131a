/*
 * Declares a Hilt-injected navigation view model that adds no behavior of its own. Every
 * constructor dependency is passed straight to MapBaseViewModel. Only navigationRepository is also
 * kept as a private property of this class, so it can be reached here as well as in the base
 * class.
 */
package com.gardatec.maps.presentation.viewmodel

import com.gardatec.alerts.domain.usecase.MuteAlertUseCase
import com.gardatec.alerts.domain.usecase.UnlockAlertUseCase
import app.awards.NewAwardsHolder
import com.gardatec.maps.domain.repository.NavigationRepository
import com.gardatec.alerts.domain.repository.AlertsDBLocalRepository
import dortavio.core.common.data.AppBackgroundStateHolder
import dortavio.core.common.data.CommonData
import com.gardatec.maps.domain.usecase.ObserveFavoritesUseCase
import com.gardatec.maps.domain.utility.MapDataHolder
import com.gardatec.maps.domain.utility.LocationHolder
import com.gardatec.maps.domain.utility.NavigationController
import com.gardatec.maps.domain.utility.NavigationStateHolder
import com.gardatec.maps.domain.utility.RadarAlertsManager
import com.gardatec.maps.player.AudioPlayer
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The fourteen arguments go to MapBaseViewModel by position, in the order they are declared here.
 * If the base constructor's parameter order changes, this list must change to match. Adding a
 * dependency means adding it both to this constructor and to the base call.
 */
@HiltViewModel
class NavigationViewModel @Inject constructor(
    private val navigationRepository: NavigationRepository,
    locationHolder: LocationHolder,
    radarAlertsLocalRepository: AlertsDBLocalRepository,
    mapDataHolder: MapDataHolder,
    navigationStateHolder: NavigationStateHolder,
    audioPlayer: AudioPlayer,
    appBackgroundStateHolder: AppBackgroundStateHolder,
    muteAlertUseCase: MuteAlertUseCase,
    unlockAlertUseCase: UnlockAlertUseCase,
    commonData: CommonData,
    getHomeUseCase: ObserveFavoritesUseCase,
    newAwardsHolder: NewAwardsHolder,
    appLocationManager: NavigationController,
    alertsManager: RadarAlertsManager,
) : MapBaseViewModel(
    navigationRepository,
    locationHolder,
    radarAlertsLocalRepository,
    mapDataHolder,
    navigationStateHolder,
    audioPlayer,
    appBackgroundStateHolder,
    muteAlertUseCase,
    unlockAlertUseCase,
    commonData,
    getHomeUseCase,
    newAwardsHolder,
    appLocationManager,
    alertsManager,

)
