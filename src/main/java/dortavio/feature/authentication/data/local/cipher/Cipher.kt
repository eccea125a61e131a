/*
 * Stores the user's password in EncryptedSharedPreferences protected by an Android Keystore master
 * key. The constructor creates or loads that key once, preferring StrongBox hardware when the
 * device reports it. Each read or write then opens the encrypted preferences file again with that
 * key, so the password methods can be called in any order after construction.
 */
package dortavio.feature.authentication.data.local.cipher

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import javax.inject.Inject

class Cipher @Inject constructor(
    val context: Context
) {

    private val masterKey: MasterKey

    init {

        // MasterKey accepts only an AES-GCM, no-padding, 256-bit encrypt/decrypt spec whose alias
        // matches its builder's, hence these exact settings.
        val builder = KeyGenParameterSpec.Builder(
            KEYSTORE_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)

        val hasStrongBox = context.packageManager.hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE)

        builder.setIsStrongBoxBacked(hasStrongBox)

        // Fall back to a key without StrongBox if the StrongBox-backed key cannot be created
        masterKey = try {
            MasterKey.Builder(context, KEYSTORE_ALIAS)
                .setKeyGenParameterSpec(builder.build())
                .build()
        } catch (e: Exception) {
            // The same builder is reused with only StrongBox turned off; a failure here propagates
            // out of the constructor.
            builder.setIsStrongBoxBacked(false)
            MasterKey.Builder(context, KEYSTORE_ALIAS)
                .setKeyGenParameterSpec(builder.build())
                .build()
        }
    }

    /**
     * Opened on every call rather than cached. Key names are encrypted deterministically with
     * AES256-SIV so lookups by name still work, and values use AES256-GCM.
     */
    private fun getEncryptedPreferences(): SharedPreferences {
        return EncryptedSharedPreferences.create(
            context,
            PREF_ENCRYPT_KEY,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Passing null removes the stored password, since putString with null deletes the entry;
     * apply() writes asynchronously.
     */
    fun encryptAndSaveUserPassword(data: String?) {
        getEncryptedPreferences()
            .edit()
            .putString(PREFS_KEY_USER_PASSWORD, data)
            .apply()
    }

    fun getUserPassword(): String? {
        return getEncryptedPreferences()
            .getString(PREFS_KEY_USER_PASSWORD, null)
    }

    companion object {
        private const val PREF_ENCRYPT_KEY = "encryptedSharedPreferences"
        private const val KEYSTORE_ALIAS: String = "ProductionKey-1"
        private const val PREFS_KEY_USER_PASSWORD = "signUserPassword"
    }
}
