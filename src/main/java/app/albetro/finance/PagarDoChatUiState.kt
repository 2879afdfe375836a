/*
 * Immutable UI state, changed only by replacing it through copy().
 */
package app.albetro.finance

import app.albetro.feature.financeiro.CapturaDeBoleto

data class PagarDoChatUiState(
    val podePagar: Boolean,
    val podeCobrar: Boolean,
    val capturas: Map<String, CapturaDeBoleto>,
    val capturando: Long?,
    val aviso: Phrase?,
    val erro: String?,
)
