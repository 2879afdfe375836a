package app.albetro.feature.pipeline

import com.squareup.moshi.JsonClass

/**
 * Corpo da requisição para mover vários deals para uma coluna.
 *
 * @property dealIds IDs dos deals a mover.
 * @property targetColumnId Coluna de destino.
 */
@JsonClass(generateAdapter = true)
data class BulkMoveRequest(
    val dealIds: List<Long>,
    val targetColumnId: Long,
)
