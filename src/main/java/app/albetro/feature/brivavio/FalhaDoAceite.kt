/*
 * Carries an optional id and error text, both null by default.
 */
package app.albetro.feature.brivavio

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FalhaDoAceite(
    val id: Long? = null,
    val error: String? = null,
)
