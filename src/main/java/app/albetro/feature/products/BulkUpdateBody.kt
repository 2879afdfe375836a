/*
 * Body with required ids, action and value, plus two optional fields that default when absent.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BulkUpdateBody(
    val ids: List<Int>,
    val action: String,
    val value: Boolean,
    /** Default false. */
    val incluirVariacoes: Boolean = false,
    val anunciosMantidosNoAr: List<Int>? = null,
)
