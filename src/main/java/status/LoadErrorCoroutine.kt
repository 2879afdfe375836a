/*
 * Runs a loader that returns null on success or an error message, turns any non-cancellation
 * exception into a message with a lowercased label, then clears loading and either calls onResult
 * or shows the message.
 */
package status

import androidx.compose.runtime.MutableState
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.CancellationException

suspend fun LoadErrorCoroutine(
    loadPin: suspend () -> String?,
    onEmpty: ApiConfig,
    onResult: () -> Unit,
    loading: MutableState<Boolean>,
    errorText: MutableState<String?>,
) {
    val errorMessage: String? = try {
        loadPin()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // The label's first character is lowercased, so "Pedido" becomes "pedido", and an empty
        // label stays empty.
        PorQueFalhou.descrever(
            e,
            with(onEmpty.rotulo) { if (length > 0) this.replaceRange(0, 1, this.get(0).toString().lowercase()) else "" })
    }
    loading.value = false
    if (errorMessage == null) onResult.invoke() else errorText.value = errorMessage
    return
}
