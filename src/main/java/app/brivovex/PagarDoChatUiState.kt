package app.brivovex

import app.albetro.feature.financeiro.CapturaDoChat

/** Estado do pagamento a partir do chat. */
data class PagarDoChatUiState(
    val podePagar: Boolean,
    val capturas: Map<Long, CapturaDoChat>,
    val capturando: Long?,
    val aviso: AvisoDoPagarDoChat?,
    val erro: String?,
)
