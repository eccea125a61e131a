package com.gardatec.dortavio

import com.gardatec.dortavio.model.local.AppPrefsEntity

/**
 * Loads the app preferences of the given user, falling back to defaults when none are stored
 * @param userId the Current userid, used as the database look-up key
 * */
class LoadAppPrefsLambda (private val userId: String){

    /**
     * A null DAO and a missing row both fall back to a default entity for userId, so appPrefs is
     * non-null once this returns.
     */
    suspend operator fun invoke() {
        AppSession.appPrefs = AppSession.appPrefsDao?.getAppPrefsByUserId(userId)

        if (AppSession.appPrefs == null)
            AppSession.appPrefs = AppPrefsEntity(userId = userId)
    }
}
