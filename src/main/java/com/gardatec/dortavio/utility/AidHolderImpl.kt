package com.gardatec.dortavio.utility

import com.gardatec.dortavio.AppPref

import java.util.Locale

import javax.inject.Inject

import dortavio.core.common.utils.AidHolder
import dortavio.feature.authentication.data.local.cipher.Cipher

class AidHolderImpl @Inject constructor(private val cipher: Cipher) : AidHolder {
    /**
     * Lowercasing before hashing gives the same id for differently cased emails; a null email is
     * hashed as empty.
     */
    override fun getAid(): String {
        val email = AppPref.user.email ?: ""
        return MD5.calculateMD5(email.lowercase(Locale.getDefault()))
    }

    override fun getEmail(): String {
        return AppPref.user.email
    }

    override fun getPassword(): String {
        return cipher.getUserPassword() ?: ""
    }

    override fun getUserId(): String {
        return AppPref.user.id
    }
}
