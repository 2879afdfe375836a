/*
 * Adds the items for one payment-queue entry to a LazyListScope in a fixed order. Sections built
 * from the row, the document and the part always appear. Return text, a row section when the
 * document has a payableId, the label when its text is non-empty, and the screen message are added
 * only when present. The actions item comes last.
 */
package app.albetro.finance

import C0.e0_2
import androidx.compose.foundation.lazy.LazyListScope
import app.albetro.feature.financeiro.DocumentoDePagamento
import app.albetro.feature.financeiro.LinhaDaFila
import androidx.compose.ui.platform.ClipboardManager

class PaymentQueueContent(
    private val host: e0_2,
    private val documento: DocumentoDePagamento,
    private val linha: LinhaDaFila,
    private val matched: String,
    private val navigator: ClipboardManager,
    private val actions: Eixos,
    private val info: FilaUiState,
    private val callbacks: FinanceViewModel3,
    private val part: PecaDoEstado,
    private val writtenIn: RotuloDaAlcada,
    private val readOnly: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope,
    ) {
        scope.item { FinanceSectionItem(linha, documento, actions) }
        // A null result from describeReturn means no return item is added.
        val texto = ReturnDescriptions.describeReturn(linha.voltouSemPagar, matched)
        if (texto != null) {
            scope.item { SectionRenderer(0, texto) }
        }
        scope.item { ComposeBlock(part, 3, documento) }
        scope.item { FinanceSectionItem(documento, actions, navigator) }
        if (documento.payableId != null) {
            scope.item { SectionRenderer(1, linha) }
        }
        if (writtenIn.texto.isNotEmpty()) {
            scope.item { SectionRenderer(2, writtenIn) }
        }
        info.mensagem?.let {
            scope.item { MensagemContent(it, 2) }
        }
        // Only this last item receives the readOnly flag, the callbacks and host.
        scope.item { ListItemContent(actions, writtenIn, info, callbacks, documento, linha, readOnly, host) }
    }
}
