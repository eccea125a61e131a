package com.gardatec.dortavio.viewmodel

import app.auth.Logoutable
import kotlinx.coroutines.flow.update

suspend fun AccountViewModel.signOut(){
    // isLoading stays true if any step below throws, because nothing resets it on failure.
    mutableViewState.update {
        it.copy(isLoading = true)
    }

    // Runs before both logout calls complete.
    customLoggingRepositoryOf.syncAndDeleteSent()

    Logoutable.logoutNormally(authHandlerOf)
    authenticationRepositoryOf.logout()

    mutableViewState.update {
        it.copy(isLoading = false)
    }
}
