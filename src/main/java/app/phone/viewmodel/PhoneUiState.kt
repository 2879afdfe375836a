/*
 * Holds an immutable snapshot of the phone screen: the call list with its paging, search, range
 * and errors, and the contact list with its local filter and server search status. Loaders replace
 * it through copy calls rather than changing it in place.
 */
package app.phone.viewmodel

import app.albetro.feature.phone.CallRecord
import app.albetro.feature.phone.PhoneContact

data class PhoneUiState(
    val calls: List<CallRecord> = emptyList(),
    val callsLoading: Boolean = false,
    val callsLoadingMore: Boolean = false,
    val hasMore: Boolean = false,
    val callSearch: String = "",
    val range: String = "today",
    val missedOnly: Boolean = false,
    val callsError: String? = null,
    val moreCallsError: String? = null,

    val contacts: List<PhoneContact> = emptyList(),
    val filteredContacts: List<PhoneContact> = emptyList(),
    val contactsLoading: Boolean = false,
    val contactQuery: String = "",
    val contactsError: String? = null,
    val contactsHasMore: Boolean = false,
    val contactSearchLoading: Boolean = false,
    val contactSearchError: String? = null
)
