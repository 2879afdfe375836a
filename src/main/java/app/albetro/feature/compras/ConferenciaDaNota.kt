/*
 * JSON holder for one optional decision string, null when the key is absent.
 */
package app.albetro.feature.compras

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConferenciaDaNota(
    val decision: String? = null,
)
