package app.syteno

import app.albetro.feature.syteno.SyteNoSession
import app.albetro.feature.syteno.SyteNoStats

/**
 * Estado da tela da recuperação de carrinho ([ConfigViewModel]): os números e os carrinhos
 * abandonados do servidor, a carga em curso, o erro de cada leitura e o erro ao salvar.
 */
data class SyteNoUiState(
    val syteNoStats: SyteNoStats? = null,
    val abandonedCarts: List<SyteNoSession> = emptyList(),
    val isSyteNoLoading: Boolean = false,
    val syteNoStatsError: String? = null,
    val abandonedCartsError: String? = null,
    val errorMessage: String? = null,
)
