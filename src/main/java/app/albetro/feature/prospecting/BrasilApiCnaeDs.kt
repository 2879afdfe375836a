/*
 * Holds the same pair as BrasilApiCnae, except that codigo is kept as a String.
 */
package app.albetro.feature.prospecting

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BrasilApiCnaeDs(
    val codigo: String? = null,
    val descricao: String? = null
)
