/*
 * Carries an optional password, null when absent from the JSON.
 */
package app.albetro.core.aparelho

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProvaDeSenha(
  val password: String? = null,
)
