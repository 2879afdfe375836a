/*
 * Looks up the query in the AI product search, picks the best-matching product and adds it to the
 * cart through addProductToCart, sharing the caller's Compose states. If the request fails, it
 * writes a readable error to messageState and puts a FormSubmitAction built from the same states
 * into retryState. If the search returns nothing, it shows a not-in-catalog message instead.
 */
package ai.chat

import androidx.compose.runtime.MutableState
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.ai.AiPreparationProduct
import app.albetro.ui3.FormSubmitAction
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class AddAiProductAction(
    private val query: String, 
    private val messageState: MutableState<String?>, 
    private val retryState: MutableState<Any?>, 
    private val cartState: MutableState<List<AiCartItem>>, 
    private val optionsState: MutableState<List<Any?>>, 
    private val dialogState: MutableState<Any?>, 
    private val itemsState: MutableState<Any?>, 
    private val scope: CoroutineScope
) {
    suspend fun add() {
        // Clears any earlier message before the request, so an old error is not left on screen
        // while this one runs.
        messageState.value = null
        val products: List<AiPreparationProduct>
        try {
            val response = ApiClient.ai.searchProducts(query)
            products = response.products
        } catch (t: Throwable) {
            // Rethrows cancellation so the coroutine stops normally instead of showing
            // cancellation as a failed add.
            if (t is CancellationException) throw t
            messageState.value = PorQueFalhou.descrever(t, "adicionar \"$query\"")
            retryState.value = FormSubmitAction(query, scope, cartState, messageState, retryState, optionsState, dialogState, itemsState, 3)
            return
        }
        // Tries four rules in order: exact name, then trimmed case-insensitive equality, then
        // case-insensitive substring, then simply the first result. For example, the query " Arroz
        // " misses "arroz" on the first rule and matches it on the second. An empty list gives
        // null.
        val match = products.firstOrNull { it.name == query }
            ?: products.firstOrNull { it.name.trim().equals(query.trim(), ignoreCase = true) }
            ?: products.firstOrNull { it.name.contains(query, ignoreCase = true) }
            ?: products.firstOrNull()
        if (match != null) {
            addProductToCart(cartState, optionsState, dialogState, itemsState, match)
        } else {
            messageState.value = "\"$query\" não está mais no catálogo."
            // Clears the retry action so none is left over from an earlier failure.
            retryState.value = null
        }
    }
}
