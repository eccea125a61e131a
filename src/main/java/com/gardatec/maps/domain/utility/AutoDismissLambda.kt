/*
 * Clears the auto-dismiss state after four seconds unless cancelled first.
 */
package com.gardatec.maps.domain.utility

import kotlinx.coroutines.delay

suspend fun autoDismissLambda(navigationController: NavigationController) {
    delay(4000)
    navigationController.autoDismissState.clear(null)
}
