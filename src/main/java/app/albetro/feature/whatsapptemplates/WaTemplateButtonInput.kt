/*
 * A template button entry for JSON, where otpType is written under the key otp_type.
 */
package app.albetro.feature.whatsapptemplates

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaTemplateButtonInput(val type: String, @Json(name = "otp_type") val otpType: String? = null)
