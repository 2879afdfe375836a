/*
 * Moshi-generated JSON data class, where device defaults to "mobile" when not given.
 */
package app.albetro.core.push

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BeaconDaAbertura(
    val aberturaPeloPush: FasesDaAbertura,
    val device: String = "mobile",
)
