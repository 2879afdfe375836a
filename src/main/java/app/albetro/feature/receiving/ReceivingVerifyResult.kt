/*
 * Result of a receiving verification, in which every field is nullable and defaults to null.
 */
package app.albetro.feature.receiving

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReceivingVerifyResult(
    val ok: Boolean? = null,
    val error: String? = null,
    val message: String? = null,
    val code: String? = null,
)
