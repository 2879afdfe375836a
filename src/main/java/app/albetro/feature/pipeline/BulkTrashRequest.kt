package app.albetro.feature.pipeline

import com.squareup.moshi.JsonClass

/**
 * Corpo da requisição para mover vários deals para a lixeira.
 *
 * @property dealIds IDs dos deals a mover para a lixeira.
 * @property confirm Flag de confirmação; opcional.
 */
@JsonClass(generateAdapter = true)
data class BulkTrashRequest(
    val dealIds: List<Long>,
    val confirm: Boolean? = null,
)
