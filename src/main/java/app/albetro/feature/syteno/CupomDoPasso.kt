/*
 * An on/off flag, ligado, and a percentage that defaults to 5.0.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CupomDoPasso(
    val ligado: Boolean = false,
    val descontoPercent: Double = 5.0,
)
