/*
 * Acts as a one-argument callback whose behaviour depends on kind. With 0 it closes the form state
 * and reloads on success. With 1 it sends the field map as a typed update body, and with any other
 * value it sends the map as a JSON patch. Both save paths launch saveProduct in the view model's
 * scope with a flag saying whether price fields changed.
 */
package app.albetro.ui6

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.feature.products.UpdateProductBody
import com.squareup.moshi.Types
import ai.media.upload.ApontarStateUpdater
import kotlinx.coroutines.launch

internal class ProductFormHandler(
    private val viewModel: ProductDetailViewModel,
    private val state: MutableState<Boolean>,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A non-Boolean argument throws here; the state flag is cleared whether or not ok
                // is true.
                val ok = p1 as Boolean
                state.value = false
                if (ok) viewModel.reloadProduct()
            }

            1 -> {
                val novo = p1 as Map<String, Any?>
                val body = UpdateProductBody(patchFields = novo)
                val updater = ApontarStateUpdater(state, 14)
                val update = suspend { viewModel.updateProduct(body) }
                val mt = PricingConstants.JSON_MEDIA_TYPE
                // Any of the three price fields being non-null marks the save as price-affecting;
                // all null gives false.
                val hasPrices = body.price != null || body.promotionalPrice != null || body.costPrice != null
                viewModel.viewModelScope.launch {
                    saveProduct(viewModel, hasPrices, update, updater)
                }
            }

            else -> {
                val campos = p1 as Map<String, Any?>
                val updater = ApontarStateUpdater(state, 13)
                // An empty map sends no request and reports true straight to the updater.
                if (campos.isEmpty()) { updater(true); return }
                val moshi = ApiClient.moshi
                // serializeNulls keeps keys mapped to null in the JSON instead of dropping them.
                val json =
                    moshi.adapter<Any?>(
                        Types.newParameterizedType(
                            Map::class.java,
                            String::class.java,
                            Any::class.java,
                        )
                    ).serializeNulls().toJson(campos)
                // Only key names are checked, so a price key set to null still counts as a price
                // change.
                val hasPrices = campos.keys.any { it in PricingConstants.PRICE_FIELDS }
                val fetch = suspend { viewModel.patchProduct(json) }
                viewModel.viewModelScope.launch {
                    saveProduct(viewModel, hasPrices, fetch, updater)
                }
            }
        }
    }
}
