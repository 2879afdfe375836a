/*
 * A required Int id plus a nullable status that defaults to null.
 */
package app.albetro.feature.ponto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AparelhoRegistrado(val id: Int, val status: String? = null)
