/*
 * Collects the owner's currentAuth flow into an AuthStateCollector, suspending while collection
 * runs.
 */
package dortavio.core.common.auth.component

class AuthStateObserver(
    private val owner: AuthStateComponent,
) {
    suspend fun observe() {
        owner.authStateHolder.currentAuth
            .collect(AuthStateCollector(owner))
    }
}
