/*
 * Holds one required mode string, read and written under JSON "mode".
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaginaDoProduto(
    val mode: String
)
