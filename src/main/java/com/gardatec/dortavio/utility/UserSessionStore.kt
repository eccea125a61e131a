package com.gardatec.dortavio.utility

import java.util.Locale

import dortavio.core.common.utils.AidHolder
import com.gardatec.dortavio.AppSession
import app.security.CipherStore

class UserSessionStore(
    private val cipher: CipherStore,
) : AidHolder {

    /** Hashes the current user's value, lower-cased in the default locale; empty when missing. */
    fun getLanguageTag(): String =
        HashUtil.computeMd5(
            AppSession.getCurrentUser().getUserName()?.lowercase(Locale.getDefault()).orEmpty()
        )

    /**
     * This is empty both when the preferences are unavailable and when the key is absent, so
     * callers cannot tell those cases apart.
     */
    fun getSignUserPassword(): String =
        cipher.getPreferences()?.getString("signUserPassword", null).orEmpty()
}
