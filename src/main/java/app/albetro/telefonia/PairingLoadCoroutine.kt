/*
 * Fetches the session user on the IO dispatcher and publishes it, setting loadingState true before
 * the call and false after, so the UI can show progress.
 */
package app.albetro.telefonia

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PairingLoadCoroutine(
    private val loadingState: MutableState<Boolean>,
    private val resultState: MutableState<Pair<String, Long>?>
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        loadingState.value = true
        // A null result means no usable session or organization.
        resultState.value = withContext(Dispatchers.IO) {
            FetchSessionUserCoroutine()()
        }
        loadingState.value = false
    }
}
