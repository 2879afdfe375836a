package app.albetro.ui6

/** Uma linha do relatório. */
data class LinhaDoRelatorio(
    val linhaFisica: Int?,
    val status: String,
    val nome: String?,
    val erro: String?,
)
