/*
 * Holds optional id, amountCents and expiresAt values, each defaulting to null.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CobrancaGerada(
    val id: Long? = null,
    val amountCents: Long? = null,
    val expiresAt: String? = null,
)
