/*
 * Hands the contact and its busy and result states to IntentUtils.unlinkContact, suspending until
 * that call returns.
 */
package app.contacts.state

import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.ContactListItem
import app.albetro.promo.IntentUtils

suspend fun ContactUnlinkCoroutine(
    contact: ContactListItem,
    busyState: MutableState<Any>,
    resultState: MutableState<Any>,
) = IntentUtils.unlinkContact(contact, busyState, resultState)
