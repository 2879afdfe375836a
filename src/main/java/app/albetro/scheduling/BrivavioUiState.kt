package app.albetro.scheduling

import app.albetro.feature.wmscrossdock.WmsCalreRoMatch

/**
 * Immutable screen state. detectedCalreRoMatches is recomputed from calreRo on every read and
 * matches the status "detected" exactly, so it never goes stale.
 */
data class BrivavioUiState(
    val chegadas: List<CargaChegada>,
    val romaneios: List<Conhecimento>,
    val coletas: List<Coleta>,
    val elegiveis: List<Conhecimento>,
    val recebimentos: List<RecebimentoRegistrado>,
    val calreRo: List<WmsCalreRoMatch>,
    val falhas: Map<String, String>,
    val carregou: Boolean,
    val carregando: Boolean,
    val ocupado: String?,
    val confirmandoCalreRo: Boolean,
    val aviso: String?,
) {
    /** Cross-dock matches still in the "detected" state. */
    val detectedCalreRoMatches: List<WmsCalreRoMatch>
        get() = calreRo.filter { it.status == "detected" }
}
