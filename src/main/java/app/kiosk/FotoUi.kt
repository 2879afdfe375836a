package app.kiosk

import app.ponto.Leitura

/** Foto em curso: o registro, o título e a leitura, se houver. */
data class FotoUi(
    val recordId: Long,
    val titulo: String,
    val leitura: Leitura?,
)
