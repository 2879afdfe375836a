/*
 * Moshi-serializable body with a required valor and an optional motivo.
 */
package app.albetro.feature.returns

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DecidirODinheiroBody(val valor: Double, val motivo: String? = null)
