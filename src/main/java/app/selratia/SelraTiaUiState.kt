package app.selratia

import app.albetro.feature.selratia.WavePickSession
import app.albetro.feature.selratia.WavePickWave

/** Estado imutável da tela Bancada. */
data class SelraTiaUiState(
    val platforms: List<WaveOption>,
    val stages: List<WaveOption>,
    val platform: String?,
    val stageCode: String?,
    val loadingOptions: Boolean,
    val optionsError: String?,
    val completing: Boolean,
    val lastCompleted: String?,
    val session: WavePickSession?,
    val waves: List<WavePickWave>,
    val stageTitle: String?,
    val pickedSet: Set<String>,
    val expandedSkus: Set<String>,
    val isLoading: Boolean,
    val error: String?,
    val zoneFilter: String,
) {
    /** Soma das entradas por pedido de todas as ondas. */
    val totalItems: Int get() = waves.sumOf { it.perOrder.size }
}
