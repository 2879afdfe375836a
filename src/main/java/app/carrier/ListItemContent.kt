/*
 * Emits the list row for one position, choosing a carrier row for variant 0 and a product row for
 * any other variant. The four arguments arrive untyped as a h0.b_2 scope, the index, the composer
 * and a change mask. The index is looked up in items and cast to ShippingCarrier or BoomProduct.
 * Row callbacks come from the state holders listState, primaryActionState and
 * secondaryActionState. Each callback is recreated only when composer.i returns true for the item
 * or M() yields the shared empty marker.
 */
package app.carrier

import C0.Y_2
import C0.e0_2

import carrieractions.CarrierStateAction
import carriercomponents.CarrierComponents
import carrierlist.CarrierStatesAction
import productcards.ProductCards
import productlist.ProductStateAction
import productselection.ProductSelectionState
import productselection.Status

import app.albetro.feature.carriers.ShippingCarrier
import app.albetro.feature.products.BoomProduct

import d7.B_2

/** Renderiza el ítem de la lista en una posición concreta: transportista o producto según la variante. */
class ListItemContent(
    val items: List<*>,
    val listState: e0_2,
    val primaryActionState: e0_2,
    val secondaryActionState: e0_2,
    val variant: Int,
) : kotlin.jvm.internal.l_2(4), r7.g_2 {

    /**
     * Both variants build dirty the same way. When the 6 bits of changed are 0, 4 or 2 is ORed in
     * from composer.g(scope); when the 0x30 bits are 0, 32 or 16 is ORed in from
     * composer.e(index). Q() runs only if the result masked with 0x93 equals 146 and D() is true.
     * For example, changed = 128 with g and e both false gives 128 or 2 or 16 = 146, so the row is
     * skipped when D() is true. Every path returns B_2.a.
     */
    override fun b(
        o: Any?,
        o1: Any?,
        o2: Any?,
        o3: Any?,
    ): Any? {
        when (variant) {
            0 -> {
                val scope = o as h0.b_2
                val index = (o1 as Number).toInt()
                val composer = o2 as C0.p_2
                val changed = (o3 as Number).toInt()
                val dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.g(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.D()) {
                    composer.Q()
                } else {
                    // An index outside items throws, and an element of another type fails the
                    // cast.
                    val carrier = items[index] as ShippingCarrier
                    composer.W(-1723556874)
                    composer.W(2022613979)
                    val clickChanged = composer.i(carrier)
                    var click = composer.M()
                    val empty: Y_2 = C0.l_2.a
                    if (clickChanged || click === empty) {
                        // The click callback binds the carrier, listState and primaryActionState
                        // (variant 11). The second action binds only the carrier and
                        // secondaryActionState (variant 26).
                        click = CarrierStatesAction(carrier, listState, primaryActionState, 11)
                        composer.g0(click)
                    }
                    val onCarrierClick = click as r7.a_2
                    composer.q(false)
                    composer.W(2022616496)
                    val actionChanged = composer.i(carrier)
                    var action = composer.M()
                    if (actionChanged || action === empty) {
                        action = CarrierStateAction(carrier, 26, secondaryActionState)
                        composer.g0(action)
                    }
                    val onCarrierAction = action as r7.a_2
                    composer.q(false)
                    CarrierComponents.carrierRow(carrier, onCarrierClick, onCarrierAction, composer, 0)
                    // This q(false) matches W(-1723556874); the two inner W groups are closed by
                    // their own q(false) calls.
                    composer.q(false)
                }
                return B_2.a
            }
            else -> {
                val scope = o as h0.b_2
                val index = (o1 as Number).toInt()
                val composer = o2 as C0.p_2
                val changed = (o3 as Number).toInt()
                val dirty: Int
                if ((changed and 6) == 0) {
                    dirty = (if (composer.g(scope)) 4 else 2) or changed
                } else {
                    dirty = changed
                }
                if (((if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty) and 0x93) == 146 && composer.D()) {
                    composer.Q()
                } else {
                    val product = items[index] as BoomProduct
                    composer.W(1455053826)
                    // listState.value must be a ProductSelectionState. A null selectedProductIds
                    // makes the product count as unselected rather than failing.
                    val selectedIds = (listState.value as ProductSelectionState).selectedProductIds
                    val selected: Boolean
                    if (selectedIds != null) {
                        selected = selectedIds.contains(product.id)
                    } else {
                        selected = false
                    }
                    composer.W(1016774027)
                    val clickChanged = composer.i(product)
                    var click = composer.M()
                    val empty: Y_2 = C0.l_2.a
                    if (clickChanged || click === empty) {
                        click = ProductStateAction(product, primaryActionState, 3)
                        composer.g0(click)
                    }
                    val onProductClick = click as r7.a_2
                    // The status check uses the ProductSelectionState returned by B1.s_2.f, not
                    // the listState value read above. For any status other than ABERTA, productRow
                    // receives null as its second action, and the inner W(1016776939) group is not
                    // emitted.
                    val state = B1.s_2.f(composer, false, 1016776206, listState) as ProductSelectionState
                    val open = Status.ABERTA
                    // The second action is only offered while the status is open
                    val onProductAction: r7.a_2?
                    if (state.status == open) {
                        composer.W(1016776939)
                        val actionChanged = composer.i(product)
                        var action = composer.M()
                        if (actionChanged || action === empty) {
                            action = ProductStateAction(product, secondaryActionState, 4)
                            composer.g0(action)
                        }
                        onProductAction = action as r7.a_2
                        composer.q(false)
                    } else {
                        onProductAction = null
                    }
                    composer.q(false)
                    ProductCards.productRow(product, selected, onProductClick, onProductAction, composer, 0)
                    // This q(false) matches W(1455053826), the group opened right after the
                    // product was read.
                    composer.q(false)
                }
                return B_2.a
            }
        }
    }
}
