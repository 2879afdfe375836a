/*
 * Reacts to a section action. Index 0 forwards a SecaoDaGradeCallback with 1, and any other index
 * starts loading the next page of the section's fonte.
 */
package app.albetro.callbacks

import androidx.lifecycle.viewModelScope
import app.albetro.feature.requisicao.SecaoDaGrade
import kotlinx.coroutines.launch

class ProximaSecaoAction(
    private val viewModel: PostoViewModel,
    private val grade: SecaoDaGrade,
    private val index: Int
) : () -> Unit {

    override fun invoke() {
        when (index) {
            0 -> viewModel.aplicarAcao(SecaoDaGradeCallback(grade, 1))
            else -> {
                val fonte = grade.fonte
                // Assumes estado holds a PegarMaterialUiState; any other state throws
                // ClassCastException.
                val state = viewModel.estado.value as PegarMaterialUiState
                // Nothing happens while maisDaFonte is set, when no section matches fonte, or when
                // the matching section has no proximo.
                if (state.maisDaFonte == null) {
                    val secao = state.secoes.firstOrNull { it.fonte == fonte }
                    val proxima = secao?.proximo
                    if (proxima != null) {
                        val term = limitarTermo(state.termo)
                        viewModel.aplicarAcao(TextActions(fonte, 14))
                        // The load is launched after TextActions is applied, and its job is kept
                        // in atualizacaoJob on the view model.
                        viewModel.atualizacaoJob = viewModel.viewModelScope.launch(block = CarregarSecoesCoroutine(viewModel, state, term, fonte, proxima, null))
                    }
                }
            }
        }
    }
}
