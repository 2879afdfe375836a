/*
 * Holds one optional staging location id, null by default, for Moshi JSON conversion.
 */
package app.albetro.feature.wmscrossdock

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcceptCalreRoBody(
    val stagingLocationId: Long? = null,
)
