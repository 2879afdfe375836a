/*
 * Renders one row of a lazy list of draft actions, picked by a fixed case index: a request for
 * three similar variants, sending the piece to the client, or the action bar. Each row reads the
 * shared UI state to show progress and forwards clicks to the controller.
 */
package app.albetro.ui3

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import components.ActionBar
import app.albetro.ui4.CopilotIcons
import components.InfoRow
import components.getSendIcon

/** List items of the draft actions; [caseIndex] selects which item is shown. */
class DraftActionItems(
    private val controller: MediaActionsController,
    private val uiState: C0.e0_2<MediaActionsUiState>,
    private val caseIndex: Int,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(receiver: LazyItemScope) {
        // Any index other than 0 or 1, negatives included, falls through to the action bar.
        when (caseIndex) {
            0 -> {
                // The row shows as running only while the state's executando equals "irmas"; a
                // click asks for exactly three siblings.
                InfoRow(
                    titulo = "Gerar mais 3 parecidas",
                    icone = CopilotIcons.getIcon(),
                    subtitulo = "uma variação por eixo: luz, câmera e ambiente",
                    rodando = (uiState.value.executando == "irmas"),
                    onClick = {
                        controller.executarAcao(CriativoExecucao.Irmas(quantidade = 3))
                    },
                )
            }
            1 -> {
                // The row shows as running only while executando equals "cliente".
                InfoRow(
                    titulo = "Enviar ao cliente",
                    icone = getSendIcon(),
                    subtitulo = "volta pro chat que pediu a peça",
                    rodando = (uiState.value.executando == "cliente"),
                    onClick = {
                        controller.executarAcao(CriativoExecucao.Enviar)
                    },
                )
            }
            else -> ActionBar(state = uiState.value, controller = controller)
        }
    }
}
