/*
 * Acts as a two-argument suspend function whose behaviour is fixed by caseIndex, which each
 * constructor sets. Index 0 emits a one-argument transform of the second argument into the
 * collector given first. Index 1 combines the first two entries of an array. Index 2 bills an
 * order through the shared API client using two string arguments.
 */
@file:Suppress("UNCHECKED_CAST")

package E7

import app.albetro.core.net.ApiClient
import app.albetro.feature.orders.BillOrderBody
import app.checklist.ui.OrdersViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Lambda suspensa de dois argumentos que escolhe a etapa pelo caseIndex. */
class s_2 : suspend (Any?, Any?) -> Any? {
    val caseIndex: Int
    val target: Any

    constructor(viewModel: OrdersViewModel) {
        caseIndex = 2
        target = viewModel
    }

    constructor(transform: suspend (Any?) -> Any?) {
        caseIndex = 0
        target = transform
    }

    constructor(combine: suspend (Any?, Any?) -> Any?) {
        caseIndex = 1
        target = combine
    }

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val collector = first as FlowCollector<Any?>
                val transform = target as suspend (Any?) -> Any?
                collector.emit(transform(second))
                // Returns Unit because the result has been emitted rather than returned.
                return Unit
            }
            1 -> {
                val collector = first as FlowCollector<Any?>
                // The array must hold at least two elements; only indices 0 and 1 are used.
                val values = second as Array<Any?>
                val combine = target as suspend (Any?, Any?) -> Any?
                collector.emit(combine(values[0], values[1]))
                return Unit
            }
            else -> {
                // Reached for caseIndex 2; both arguments must be Strings, the body is always a
                // default BillOrderBody, and billOrder's result is returned as is.
                val orders = ApiClient.orders
                return orders.billOrder(first as String, second as String, BillOrderBody())
            }
        }
    }
}
