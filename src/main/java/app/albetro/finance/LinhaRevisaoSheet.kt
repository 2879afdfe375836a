/*
 * Draws the review sheet's body as a callable object: invoked in a ColumnScope, it lays out a
 * full-width lazy column and forwards every captured value unchanged to PaymentQueueContent.
 */
package app.albetro.finance

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.unit.dp
import app.albetro.feature.financeiro.DocumentoDePagamento
import app.albetro.feature.financeiro.LinhaDaFila

/**
 * Values are captured once per instance; both the fluxoDeEstado holder and the estadoDaTela
 * snapshot are passed on, so the receiver gets the holder's current value as well as a fixed one.
 */
internal class LinhaRevisaoSheet(
    private val fluxoDeEstado: State<*>,
    private val documento: DocumentoDePagamento,
    private val linha: LinhaDaFila,
    private val texto: String,
    private val escopo: ClipboardManager,
    private val opcoes: Eixos,
    private val estadoDaTela: FilaUiState,
    private val controlador: FinanceViewModel3,
    private val configuracao: PecaDoEstado,
    private val alcada: RotuloDaAlcada,
    private val podeAlterar: Boolean,
) : @Composable ColumnScope.() -> Unit {
    @Composable
    override fun invoke(escopoDoBloco: ColumnScope) {
        // Padding is 16 dp at the sides and 24 dp at the bottom, with none on top.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 24.dp),
        ) {
            // This call sits in the LazyColumn builder lambda, which is not a composable scope.
            PaymentQueueContent(
                fluxoDeEstado = fluxoDeEstado,
                documento = documento,
                linha = linha,
                texto = texto,
                escopo = escopo,
                opcoes = opcoes,
                estadoDaTela = estadoDaTela,
                controlador = controlador,
                configuracao = configuracao,
                alcada = alcada,
                podeAlterar = podeAlterar,
            )
        }
    }
}
