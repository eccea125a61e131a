package com.gardatec.alerts.domain.usecase

/**
 * Declares one no-argument operation that callers invoke like a function call.
 */
interface UnlockAlertUseCase {
    operator fun invoke()
}
