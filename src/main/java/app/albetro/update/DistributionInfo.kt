package app.albetro.update

/**
 * Estado de distribuição servido por `/api/mobile/minimo`: versão mínima obrigatória,
 * versão publicada e o endereço de atualização.
 */
data class EstadoDaDistribuicao(
    val minBuild: Int?,
    val latestBuild: Int?,
    val updateUrl: String?
)
