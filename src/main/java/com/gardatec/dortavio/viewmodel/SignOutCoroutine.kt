package com.gardatec.dortavio.viewmodel

import app.auth.Logoutable
import kotlinx.coroutines.flow.update

suspend fun AccountViewModel.signOut(){
    // isLoading is reset in the finally block below, even if a step throws.
    mutableViewState.update {
        it.copy(isLoading = true)
    }

    try {
        // Runs before both logout calls complete.
        customLoggingRepositoryOf.syncAndDeleteSent()

        Logoutable.logoutNormally(authHandlerOf)
        authenticationRepositoryOf.logout()
    } finally {
        mutableViewState.update {
            it.copy(isLoading = false)
        }
    }
}
