/*
 * Reads the signed-in user's identifiers and credentials from the session and the cipher each time
 * a property is accessed, so nothing is cached. A missing email, id or password becomes an empty
 * string.
 */
package com.gardatec.dortavio.utility

import com.gardatec.dortavio.AppSession

import java.util.Locale

import javax.inject.Inject

import dortavio.core.common.utils.AidHolder
import dortavio.feature.authentication.data.local.cipher.Cipher

class AidHolderImpl @Inject constructor(private val cipher: Cipher) : AidHolder {
    override val aid: String get() {
        // The email is lowercased with the device's default locale before hashing, so the aid does
        // not depend on letter case.
        val email = AppSession.getCurrentUser().email ?: ""
        return Md5Utils.computeMd5(email.lowercase(Locale.getDefault()))
    }

    override val email: String get() {
        return AppSession.getCurrentUser().email.orEmpty()
    }

    override val password: String get() {
        return cipher.getUserPassword() ?: ""
    }

    override val userId: String get() {
        return AppSession.getCurrentUser().id.orEmpty()
    }
}
