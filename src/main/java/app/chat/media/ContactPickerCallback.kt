/*
 * Reads the contact picked in an activity result and passes its display name and a phone number
 * kept to digits and '+' to onContactPicked. The Boolean overload passes the same callback to
 * fetchLastLocation, only when granted is true.
 */
package app.chat.media

import android.content.Context
import android.provider.ContactsContract
import androidx.activity.result.ActivityResult

internal class ContactPickerCallback(
    private val context: Context,
    val onContactPicked: (name: String, phone: String) -> Unit
) {
    operator fun invoke(result: ActivityResult) {
        result.data
            ?.data
            ?.let { uri ->
                runCatching {
                    context.contentResolver
                        .query(uri, arrayOf(ContactsContract.CommonDataKinds.Phone
                                .DISPLAY_NAME,
                            ContactsContract.CommonDataKinds.Phone.NUMBER),
                            null, null, null)
                        ?.use {
                            // Only the first row is read; an empty cursor calls nothing.
                            if (it.moveToFirst()) {
                                val name = it.getString(0) ?: ""
                                val phone = it.getString(1) ?: ""
                                // For example, "+1 (234) 567" becomes "+1234567".
                                val normalized = phone.filter { char ->
                                    char.isDigit() || char == '+'
                                }

                                // A number with no digit or '+' leaves this empty, so the callback
                                // is skipped.
                                if (normalized.isNotBlank()) onContactPicked(name, normalized)
                            }
                        }
                }
            }
    }

    operator fun invoke(granted: Boolean) {
        if (granted) context.fetchLastLocation(onLocationReady = onContactPicked)
    }
}
