/*
 * Carries one required code string through a generated Moshi adapter.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CodigoDeConfirmacao(
    val code: String,
)
