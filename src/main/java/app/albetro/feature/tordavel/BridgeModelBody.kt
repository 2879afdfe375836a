/*
 * Holds one required string, model, converted to and from JSON through Moshi.
 */
package app.albetro.feature.tordavel

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BridgeModelBody(val model: String)
