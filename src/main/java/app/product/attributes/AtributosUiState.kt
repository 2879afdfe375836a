package app.product.attributes

/**
 * When grupos is null, applying keeps it null instead of turning it into an empty list.
 */
data class AtributosUiState(
    val busca: String = "",
    val insumos: Boolean = true,
    val grupos: List<GrupoDaFamilia>? = null,
    /** Quantas famílias a lacuna tem ao todo. */
    val totalFamilias: Int = 0,
    val familiasNaPagina: Int = 0,
    val carregando: Boolean = false,
    val erro: String? = null,
    val confirmando: Int? = null,
    val limiteDoAplicar: Int? = null,
    val aplicando: Boolean = false,
    val aviso: String? = null,              // resultado da última aplicação
)
