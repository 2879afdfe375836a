/*
 * Click handler for a grid section, chosen by kind. Kind 0 updates state through GradeLambda with
 * 1. Any other kind returns early if moreFromSource is set or the section's source has no proximo.
 * Otherwise it updates state with SettingsActionFunction, then launches CarregarSecoes2 in
 * viewModelScope and stores that job in jobAtualizacao.
 */
package app.albetro.posto

import androidx.lifecycle.viewModelScope
import app.ponto.SettingsActionFunction
import app.albetro.feature.requisicao.SecaoDaGrade
import kotlinx.coroutines.launch

internal class SecaoClickAction(
    private val viewModel: PostoViewModel,
    private val secao: SecaoDaGrade,
    private val kind: Int,
) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.atualizarEstado(GradeLambda(secao, 1))
            }
            else -> {
                val fonte = secao.fonte
                // This one state snapshot drives both checks and is also handed to CarregarSecoes2
                // below.
                val estado = viewModel.estado.value
                if (estado.moreFromSource != null) return
                val proximo = estado.sections
                    .firstOrNull { it.fonte == fonte }
                    ?.proximo ?: return
                val termo = RequisicaoHelpers.trimSearchTerm(estado.term)
                viewModel.atualizarEstado(SettingsActionFunction(fonte, 15))
                viewModel.jobAtualizacao = viewModel.viewModelScope.launch(
                    block = CarregarSecoes2(viewModel, estado, termo, fonte, proximo, null),
                )
            }
        }
    }
}
