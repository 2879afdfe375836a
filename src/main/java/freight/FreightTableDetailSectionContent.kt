package freight

import app.albetro.ui4.drawTitledSection
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Conteúdo de um item da lista de detalhe: a seção de [detail] de índice [index]
 * (0 = identificação, demais = taxas globais).
 */
fun freightTableDetailSectionContent(
    detail: FreightTableDetail,
    index: Int,
): @Composable LazyItemScope.() -> Unit = {
    when (index) {
        // Index 0 shows the identification section.
        0 -> drawTitledSection("Identificação") {
            SectionBody(detail, 0)
        }
        else -> drawTitledSection(title = "Taxas globais") {
            SectionBody(detail, 1)
        }
    }
}
