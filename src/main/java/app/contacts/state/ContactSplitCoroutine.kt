/*
 * Hands the contact and its busy and result states to IntentUtils.splitContact, suspending until
 * that call returns.
 */
package app.contacts.state

import androidx.compose.runtime.MutableState
import app.albetro.feature.contacts.ContactListItem
import app.albetro.promo.IntentUtils

suspend fun ContactSplitCoroutine(
    contact: ContactListItem,
    busyState: MutableState<Any>,
    resultState: MutableState<Any>,
) = IntentUtils.splitContact(contact, busyState, resultState)
