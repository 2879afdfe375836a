/*
 * Data holder with one optional string, estado, defaulting to null.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DecisaoResposta(val estado: String? = null)
