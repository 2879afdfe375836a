/*
 * Draws one of five fixed pieces of dialog content, chosen by the index given at construction, and
 * the companion holds one shared instance per index. Each call casts p2 to the composer and p3 to
 * the changed flags. It then either lets the composer skip or draws text through d4_2.b, and index
 * 1 also draws the Add icon first. Index 0 draws the hint about the first two tags showing as
 * chips and about reordering. Indexes 1 to 3 draw the create and save labels, and every other
 * index draws the cancel label.
 */
package app.tags

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import I5.e6_2
import androidx.compose.ui.text.font.FontWeight
import g0.v0
import app.ui.T0_2
import app.ui.d4_2

class TagDialogLambda(
    val index: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 is cast in every branch even though no branch uses it, so a scope of the wrong type
     * throws before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (index) {
            0 -> {
                val itemScope = p1 as h0.b_2
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Only this hint passes an explicit size and color. The create-tag, save and
                    // cancel labels pass 0L in those positions.
                    val fontSize = e6_2.h(12)
                    val color = H4.a_2.s
                    d4_2.b(
                        "As 2 primeiras tags aparecem como chips visíveis nos chats. Toque em \"Reordenar\" e use as setas para mudar a prioridade.",
                        androidx.compose.foundation.layout.a_2.l(O0.n_2.Y, 4f, 8f),
                        color,
                        fontSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 3510, 0, 131056,
                    )
                }
            }
            1 -> {
                val buttonScope = p1 as v0
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                // The mask 0x11 keeps bits 0 and 4 of changed. A value of 16 yields 16 and reaches
                // the skip check, while 17 yields 17 and 0 yields 0, both of which always draw.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    T0_2.a(Icons.Filled.Add, null, null, 0L, composer, 48, 12)
                    g0.f_2.b(composer, androidx.compose.foundation.layout.c_2.q(O0.n_2.Y, 6f))
                    d4_2.b(
                        "Criar tag",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070,
                    )
                }
            }
            2 -> {
                val buttonScope = p1 as v0
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    // Unlike the save and cancel labels, this one passes H4.a_2.a and FontWeight.SemiBold, so
                    // its flag values differ too.
                    d4_2.b(
                        "Criar",
                        null, H4.a_2.a, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 196998, 0, 131034,
                    )
                }
            }
            3 -> {
                val buttonScope = p1 as v0
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    d4_2.b(
                        "Salvar",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070,
                    )
                }
            }
            else -> {
                // Reached by CANCEL_BUTTON and by any index other than 0 to 3, all of which draw
                // the cancel label.
                val buttonScope = p1 as v0
                val composer = p2 as C0.p_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.Q()
                } else {
                    d4_2.b(
                        "Cancelar",
                        null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 131070,
                    )
                }
            }
        }
        return Unit
    }
    companion object {
        /**
         * ITEM draws the hint text rather than a list entry. Each constant is one shared instance,
         * and invoke keeps no state beyond index, so reusing an instance across calls gives the
         * same output each time.
         */
        @JvmField val ITEM = TagDialogLambda(0)
        @JvmField val CREATE_BUTTON = TagDialogLambda(1)
        @JvmField val CREATE_TEXT_BUTTON = TagDialogLambda(2)
        @JvmField val SAVE_BUTTON = TagDialogLambda(3)
        @JvmField val CANCEL_BUTTON = TagDialogLambda(4)
    }
}
