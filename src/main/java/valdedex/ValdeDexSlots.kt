/*
 * Supplies three fixed content lambdas, chosen by slot, that each take a scope, a GroupComposer
 * and a changed-flags number. Slot 0 shows an ErrorMessage for an empty sales period inside a list
 * item. Slot 1 shows the "Anterior" button label, and any other slot shows "Próxima". Each lambda
 * either emits its content or, when the flags say nothing changed, tells the composer to skip.
 */
package valdedex

import layout.ButtonScope
import lazylist.ListItemScope
import material.TextLabel
import runtime.GroupComposer
import app.albetro.ui4.ErrorMessage

class ValdeDexSlots(@JvmField val slot: Int) : Function3<Any?, Any?, Any?, Unit> {

    companion object {
        @JvmField
        val EMPTY_STATE = ValdeDexSlots(0)

        @JvmField
        val PREVIOUS_BUTTON = ValdeDexSlots(1)

        @JvmField
        val NEXT_BUTTON = ValdeDexSlots(2)
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // Slot values other than 0 and 1 fall into the else branch and show the "Próxima" label.
        when (slot) {
            0 -> {
                val scope = p1 as ListItemScope
                val composer = p2 as GroupComposer
                val changed = (p3 as Number).toInt()
                // Content is emitted unless changed masked with 17 equals exactly 16 and the
                // composer can skip. So changed 16 skips when skipping is allowed, while 17 or 0
                // always emits.
                if ((changed and 17) != 16 || !composer.canSkip()) {
                    ErrorMessage(
                        "Sem vendas no período",
                        null,
                        "Conecte canais e receba pedidos para ver a margem por canal.",
                        null,
                        null,
                        null,
                        composer,
                        390,
                        58
                    )
                } else {
                    composer.skip()
                }
            }
            1 -> {
                val scope = p1 as ButtonScope
                val composer = p2 as GroupComposer
                val changed = (p3 as Number).toInt()
                // Uses the same skip rule as slot 0, and the trailing integers are passed to
                // TextLabel unchanged.
                if ((changed and 17) != 16 || !composer.canSkip()) {
                    TextLabel("Anterior", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                } else {
                    composer.skip()
                }
            }
            else -> {
                val scope = p1 as ButtonScope
                val composer = p2 as GroupComposer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) != 16 || !composer.canSkip()) {
                    TextLabel("Próxima", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
                } else {
                    composer.skip()
                }
            }
        }
    }
}
