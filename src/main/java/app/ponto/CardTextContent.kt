/*
 * Renders the frase of a punch result as warning-colored text inside a composable slot. caseIndex
 * 0 reads it from a Refused result, and every other index reads it from a NoResponse result. Both
 * branches draw it through the same d4_2.b call with intToColor(16) in the fourth argument.
 */
package app.ponto

import C0.p_2
import app.albetro.ui4.intToColor
import app.brivovex.ComposeComponents
import g0.C_2
import app.ui.d4_2

/**
 * caseIndex and the runtime type of source must agree. Index 0 needs a Refused and any other index
 * needs a NoResponse, or the cast in invoke throws ClassCastException.
 */
internal class CardTextContent(
    private val source: PunchResult,
    private val caseIndex: Int,
) : Function3<C_2, p_2, Int, Unit> {
    override fun invoke(p1: C_2, p2: p_2, p3: Int) {
        when (caseIndex) {
            0 -> {
                // Skip when the composer reports that nothing changed.
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    val text = (source as Refused).frase
                    val fontSize = intToColor(16)
                    d4_2.b(
                        text, null, ComposeComponents.warningColor, fontSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, p2, 3456, 0, 131058,
                    )
                }
            }
            else -> {
                if ((p3 and 0x11) == 16 && p2.D()) {
                    p2.Q()
                } else {
                    val text = (source as NoResponse).frase
                    val fontSize = intToColor(16)
                    d4_2.b(
                        text, null, ComposeComponents.warningColor, fontSize, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, p2, 3456, 0, 131058,
                    )
                }
            }
        }
    }
}
