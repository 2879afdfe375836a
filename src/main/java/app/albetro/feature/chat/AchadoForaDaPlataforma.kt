/*
 * Holds two optional text fields, both null by default, for Moshi.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AchadoForaDaPlataforma(
    val kind: String? = null,
    val excerpt: String? = null,
    )
