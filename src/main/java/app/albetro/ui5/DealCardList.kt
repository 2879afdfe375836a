/*
 * Draws one deal card per call: it takes the deal at the given index from deals and passes it to
 * PipelineScreenKt.DealCard with the column's type, the stored callbacks, canDrag and a selected
 * flag. The constructor values stay fixed, so every card drawn by one instance shares the same
 * callbacks and selection set.
 */
package app.albetro.ui5

import app.albetro.feature.pipeline.Deal
import app.albetro.feature.pipeline.PipelineColumn
import app.albetro.ui4.PipelineScreenKt
import java.util.ArrayList

class DealCardList(
        val deals: ArrayList<Deal>,
        val column: PipelineColumn,
        val onDealClick: CredencialRosto,
        val onDealDrop: Function1<Any, Unit>,
        val onDealLongPress: Function1<Any, Unit>,
        val onDealAction: Function2<Any, Any, Unit>,
        val canDrag: Boolean,
        val selectedIds: Set<Int?>,
        val onSelectionChange: Function1<Any, Unit>,
        ) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val itemScope = p1 as h0.b_2
        val index = p2 as Int
        val `$composer` = p3 as C0.p_2
        val `$dirty` = p4 as Int
        var `$dirty$iv` = `$dirty`
        // Bits 4 or 2 record g(itemScope) only when the caller left both clear; e.g. $dirty 128
        // with g and e false becomes 146, the value the skip test needs.
        if ((`$dirty` and 6) == 0) {
            `$dirty$iv` = (`$dirty` or if (`$composer`.g(itemScope)) 4 else 2)
        }
        if ((`$dirty$iv` and 48) == 0) {
            `$dirty$iv` = (`$dirty$iv` or if (`$composer`.e(index)) 32 else 16)
        }
        // Skips the item when nothing it depends on has changed
        if ((`$dirty$iv` and 147) == 146 && `$composer`.D()) {
            `$composer`.Q()
        } else {
            // index must lie within deals, or deals[index] throws.
            val deal = deals[index]
            `$composer`.W(785917791)
            // Selection is decided by deal.id being in selectedIds, not by the Deal object itself.
            PipelineScreenKt.DealCard(
                deal,
                column.type,
                onDealClick,
                onDealDrop,
                onDealLongPress,
                onDealAction,
                canDrag,
                selectedIds.contains(deal.id),
                onSelectionChange,
                `$composer`,
                0,
            )
            `$composer`.q(false)
        }
        return Unit
    }
}
