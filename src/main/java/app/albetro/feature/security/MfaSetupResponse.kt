/*
 * Holds the optional QR code data URL and manual entry key for converting to and from JSON.
 */
package app.albetro.feature.security

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MfaSetupResponse(
    val qrCodeDataUrl: String? = null,
    val manualEntryKey: String? = null
)
