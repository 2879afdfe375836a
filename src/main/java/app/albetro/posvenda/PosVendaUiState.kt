package app.albetro.posvenda

import app.albetro.feature.posvenda.ContagensDoPosVenda
import app.albetro.feature.posvenda.LinhaDoPosVenda

/**
 * État de l'écran réduit à ce qui se dessine.
 */
internal data class PosVendaUiState(
    val linhas: List<LinhaDoPosVenda>?,
    val contagens: ContagensDoPosVenda?,
    val fonte: SummaryTab,
    val soVencidas: Boolean,
    val busca: String,
    val carregando: Boolean,
    // Null s'il n'y a pas d'erreur.
    val erro: String?,
    val aberta: LinhaDoPosVenda?,
    val gesto: GestoNoEvento?,
    val aviso: String?,
)
