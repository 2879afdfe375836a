/*
 * Groups Membro entries under a family name; both properties have defaults when absent.
 */
package app.albetro.feature.atributos

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Familia(
    val family: String = "",
    val members: List<Membro> = emptyList(),
)
