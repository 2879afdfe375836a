package app.albetro.update

/** Estado da distribuição: build mínima, última build publicada e URL de atualização. */
data class EstadoDaDistribuicao(
    val minBuild: Int?,
    val latestBuild: Int?,
    val updateUrl: String?,
)
