/*
 * Holds an optional integer codigo and an optional descricao, both defaulting to null.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrasilApiCnae(
    val codigo: Int? = null,
    val descricao: String? = null
)
