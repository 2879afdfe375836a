/*
 * Holds three optional strings, each defaulting to null when absent from JSON.
 */
package app.albetro.feature.cart

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RecusaDaPrevia(
    val motivo: String? = null,
    val error: String? = null,
    val gesto: String? = null
)
