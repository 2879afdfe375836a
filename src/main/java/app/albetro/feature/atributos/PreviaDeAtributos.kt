/*
 * Holds totalFamilies and families, defaulting to zero and an empty list.
 */
package app.albetro.feature.atributos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviaDeAtributos(
    val totalFamilies: Int = 0,
    val families: List<Familia> = emptyList(),
)
