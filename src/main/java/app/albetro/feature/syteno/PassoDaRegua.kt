/*
 * JSON data class whose fields all have defaults, with kind defaulting to "message", so input may
 * omit any of them; the last four are nullable.
 */
package app.albetro.feature.syteno

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PassoDaRegua(
    val kind: String = "message",
    val message: String = "",
    val delayMinutes: Double = 0.0,
    val enabled: Boolean? = null,
    val channel: String? = null,
    val couponCode: String? = null,
    val cupom: CupomDoPasso? = null,
)
