package app.albetro.feature.centraldesms.telefonia

/** Os aparelhos pareados da central, cada um com os chips provados nele. */
data class AparelhosDaCentral(val aparelhos: List<AparelhoDaCentral>? = null)

data class AparelhoDaCentral(val id: Long, val chips: List<ChipDoAparelho>? = null)
