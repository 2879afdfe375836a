/*
 * Four-field JSON request body whose entityType falls back to "order" when not supplied.
 */
package app.albetro.feature.orders

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IniciarChecklistBody(
    val procedureId: Long,
    val entityType: String = "order",
    val entityId: String,
    val deviceId: String,
)
