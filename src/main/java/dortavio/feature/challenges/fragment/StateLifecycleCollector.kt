package dortavio.feature.challenges.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class StateLifecycleCollector(private val fragment: AddWidgetFragment) {

    /**
     * Запускает наблюдение за дашбордом фрагмента, пока его представление
     * находится в состоянии STARTED.
     * */
    suspend fun collect() {
        with(fragment) {
            // repeatOnLifecycle cancels this block when the view drops below STARTED and runs it
            // again on each restart.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                DashboardObserveLauncher(this@with).collect()
            }
        }
    }
}
