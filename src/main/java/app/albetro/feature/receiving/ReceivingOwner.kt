package app.albetro.feature.receiving

import com.squareup.moshi.JsonClass

/**
 * Владелец для приёмки: id, код и имя.
 */
@JsonClass(generateAdapter = true)
data class ReceivingOwner(
    val id: Int,
    val code: String,
    val name: String,
)
