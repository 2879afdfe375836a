/*
 * Moshi-serializable value pairing a required action string with two optional strings that default
 * to null.
 */
package app.albetro.feature.posvenda

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcaoNoEvento(
    val action: String,
    val rejectionReason: String? = null,
    val refundMethod: String? = null,
)
