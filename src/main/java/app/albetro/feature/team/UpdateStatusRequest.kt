/*
 * Request body pairing a required isActive flag with two optional fields that default to null.
 */
package app.albetro.feature.team

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateStatusRequest(
    val isActive: Boolean,
    val confirmAddon: Boolean? = null,
    val destino: DestinoNoCorpo? = null
)
