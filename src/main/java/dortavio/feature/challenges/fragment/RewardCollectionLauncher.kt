package dortavio.feature.challenges.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RewardCollectionLauncher(private val fragment: AwardsFragment) {

    /**
     * Запускает в [scope] сбор событий навигации ViewModel
     * обработчиком onNavigationEventReceived фрагмента.
     * */
    fun start(scope: CoroutineScope) {
        // The collection lasts until the flow completes or the given scope is cancelled.
        scope.launch {
            with(fragment) {
                //Подписка на события навигации.
                viewModel.eventsFlow.collect(fragment::onNavigationEventReceived)
            }

        }
    }

}
