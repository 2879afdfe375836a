/*
 * Describes one member product; only productId lacks a default, so it is the one property that
 * must be supplied.
 */
package app.albetro.feature.atributos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Membro(
    val productId: Int,
    val name: String = "",
    val sku: String? = null,
    val imageUrl: String? = null,
    val source: String? = null,
    val extracted: Map<String, String> = emptyMap(),
    val existing: Map<String, String> = emptyMap(),
)
