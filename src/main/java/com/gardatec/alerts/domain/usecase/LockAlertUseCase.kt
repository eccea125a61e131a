/*
 * Declares one no-argument operation that callers invoke like a function call.
 */
package com.gardatec.alerts.domain.usecase

interface LockAlertUseCase {
    operator fun invoke()
}
