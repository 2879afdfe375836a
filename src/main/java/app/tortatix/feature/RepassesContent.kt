/*
 * Draws the repasses card. The inner form puts a "Lançamentos" section header above the records of
 * repasses.records, and the outer form passes a fresh inner instance, built from the same
 * RepassesMm, through K0.f_2.b into BoomCard.
 */
package app.tortatix.feature

import app.albetro.feature.tortatix.RepassesMm
import app.albetro.ui4.BoomCard
import app.albetro.ui4.LancamentoItem
import app.brivovex.ComposeComponents
import C0.p_2

// id 0: conteúdo do card de repasses; outro id: item da lista que envolve esse conteúdo num BoomCard
class RepassesContent(val repasses: RepassesMm, val id: Int) : Function3<Any, p_2, Int, Unit> {
    override fun invoke(scope: Any, composer: p_2, changed: Int) {
        when (id) {
            0 -> {
                // Only Q() runs, with no header or records, when the 0x11 bits of changed are
                // exactly 0x10 and D() returns true.
                if ((changed and 0x11) == 0x10 && composer.D()) {
                    composer.Q()
                } else {
                    ComposeComponents.SectionHeader("Lançamentos", "valor líquido do repasse; cancelado fica fora dos totais", composer, 0x36)
                    // Records draw in list order with a ListDivider before each one except index
                    // 0, so a single record shows no divider and an empty list shows only the
                    // header.
                    repasses.records.forEachIndexed { i, lancamento ->
                        composer.W(1426246652)
                        // separador entre lançamentos
                        if (i > 0) {
                            ComposeComponents.ListDivider(0, composer)
                        }
                        composer.q(false)
                        LancamentoItem(lancamento, composer, 0)
                    }
                }
            }
            else -> {
                if ((changed and 0x11) == 0x10 && composer.D()) {
                    composer.Q()
                } else {
                    BoomCard(null, 0, K0.f_2.b(-1087458886, RepassesContent(repasses, 0), composer), composer, 384, 3)
                }
            }
        }
    }
}
