package com.gardatec.dortavio

/**
 * Clears the stored vehicles and app preferences
 * */
class ClearLocalDataLambda{
    /**
     * If the DAOs are not set yet, both calls are skipped without error.
     */
    suspend operator fun invoke() {
        AppSession.vehicleDashCameraDao?.deleteAllVehicles()
        AppSession.appPrefsDao?.deleteAll()
    }
}
