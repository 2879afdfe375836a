/*
 * Holds ok and inserted, which default to false and 0 when absent.
 */
package app.albetro.feature.products

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BackfillGaleriaResponse(
    val ok: Boolean = false,
    val inserted: Int = 0,
)
