/*
 * Draws one row of a lazy list, either a product (kind 0) or a shipping carrier (any other kind),
 * and connects taps to the caller's shared `MutableState` holders. The holders change role with
 * the kind. For products, `stateHolder` must already hold an `InventoryUiState` and is only read.
 * For carriers, a tap writes the carrier into it and sets `selectionState` to true.
 */
package inventory.ui

import app.albetro.feature.carriers.ShippingCarrier
import app.albetro.feature.products.BoomProduct

import app.albetro.promo.InventoryComposables

import app.albetro.support2.CarrierCard

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/**
 * Linha de um items(...) de LazyList: produto (kind 0) ou transportadora (demais kinds).
 */
class ProductRowContent(
    private val items: List<*>,
    private val stateHolder: MutableState<Any?>,
    private val selectionState: MutableState<Any?>,
    private val removeState: MutableState<Any?>,
    private val kind: Int,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        when (kind) {
            0 -> {
                // These casts are unchecked. `items` must contain only the type that matches
                // `kind`, and for kind 0 `stateHolder` must hold an `InventoryUiState`, or a
                // `ClassCastException` is thrown.
                val product = items[index] as BoomProduct
                val ui = stateHolder.value as InventoryUiState
                val isLow = ui.belowMinimumIds?.contains(product.id) == true
                val onClick = remember(product) { { selectionState.value = product } }
                // A ação secundária só existe com o status ABERTA.
                val canRemove = ui.status == DoorStatus.ABERTA
                // `onRemove` is null when removal isn't allowed, so `ProductRow` gets no callback.
                // The lambdas are remembered per product, so they keep the same identity across
                // recompositions.
                val onRemove = if (canRemove) remember(product) { { removeState.value = product } } else null
                InventoryComposables.ProductRow(product, isLow, onClick, onRemove)
            }
            else -> {
                val carrier = items[index] as ShippingCarrier
                val onClick = remember(carrier) {
                    {
                        // The carrier is stored before the flag is set to true, so anything that
                        // reacts to the flag finds this carrier already in `stateHolder`.
                        stateHolder.value = carrier
                        selectionState.value = true
                    }
                }
                val onRemove = remember(carrier) { { removeState.value = carrier } }
                CarrierCard(carrier, onClick, onRemove)
            }
        }
    }
}
