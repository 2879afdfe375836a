package app.albetro.feature.requisicao

import com.squareup.moshi.JsonClass

/**
 * Desfecho declarado para a linha [itemId], com a quantidade [retirada] e o [corte] opcional.
 */
@JsonClass(generateAdapter = true)
data class DesfechoDaLinha(
    val itemId: Long,
    val retirada: Double = 0.0,
    val desfecho: String,
    val corte: CorteDaRetirada? = null,
)
