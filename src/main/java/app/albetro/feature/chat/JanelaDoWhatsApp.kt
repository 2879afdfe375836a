/*
 * State of a WhatsApp conversation window for an account; every field is optional and defaults to
 * null.
 */
package app.albetro.feature.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JanelaDoWhatsApp(
    val success: Boolean? = null,
    val applicable: Boolean? = null,
    val windowOpen: Boolean? = null,
    val windowType: String? = null,
    val expiresAt: String? = null,
    val accountId: Int? = null,
)
