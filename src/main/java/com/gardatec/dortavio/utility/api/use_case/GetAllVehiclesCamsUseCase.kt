/*
 * Loads splash data once per collection and stores parts of a successful response in AppSession
 * and CredentialsStore before passing the result on. It emits IdleState first, then the repository
 * result unchanged whatever its type. The storing steps run only for a Success, whose data must be
 * a UserDataResponse or the cast throws.
 */
package com.gardatec.dortavio.utility.api.use_case

import app.auth.CredentialsStore
import dortavio.core.common.auth.AuthHandler
import app.model.UserDataResponse
import com.gardatec.dortavio.AppSession
import com.gardatec.dortavio.utility.api.splash.SplashRepository
import com.gardatec.dortavio.utility.api.splash.SplashService
import event.Failure
import event.IdleState
import event.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import dortavio.core.common.base.SafeApiCaller

class GetAllVehiclesCamsUseCase(
    private val repository: SplashService,
    authHandler: AuthHandler
) : SafeApiCaller(authHandler) {

    fun fetch(): Flow<*> = flow {
        emit(IdleState)
        (repository as SplashRepository).loadSplashData().also { result ->
            if (result !is Failure && result !is IdleState) {
                when (result) {
                    is Success -> {
                        (result.data as UserDataResponse).also { response ->
                            val data = response.data
                            // A missing data block or vehicle list still calls saveDashCameras,
                            // with an empty list.
                            AppSession.saveDashCameras(data?.vehicles.orEmpty())
                            data?.user?.let {
                                // Only the first user's formWizardStatus is recorded. An empty or
                                // null user list leaves onBoardRun untouched.
                                it.getOrNull(0)?.let { AppSession.onBoardRun = it.formWizardStatus }
                            }
                            // Credentials are stored only when both parts are present
                            response.data?.firmwareCredentials?.let { credentials ->
                                val user = credentials.user
                                val password = credentials.password
                                if (user != null && password != null) {
                                    CredentialsStore.setCredentials(user, password)
                                }
                            }
                        }
                    }

                    else -> {
                        //IGNORE
                    }
                }
            }
            // Runs for every result, including Failure and IdleState. Because it comes after the
            // storing steps, collectors receiving a Success see AppSession already updated.
            emit(result)
        }
    }
}
