/*
 * Emits null into the navigation state holder's shared flow when invoked.
 */
package com.gardatec.maps.domain.utility

class EmitSharedFlowCoroutine(private val navigationController: NavigationController) {
    suspend operator fun invoke() {
        navigationController.navigationStateHolder.sharedFlow.emit(null)
    }

}
