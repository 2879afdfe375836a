/*
 * JSON body type holding a single required, non-null status string.
 */
package app.albetro.feature.brivotra

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShipmentStatusBody(
    val status: String
)
