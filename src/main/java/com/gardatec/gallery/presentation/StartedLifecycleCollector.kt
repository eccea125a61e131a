/*
 * Runs every flow collection of the gallery details screen while its lifecycle is at least
 * STARTED; each source gets its own child coroutine, so a slow or endless collector never holds up
 * the rest.
 */
package com.gardatec.gallery.presentation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class StartedLifecycleCollector(private val galleryDetailsFragment: GalleryDetailsFragment) {

    suspend fun collect() {
        with(galleryDetailsFragment) {
            // repeatOnLifecycle cancels all children when the lifecycle drops below STARTED and
            // relaunches them on the next start; collect() stays suspended until the lifecycle is
            // destroyed.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { observeGallery(bindingCleaner) }
                launch { galleryViewModel.deleteProgressState.collect(deleteProgressCollector) }
                launch { downloaderViewModel.cameraItemDownloader.progressFlow.collect(downloaderProgressCollector) }
                launch { galleryFilterState.setFiltersFlow.collect(filterStateCollector) }
                launch { galleryFilterState.setTagFiltersFlow.collect(tagFilterStateCollector) }
                launch { galleryFilterState.numberedFileFilterFlow.collect(numberedFileFilterFlowCollector) }
                launch {
                    // combine emits nothing until each of the four flows has emitted once, then
                    // recomputes canEnterState on every new value from any of them.
                    combine(
                        sortFlow,
                        galleryViewModel.selectionFlow,
                        trimFlow,
                        galleryViewModel.getUserTags(),
                        ::canEnterState,
                    ).collect(enterStateCollector)
                }
                launch { observeScreenState() }
                launch { settingsState.collect(settingsStateCollector) }
            }
        }
    }
}
