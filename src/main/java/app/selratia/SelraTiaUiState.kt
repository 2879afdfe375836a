package app.selratia

import app.albetro.feature.selratia.WavePickSession
import app.albetro.feature.selratia.WavePickWave

/** Estado imutável da tela Bancada. */
data class SelraTiaUiState(
    val platforms: List<WaveOption> = emptyList(),
    val stages: List<WaveOption> = emptyList(),
    val platform: String? = null,
    val stageCode: String? = null,
    val loadingOptions: Boolean = false,
    val optionsError: String? = null,
    val completing: Boolean = false,
    val lastCompleted: String? = null,
    val session: WavePickSession? = null,
    val waves: List<WavePickWave> = emptyList(),
    val stageTitle: String? = null,
    val pickedSet: Set<String> = emptySet(),
    val expandedSkus: Set<String> = emptySet(),
    val isLoading: Boolean = false,
    val error: String? = null,
    val zoneFilter: String = "all",
) {
    /** Soma das entradas por pedido de todas as ondas. */
    val totalItems: Int get() = waves.sumOf { it.perOrder.size }
}
