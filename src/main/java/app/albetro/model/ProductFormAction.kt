/*
 * Works as a one-argument callback whose behaviour is fixed by mode at construction: it either
 * settles a confirmation or starts a product save in the view model's scope. The confirmation path
 * clears busyState at once. The save paths hand runSave a callback that clears it. Callers must
 * pass a Boolean for mode 0 and a string-keyed map for other modes, or the casts fail.
 */
package app.albetro.model

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.feature.products.UpdateProductBody
import com.squareup.moshi.Types
import kotlinx.coroutines.launch

// mode 0: confirmation result; mode 1: save an UpdateProductBody built from the new map;
// any other mode: save the edited fields as JSON.
class ProductFormAction(
    val viewModel: ProductDetailViewModel,
    val busyState: MutableState<Boolean>,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(v: Any?) {
        when (mode) {
            0 -> {
                val confirmed = v as Boolean
                busyState.value = false
                // busyState is cleared whether or not the user confirmed, and only a true result
                // calls confirm.
                if (confirmed) {
                    viewModel.confirm()
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val patch = v as Map<String, Any?>
                val body = UpdateProductBody(attributes = patch)
                // The callback ignores its Boolean argument and only ends the busy state.
                val onUpdateSuccess: (Boolean) -> Unit = { busyState.value = false }
                val action: suspend () -> Unit = { viewModel.updateProduct(body) }
                // Any price field in the body marks the save as affecting prices.
                val affectsPrice = body.price != null || body.promotionalPrice != null || body.costPrice != null
                viewModel.viewModelScope.launch { viewModel.runSave(affectsPrice, action, onUpdateSuccess) }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val added = v as Map<String, Any?>
                val onNotFound: (Boolean) -> Unit = { busyState.value = false }
                // With an empty edit map, no request is sent, and busy is cleared right away.
                if (added.isEmpty()) {
                    onNotFound(true)
                } else {
                    // serializeNulls keeps keys mapped to null in the JSON, so cleared fields are
                    // sent explicitly instead of being dropped.
                    val bodyJson = ApiClient.moshi
                        .adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java))
                        .serializeNulls()
                        .toJson(added)
                    // Any edited key listed in priceFieldKeys marks the save as price-affecting.
                    val partialHasPrice = added.keys.any { it in priceFieldKeys }
                    val action: suspend () -> Unit = { viewModel.updateProductJson(bodyJson) }
                    viewModel.viewModelScope.launch { viewModel.runSave(partialHasPrice, action, onNotFound) }
                }
            }
        }
    }
}
