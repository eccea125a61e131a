/*
 * Looks up one contact by its content URI and returns its display name, one phone number and one
 * email as a Triple, in that order. queryContact reads the contact's _ID from the first row of the
 * URI query. It then runs three more ContentResolver queries filtered by that ID, against the
 * data, phone and email tables. Each field falls back to an empty string when its cursor is null
 * or empty or lacks the column. A URI that matches no row yields three empty strings.
 */
package app.contacts

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract

data class PhoneBookDataSource(
    private val contentResolver: ContentResolver,
) {

    /**
     * Callers read the result by position (name, number, email), so the order of the Triple must
     * not change.
     */
    fun queryContact(contactUri: Uri): Triple<String, String, String> {
        val cursor = contentResolver.query(contactUri, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val id = it.getString(it.getColumnIndex(ContactsContract.Contacts._ID))
                // This filter is shared by the data and email queries; the phone query builds its
                // own filter on Phone.CONTACT_ID with the same id.
                val selection =
                    ContactsContract.CommonDataKinds.Contactables.CONTACT_ID + " = " + id
                val indexHas =
                    it.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER)

                // Name
                var name = ""
                val cursorInfo: Cursor? = contentResolver.query(
                    ContactsContract.Data.CONTENT_URI,
                    null,
                    selection,
                    null,
                    null
                )
                if (cursorInfo != null) {
                    // Takes display_name from the last matching data row; when no row matches, the
                    // -1 index leaves the name empty.
                    val idx_dispname = if (cursorInfo.moveToLast()) {
                        cursorInfo.getColumnIndex("display_name")
                    } else {
                        -1
                    }
                    name = if (idx_dispname != -1) {
                        cursorInfo.getString(idx_dispname)
                    } else {
                        ""
                    }
                    cursorInfo.close()
                }

                // Number
                var number = ""
                val phones: Cursor? = contentResolver.query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id,
                    null,
                    null
                )
                if (phones != null) {
                    // Only the first phone row is read, so a contact with several numbers yields
                    // just one of them.
                    val columnIndex: Int = if (phones.moveToFirst()) {
                        phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                    } else {
                        -1
                    }
                    number = if (columnIndex != -1) {
                        phones.getString(columnIndex)
                    } else {
                        ""
                    }
                    phones.close()
                }

                // Email
                var email = ""
                val emailCursor: Cursor? = contentResolver.query(
                    ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                    null,
                    selection,
                    null,
                    null
                )
                emailCursor?.let { cursor ->
                    if (cursor.moveToFirst()) {
                        // Email.DATA holds the address itself; email stays empty if there is no
                        // row or no such column.
                        val email_idx: Int =
                            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA)
                        if (email_idx != -1) {
                            email = cursor.getString(email_idx)
                        }
                    }
                }
                emailCursor?.close()

                val result = Triple(name, number, email)
                it.close()
                return result
            }
        }
        // Reached when the contact cursor is null or the URI matched no row.
        return Triple("", "", "")
    }

}
