/*
 * Draws one section of a lazy list item from the current PrecoDeFamiliaUiState. kind 0 gives the
 * header, 1 gives the content and any other value gives the footer. Each call reads owner.value
 * afresh and passes caseId to the section.
 */
package app.albetro.model

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class LazyItemContent(
    val caseId: NovoProdutoViewModel,
    val owner: MutableState<PrecoDeFamiliaUiState>,
    val kind: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // Skip the item when its inputs are unchanged and the composer allows skipping
        when (kind) {
            // With p3 = 0x10 and a skipping composer, the group is skipped. With p3 = 0x11, or a
            // composer that is not skipping, the section is drawn.
            0 -> if ((p3 and 0x11) == 0x10 && p2.skipping) p2.skipToGroupEnd() else PrecoDeFamiliaCabecalho(owner.value, caseId, p2, 0)
            1 -> if ((p3 and 0x11) == 0x10 && p2.skipping) p2.skipToGroupEnd() else PrecoDeFamiliaConteudo(owner.value, caseId, p2, 0)
            else -> if ((p3 and 0x11) == 0x10 && p2.skipping) p2.skipToGroupEnd() else PrecoDeFamiliaRodape(owner.value, caseId, p2, 0)
        }
    }
}
