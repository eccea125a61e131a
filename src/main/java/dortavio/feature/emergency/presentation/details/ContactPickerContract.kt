/*
 * Launches the system contact picker and turns its result into the picked contact's Uri, or null
 * when the result is not RESULT_OK or no intent comes back.
 */
package dortavio.feature.emergency.presentation.details

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import androidx.activity.result.contract.ActivityResultContract

class ContactPickerContract : ActivityResultContract<Int, Uri?>() {
    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        return if (resultCode == Activity.RESULT_OK && intent != null) {
            intent.data
        } else {
            null
        }
    }

    /**
     * The Int input is ignored, so every launch builds the same ACTION_PICK intent over the
     * contacts content URI.
     */
    override fun createIntent(context: Context, input: Int): Intent {
        return Intent(
            Intent.ACTION_PICK,
            ContactsContract.Contacts.CONTENT_URI
        )
    }
}
