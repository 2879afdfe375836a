/*
 * A decision body with a required status and an optional motivo that defaults to null.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PkDecisaoBody(
    val status: String,
    val motivo: String? = null,
)
