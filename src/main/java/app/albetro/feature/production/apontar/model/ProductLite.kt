/*
 * Holds a product's numeric id and optional name, read from JSON.
 */
package app.albetro.feature.production.apontar.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductLite(
    val id: Int,
    val name: String? = null,
)
