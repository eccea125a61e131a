/*
 * Hilt ViewModel for the intro screen that exposes a store-link flag and passes itself to helper
 * objects for its work. On creation it launches DetectorPresenceUpdater in its own scope.
 * Dismissing the what's-new sheet runs MarkScreenSeen in the application scope. When the ViewModel
 * is cleared, it tells the intro manager that the what's-new intro was shown.
 */
package com.gardatec.dortavio.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dortavio.core.common.ApplicationScope
import dortavio.core.common.intro.IntroManager
import dortavio.core.common.intro.IntroScreen.WhatsNewIntro
import com.gardatec.dortavio.viewmodel.setting_new.VehicleRegistry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dortavio.feature.emergency.domain.usecase.MarkScreenSeenUseCase

@HiltViewModel
class IntroViewModel2 @Inject constructor(
    internal val vehicleListHandler: VehicleRegistry,
    private val introManager: IntroManager,
    internal val updateSeenScreenUseCase: MarkScreenSeenUseCase,
    private val applicationScope: ApplicationScope,
) : ViewModel() {

    /**
     * Starts false, and is internal so other code in the module can set it, while the UI only
     * reads showStoreLink.
     */
    internal val _showStoreLink = MutableStateFlow(false)
    val showStoreLink: StateFlow<Boolean> = _showStoreLink.asStateFlow()

    init {
        // Tied to viewModelScope, so this work is cancelled when the ViewModel is cleared.
        viewModelScope.launch { DetectorPresenceUpdater(this@IntroViewModel2).invoke(this) }
    }

    override fun onCleared() {
        super.onCleared()

        // Removes the what's-new intro from the queue once this screen's ViewModel goes away.
        introManager.introShown(WhatsNewIntro)
    }

    /** Closing the what's-new sheet marks the what's-new intro as seen (application scope: it outlives this ViewModel). */
    fun onWhatsNewDismissed() {
        applicationScope.launch { MarkScreenSeen(this@IntroViewModel2).run() }
    }
}
