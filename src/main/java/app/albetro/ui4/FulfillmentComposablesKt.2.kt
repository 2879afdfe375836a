package app.albetro.ui4

import app.albetro.ui.ButtonLabelLambda
import app.checklist.ui.ComposeStepAction
import app.checklist.ui.ItemField
import app.albetro.components.OrderDialogSingletons
import app.checklist.ui.OrderListItemAction
import app.checklist.ui.RoleLimitsContent
import app.tortatix.move.LpnCreateScreenContent
import app.albetro.feature.fulfillment.FulfillmentOrder
import app.albetro.feature.orders.OrderListItem
import actions.StringActionLambda
import app.screens.main.ScreenContentLambda
import app.albetro.posto.BoomSectionRenderer
import app.albetro.theme.AppColors

/**
 * Shows a dialog whose title and message are held in remembered states and drawn by the title and
 * text slots. The caller's content is passed to the LpnCreateScreenContent slot. Each parameter
 * owns a three-bit slot in `$changed`: title 6, message 48, onDismiss 384, content 3072.
 */
fun showOrderDialog(title: String, message: String, onDismiss: () -> Unit, content: (C0.p_2, Int) -> Unit, `$composer`: C0.p_2, `$changed`: Int) {
    `$composer`.Y(-648535689)
    var `$dirty` = `$changed`
    // A zero slot means the caller gave no stability info, so the value is compared here: 4 marks
    // it changed, 2 marks it the same.
    if (`$changed` and 6 == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.g(title)) 4 else 2)
    }
    if (`$changed` and 48 == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.g(message)) 32 else 16)
    }
    if (`$changed` and 384 == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.i(onDismiss)) 256 else 128)
    }
    if (`$changed` and 3072 == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.i(content)) 2048 else 1024)
    }
    // 1170 is the four "same" bits (2, 16, 128, 1024) with bit 0 clear. Only when all four match
    // and D() is true is the body bypassed through Q().
    if (`$dirty` and 1171 != 1170 || !`$composer`.D()) {
        `$composer`.W(-893360328)
        // Remembered states seeded with the title and the message.
        var titleValue: Any? = `$composer`.M()
        val empty = C0.l_2.a
        val policy = C0.Y_2.e0
        // The state is created only when the slot is still empty. A later call with a different
        // title or message keeps the first value.
        if (titleValue === empty) {
            titleValue = C0.d_2.P(title, policy)
            `$composer`.g0(titleValue)
        }
        val titleState = titleValue as C0.e0_2
        var messageValue: Any? = B1.s_2.e(-893358404, `$composer`, false)
        if (messageValue === empty) {
            messageValue = C0.d_2.P(message, policy)
            `$composer`.g0(messageValue)
        }
        val messageState = messageValue as C0.e0_2
        `$composer`.q(false)
        // `$dirty` shr 6 and 14 moves onDismiss's bits (128/256) down to 2/4, the slot of the
        // callee's first argument, which is onDismiss.
        y0.f1_2.a(onDismiss, K0.f_2.b(1671414207, LpnCreateScreenContent(content, titleState, messageState, 2), `$composer`), null, K0.f_2.b(1236908609, ButtonLabelLambda(onDismiss, 12), `$composer`), null, OrderDialogSingletons.titleContent, K0.f_2.b(-1562333436, RoleLimitsContent(titleState, messageState, 1), `$composer`), null, 0L, 0L, 0L, 0L, 0.0f, null, `$composer`, `$dirty` shr 6 and 14 or 1772592, 0, 16276)
    } else {
        `$composer`.Q()
    }
    val scope = `$composer`.v()
    if (scope != null) {
        // Uses the caller's `$changed`, not `$dirty`, so a rerun redoes the comparisons above.
        scope.d = ComposeStepAction(title, message, onDismiss, content, `$changed`, 0)
    }
}

/**
 * Renders the non-empty visible fields of an order item as a row of small chips.
 */
fun showItemDetails(item: OrderListItem, visibleFields: Set<ItemField>, `$composer`: C0.p_2, `$changed`: Int) {
    `$composer`.Y(1098032859)
    var `$dirty` = `$changed`
    if (`$changed` and 6 == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.i(item)) 4 else 2)
    }
    if (`$changed` and 48 == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.i(visibleFields)) 32 else 16)
    }
    if (`$dirty` and 19 != 18 || !`$composer`.D()) {
        val parts = J5.h4_2.b()
        // Chip order is fixed by the order of these checks, not by the iteration order of
        // visibleFields.
        if (visibleFields.contains(ItemField.Email)) {
            val customerEmail = item.customerEmail
            if (customerEmail != null) {
                // A value for which z7.j_2.J returns true is treated like null and gets no chip.
                val email = if (z7.j_2.J(customerEmail)) null else customerEmail
                if (email != null) {
                    parts.add(email)
                }
            }
        }
        if (visibleFields.contains(ItemField.Phone)) {
            val customerPhone = item.customerPhone
            if (customerPhone != null) {
                val phone = if (z7.j_2.J(customerPhone)) null else customerPhone
                if (phone != null) {
                    parts.add(phone)
                }
            }
        }
        if (visibleFields.contains(ItemField.Document)) {
            val customerDocument = item.customerDocument
            if (customerDocument != null) {
                val document = if (z7.j_2.J(customerDocument)) null else customerDocument
                if (document != null) {
                    parts.add(document)
                }
            }
        }
        if (visibleFields.contains(ItemField.PaymentMethod)) {
            val paymentMethod = item.paymentMethod
            if (paymentMethod != null) {
                val method = if (z7.j_2.J(paymentMethod)) null else paymentMethod
                if (method != null) {
                    parts.add(method)
                }
            }
        }
        if (visibleFields.contains(ItemField.FulfillmentType)) {
            val fulfillmentType = item.fulfillmentType
            if (fulfillmentType != null) {
                val type = if (z7.j_2.J(fulfillmentType)) null else fulfillmentType
                if (type != null) {
                    parts.add(type)
                }
            }
        }
        if (visibleFields.contains(ItemField.EstimatedDelivery)) {
            val estimatedDelivery = item.estimatedDelivery
            if (estimatedDelivery != null) {
                val delivery = if (z7.j_2.J(estimatedDelivery)) null else estimatedDelivery
                if (delivery != null) {
                    parts.add(z7.j_2.h0(10, delivery))
                }
            }
        }
        if (visibleFields.contains(ItemField.ShippingCost)) {
            val shippingCost = item.shippingCost
            if (shippingCost != null) {
                var shippingCostPart: Number? = shippingCost
                // Zero, negative and NaN amounts are dropped, since NaN > 0.0 is false.
                if (!(shippingCost.toDouble() > 0.0)) shippingCostPart = null
                if (shippingCostPart != null) {
                    parts.add(OrderFormatter.formatCurrency(shippingCostPart.toDouble()))
                }
            }
        }
        if (visibleFields.contains(ItemField.Discount)) {
            val discount = item.discount
            if (discount != null) {
                var discountPart: Number? = discount
                if (!(discount.toDouble() > 0.0)) discountPart = null
                if (discountPart != null) {
                    // Discounts are shown with a U+2212 minus sign prefix. For example, a discount
                    // of 5.0 becomes "−" followed by the formatted 5.0.
                    parts.add("\u2212" + OrderFormatter.formatCurrency(discountPart.toDouble()))
                }
            }
        }
        if (visibleFields.contains(ItemField.Subtotal)) {
            val subtotal = item.subtotal
            if (subtotal != null) {
                var subtotalPart: Number? = null
                // The same rule as above, written the other way round: only a positive subtotal is
                // kept.
                if (subtotal.toDouble() > 0.0) subtotalPart = subtotal
                if (subtotalPart != null) {
                    parts.add(OrderFormatter.formatCurrency(subtotalPart.toDouble()))
                }
            }
        }
        val displayParts = J5.h4_2.a(parts)
        // Nothing is drawn when none of the visible fields has a value.
        if (displayParts.isEmpty()) {
            // Leaves before any layout node is opened. It registers the same item and fields with
            // a final argument of 0 instead of the 1 used at the end.
            val emptyScope = `$composer`.v()
            if (emptyScope != null) {
                emptyScope.d = OrderListItemAction(item, visibleFields, `$changed`, 0)
            }
            return
        }
        val baseModifier = O0.n_2.Y
        val rowModifier = androidx.compose.foundation.layout.a_2.o(J5.r3_2.a(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f), J5.r3_2.b(`$composer`)), 0.0f, 3, 0.0f, 0.0f, 13)
        val measurePolicy = g0.t0_2.b(g0.n_2.h(6), O0.b_2.i0, `$composer`, 6)
        val compositeKeyHash = `$composer`.P
        val localMap = `$composer`.n()
        val modifier = O0.a_2.d(`$composer`, rowModifier)
        val factory = m1.j_2.b
        `$composer`.a0()
        if (`$composer`.O) {
            `$composer`.m(factory)
        } else {
            `$composer`.j0()
        }
        C0.d_2.Y(`$composer`, measurePolicy, m1.j_2.f)
        C0.d_2.Y(`$composer`, localMap, m1.j_2.e)
        val setCompositeKeyHash = m1.j_2.g
        if (`$composer`.O || `$composer`.M() != compositeKeyHash) {
            Y2.b_2.w(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
        }
        C0.d_2.Y(`$composer`, modifier, m1.j_2.d)
        `$composer`.W(1026167429)
        val iterator = displayParts.listIterator(0)
        while (iterator.hasNext()) {
            // Each part gets its own clipped, chip-coloured box holding one line of text.
            val part = iterator.next() as String
            val chipModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.b(BorderShape.clip(baseModifier, n0.f_2.a), AppColors.chipBackground, V0.K_2.a), 7, 2)
            val boxMeasurePolicy = g0.s_2.e(O0.b_2.Y, false)
            val chipKeyHash = `$composer`.P
            val chipLocalMap = `$composer`.n()
            val chipNodeModifier = O0.a_2.d(`$composer`, chipModifier)
            val chipFactory = m1.j_2.b
            `$composer`.a0()
            if (`$composer`.O) {
                `$composer`.m(chipFactory)
            } else {
                `$composer`.j0()
            }
            C0.d_2.Y(`$composer`, boxMeasurePolicy, m1.j_2.f)
            C0.d_2.Y(`$composer`, chipLocalMap, m1.j_2.e)
            val setChipKeyHash = m1.j_2.g
            if (`$composer`.O || `$composer`.M() != chipKeyHash) {
                Y2.b_2.w(chipKeyHash, `$composer`, chipKeyHash, setChipKeyHash)
            }
            C0.d_2.Y(`$composer`, chipNodeModifier, m1.j_2.d)
            val textSize = intToColor(10)
            y0.d4_2.b(part, null, AppColors.chipText, textSize, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, `$composer`, 3456, 3072, 122866)
            `$composer`.q(true)
        }
        `$composer`.q(false)
        `$composer`.q(true)
    } else {
        `$composer`.Q()
    }
    val scope = `$composer`.v()
    if (scope != null) {
        scope.d = OrderListItemAction(item, visibleFields, `$changed`, 1)
    }
}

/**
 * `changed` comes first here, but the slots still follow title (6) then onClick (48).
 */
fun showActionLabel(changed: Int, `$composer`: C0.p_2, title: String, onClick: () -> Unit) {
    `$composer`.Y(-2092480248)
    var `$dirty` = changed
    if (changed and 6 == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.g(title)) 4 else 2)
    }
    if (changed and 48 == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.i(onClick)) 32 else 16)
    }
    // The inverted form of the skip test: 18 is both "same" bits with bit 0 clear.
    if (`$dirty` and 19 == 18 && `$composer`.D()) {
        `$composer`.Q()
    } else {
        val labelModifier = androidx.compose.foundation.layout.a_2.l(androidx.compose.foundation.a_2.f(androidx.compose.foundation.a_2.b(BorderShape.clip(O0.n_2.Y, n0.f_2.b(10)), AppColors.chipBackground, V0.K_2.a), false, null, onClick, 7), 12, 8)
        val measurePolicy = g0.s_2.e(O0.b_2.Y, false)
        val compositeKeyHash = `$composer`.P
        val localMap = `$composer`.n()
        val modifier = O0.a_2.d(`$composer`, labelModifier)
        val factory = m1.j_2.b
        `$composer`.a0()
        if (`$composer`.O) {
            `$composer`.m(factory)
        } else {
            `$composer`.j0()
        }
        C0.d_2.Y(`$composer`, measurePolicy, m1.j_2.f)
        C0.d_2.Y(`$composer`, localMap, m1.j_2.e)
        val setCompositeKeyHash = m1.j_2.g
        if (`$composer`.O || `$composer`.M() != compositeKeyHash) {
            Y2.b_2.w(compositeKeyHash, `$composer`, compositeKeyHash, setCompositeKeyHash)
        }
        C0.d_2.Y(
            `$composer`,
            modifier,
            m1.j_2.d
        )
        // `$dirty` and 14 forwards title's bits, since title is the first argument of the text
        // call.
        y0.d4_2.b(title, null, AppColors.labelText, intToColor(12), null, A1.m.d0, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, `$dirty` and 14 or 200064, 0, 131026)
        `$composer`.q(true)
    }
    val scope = `$composer`.v()
    if (scope != null) {
        scope.d = StringActionLambda(title, onClick, changed, 7)
    }
}

fun showFulfillmentSheet(order: FulfillmentOrder, onDismiss: () -> Unit, `$composer`: C0.p_2, `$changed`: Int) {
    `$composer`.Y(-780799306)
    var `$dirty` = `$changed`
    if (`$changed` and 6 == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.g(order)) 4 else 2)
    }
    if (`$changed` and 48 == 0) {
        `$dirty` = `$dirty` or (if (`$composer`.i(onDismiss)) 32 else 16)
    }
    if (`$dirty` and 19 != 18 || !`$composer`.D()) {
        // The sheet is dismissed through onDismiss. `$dirty` shr 3 and 14 moves onDismiss's bits
        // from the 48 slot into the first-argument slot.
        app.ui.G1_2.a(onDismiss, null, app.ui.G1_2.f(true, null, `$composer`, 6, 2), 0.0f, null, AppColors.sheetBackground, 0L, 0.0f, 0L, null, null, null, K0.f_2.b(493342867, BoomSectionRenderer(27, order), `$composer`), `$composer`, `$dirty` shr 3 and 14 or 196608, 384, 4058)
    } else {
        `$composer`.Q()
    }
    val scope = `$composer`.v()
    if (scope != null) {
        // Captures the original `$changed` along with order and onDismiss for the rerun.
        scope.d = ScreenContentLambda(`$changed`, order, onDismiss, 25)
    }
}
