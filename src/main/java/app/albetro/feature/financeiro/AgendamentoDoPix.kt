/*
 * Holds one optional string, read and written under the JSON key "for".
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgendamentoDoPix(
    @Json(name = "for") val para: String? = null,
)
