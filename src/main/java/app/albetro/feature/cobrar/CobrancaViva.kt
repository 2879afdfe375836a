/*
 * Holds seven optional values describing one charge (id, amount, method, provider, timestamps and
 * status), all defaulting to null.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CobrancaViva(
    val id: Long? = null,
    val amountCents: Long? = null,
    val method: String? = null,
    val provider: String? = null,
    val createdAt: String? = null,
    val expiresAt: String? = null,
    val status: String? = null,
)
