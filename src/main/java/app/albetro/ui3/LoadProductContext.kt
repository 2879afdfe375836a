/*
 * Selects a piece, shows its seed context at once with carregando set, then launches syncContexto
 * for it.
 */
package app.albetro.ui3

import androidx.lifecycle.viewModelScope
import app.albetro.feature.marketing.ContextoDaPeca
import kotlinx.coroutines.launch

internal fun PecaCurationViewModel.loadProductContext(piece: MediaActionTarget) {
    // Choosing the same piece again is skipped only once its contexto is loaded.
    if (selectedPiece == piece && uiState.value.contexto != null) return
    selectedPiece = piece

    // A seed with null or empty productIds gives contexto = null.
    val rows = piece.seed?.takeIf { it.productIds.isNullOrEmpty().not() }
    uiState.value = MediaActionsUiState(
        contexto = rows?.let {
            ContextoDaPeca(
                temContexto = true,
                idDaExecucao = it.aiRunId,
                promptInicial = it.prompt,
                produtos = it.productIds.orEmpty(),
                nomesDosProdutos = it.productNames.orEmpty(),
            )
        },
        carregando = true,
    )
    viewModelScope.launch { syncContexto(piece) }
}
