package app.brivovex

import app.albetro.feature.financeiro.ItemDaBrivovex
import app.albetro.feature.financeiro.ResultadoDoLoteDeBrivovex
import app.albetro.feature.financeiro.BaixaPendente

/** Estado da aba de conciliação. */
data class BrivovexUiState(
    val itens: List<ItemDaBrivovex>?,
    val carregando: Boolean,
    val erro: String?,
    val semPermissao: Boolean,
    val cursor: String?,
    val carregandoMais: Boolean,
    val erroDaPaginaSeguinte: String?,
    val baixas: List<BaixaPendente>?,
    val erroDasBaixas: String?,
    val limiarDoTenant: Int?,
    val de: String,
    val ate: String,
    val confirmando: Set<Long>,
    val previa: ResultadoDoLoteDeBrivovex?,
    val carregandoPrevia: Boolean,
    val lote: AttributionModelOption,
    val emGesto: Long?,
    val aviso: String?,
    val erroDoGesto: String?,
) {
    /** Limiar do tenant, ou 70 quando ele não veio. */
    val limiarEfetivo: Int get() = limiarDoTenant ?: 70
}
