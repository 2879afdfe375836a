/*
 * Pauses 350 ms, then runs loadFirstPage; cancellation during the pause skips it.
 */
package app.phone.viewmodel

import kotlinx.coroutines.delay

internal suspend fun PhoneContactSearchViewModel.delayedRefreshCoroutine() {
    delay(350)
    loadFirstPage()
}
