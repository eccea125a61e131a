package dortavio.feature.challenges.fragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EventCollectionLauncher(private val fragment: MyAchievementsDashboardFragment) {

    /**
     * Запускает в [scope] два коллектора: состояние дашборда и режим редактирования.
     * Каждый работает в своей корутине, независимо от другого.
     * */
    fun start(scope: CoroutineScope) {
        with(fragment) {
            // Each collect suspends, so two separate launches are needed; in one coroutine the
            // second collect would not start until the first flow completed.
            scope.launch {
                //MY DASHBOARD LAUNCH
                viewModel.myDashboardStateFlow.collect(MyDashboardStateObserver(fragment))
            }


            //EDIT MODE LAUNCH
            scope.launch {
                viewModel.isEditModeEnabledFlow.collect(EditModeStateCollector(fragment))
            }
        }
    }

}
