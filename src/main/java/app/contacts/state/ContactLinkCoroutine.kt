/*
 * Hands the contact and its busy and result states to IntentUtils.linkContact, suspending until
 * that call returns.
 */
package app.contacts.state

import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.ContactListItem
import app.albetro.promo.IntentUtils

suspend fun ContactLinkCoroutine(
    contact: ContactListItem,
    busyState: MutableState<Any>,
    resultState: MutableState<Any>,
) = IntentUtils.linkContact(contact, busyState, resultState)
