/*
 * Holds an email verification result whose three fields are all optional and default to null.
 */
package app.albetro.core.net

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailVerificado(
    val verified: Boolean? = null,
    val organizationId: Int? = null,
    val emailVerified: Boolean? = null,
)
