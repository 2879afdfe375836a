/*
 * Moshi-serialized record in which method is required and the other four fields default to null
 * when absent.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CorpoDoCobrar(
    val method: String,
    val amountCents: Long? = null,
    val description: String? = null,
    val force: Boolean? = null,
    val orderId: Long? = null
)
