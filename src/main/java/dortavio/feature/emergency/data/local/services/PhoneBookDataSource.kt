/*
 * Turns a picked contact URI into a name, phone number and e-mail address, all read through the
 * injected ContentResolver. getContactInfo takes the contact's _ID from the picked row and passes
 * it to three private lookups, each querying its own ContactsContract table filtered by
 * CONTACT_ID. Each lookup starts from an empty string and keeps it when its query returns null,
 * finds no row or lacks the wanted column.
 */
package dortavio.feature.emergency.data.local.services

import android.content.ContentResolver
import android.net.Uri
import android.provider.ContactsContract
import javax.inject.Inject

data class  PhoneBookDataSource @Inject constructor(private val contentResolver: ContentResolver){


    /**
     * Returns name, phone and e-mail in that order, and all three stay empty when the URI yields
     * no row.
     */
    fun getContactInfo(selectedContactUri: Uri): Triple<String, String, String> {
        var name = ""
        var number = ""
        var email = ""

        // Query the picked contact and read its name, first phone number and first e-mail
        val cursor = contentResolver.query(selectedContactUri, null, null, null, null)

        cursor?.use {
            if (cursor.moveToFirst()) {
                val contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID))
                val hasPhone =
                    cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)

                // The id goes straight into the SQL text, so _ID 42 gives "contact_id = 42", and
                // the same clause filters both the Data and Email tables.
                val selection =
                    "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = $contactId"

                name = getContactFullName(selection)
                number = getContactPhone(contactId)
                email = getContactEmail(selection)
            }
        }
        return Triple(name, number, email)
    }

    private fun getContactFullName(selection: String): String {
        var name = ""
        contentResolver.query(
            ContactsContract.Data.CONTENT_URI,
            null,
            selection,
            null,
            null
        )?.apply {
            // Data holds one row per item of the contact, such as each number or address, so
            // several rows can match and the name is read from the last.
            if (moveToLast()) {
                val nameIndex = getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME)
                if (nameIndex != -1) {
                    name = getString(nameIndex)
                }

            }
            close()
        }
        return name
    }

    private fun getContactPhone(id: String): String {
        var phone = ""
        contentResolver.query(
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
            null,
            "${ContactsContract.CommonDataKinds.Phone.CONTACT_ID} = $id",
            null,
            null
        )?.apply {
            // Only the first matching number is kept when the contact has several; the e-mail
            // lookup below does the same.
            if (moveToFirst()) {
                val idx = getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                if (idx != -1) {
                    phone = getString(idx)
                }
            }
            close()
        }

        return phone
    }

    private fun getContactEmail(selection : String): String {
        var email = ""
        contentResolver.query(
            ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, selection, null, null
        )?.apply {
            if (moveToFirst()) {
                val idx = getColumnIndex(ContactsContract.CommonDataKinds.Email.ADDRESS)
                if (idx != -1) {
                    email = getString(idx)
                }
            }
            close()
        }
        return email
    }

}
