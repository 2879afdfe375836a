/*
 * Holds a single boolean flag that defaults to false.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class Confirmacao(
    val ok: Boolean = false,
)
