/*
 * Declares one no-argument operation that callers invoke like a function.
 */
package com.gardatec.alerts.domain.usecase

interface ClearAlertUseCase {
    operator fun invoke()
}
