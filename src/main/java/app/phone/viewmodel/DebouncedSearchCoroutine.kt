/*
 * Pauses 350 ms before loadContacts, so cancelling during the pause skips the load.
 */
package app.phone.viewmodel

import kotlinx.coroutines.delay

internal suspend fun PhoneContactSearchViewModel.debouncedSearchCoroutine(query: String) {
    delay(350)
    loadContacts(query)
}
