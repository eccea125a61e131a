/*
 * Builds an AES-256 GCM master key in the Android Keystore when constructed, asking for StrongBox
 * backing if the device reports that feature. It then uses that key to open an encrypted
 * preferences file. Because the key is created in the initializer, getEncryptedPreferences always
 * has it. Callers get null whenever the file cannot be opened.
 */
package app.security

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.security.GeneralSecurityException

class CipherStore(
    private val context: Context
) {

    companion object {
        private const val KEYSTORE_ALIAS = "ProductionKey-1"
        private const val PREFS_KEY_USER_PASSWORD = "signUserPassword"
        private const val PREF_ENCRYPT_KEY = "encryptedSharedPreferences"
    }

    private val masterKey: MasterKey

    init {
        val hasStrongbox = context.packageManager.hasSystemFeature(PackageManager.FEATURE_STRONGBOX_KEYSTORE)
        // Kept in a var so the catch branch can turn StrongBox off on the same builder and build
        // the key again.
        var keyGenParameterSpec = KeyGenParameterSpec
            .Builder(
                KEYSTORE_ALIAS,
                KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
            )
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(256)
            .setIsStrongBoxBacked(hasStrongbox)

        // If the retry also fails, the exception is not caught and propagates out of the
        // constructor.
        masterKey = try {
            MasterKey.Builder(context, KEYSTORE_ALIAS)
                .setKeyGenParameterSpec(keyGenParameterSpec.build())
                .build()
        } catch (ex: Exception) {
            // Retry without StrongBox backing if the key could not be created
            keyGenParameterSpec = keyGenParameterSpec.setIsStrongBoxBacked(false)
            MasterKey.Builder(context, KEYSTORE_ALIAS)
                .setKeyGenParameterSpec(keyGenParameterSpec.build())
                .build()
        }
    }

    fun getEncryptedPreferences(): SharedPreferences? {
        return try {
            // Names are encrypted deterministically with AES256_SIV, so the same name always maps
            // to the same stored entry. Values use AES256_GCM.
            EncryptedSharedPreferences.create(
                context,
                PREF_ENCRYPT_KEY,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )
        } catch (ex: GeneralSecurityException) {
            // On a crypto failure the stored preferences are wiped and null is returned
            context.getSharedPreferences(PREF_ENCRYPT_KEY, Context.MODE_PRIVATE).also { pref ->
                val editor = pref.edit()
                // The plain file with the same name is where the encrypted entries are stored, so
                // clearing it discards them. apply writes asynchronously.
                editor.clear()
                editor.apply()
            }
            null
        } catch (ex: Exception) {
            // Any other failure returns null and leaves the stored data untouched.
            null
        }
    }
}
