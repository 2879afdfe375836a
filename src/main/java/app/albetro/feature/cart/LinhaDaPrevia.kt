/*
 * Holds one preview line; its nullable fields default to null, and the discount and total cents
 * default to zero.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinhaDaPrevia(
    val nome: String? = null,
    val variante: String? = null,
    val quantidade: Double? = null,
    val precoCents: Long? = null,
    val descontoCents: Long = 0L,
    val totalCents: Long = 0L,
)
