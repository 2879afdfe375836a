/*
 * Holds a required approve flag and an optional note defaulting to null.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Revisao(
    val approve: Boolean,
    val note: String? = null,
)
