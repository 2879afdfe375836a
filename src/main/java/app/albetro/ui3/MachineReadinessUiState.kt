package app.albetro.ui3

import app.albetro.feature.marketing.ProntidaoDaMaquina

/**
 * Estado do cartão "Prontidão da máquina": [dados], [carregando] e [erro].
 */
data class ProntidaoUiState(
    val dados: ProntidaoDaMaquina?,
    val carregando: Boolean,
    val erro: String?,
)
