package app.albetro.feature.marketing

/** Retrato da mesa de campanhas: quando foi gerado e se está em dia ("stale" quando atualizando). */
data class RetratoDaMesa(
    val estado: String? = null,
    val geradoEm: String? = null,
)
