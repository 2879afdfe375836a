/*
 * Response holding an optional nonce and ttlSeconds, both defaulting to null.
 */
package app.albetro.feature.financeiro

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DesafioEmitido(
    val nonce: String? = null,
    val ttlSeconds: Int? = null,
)
