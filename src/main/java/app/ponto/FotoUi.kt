package app.ponto

/** Foto de uma marcação, por `recordId`. */
data class FotoUi(
    val recordId: Long,
    val titulo: String,
    /** Estado da leitura da foto. */
    val leitura: Leitura?,
)
