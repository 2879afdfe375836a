/*
 * Moshi JSON bubble model; text and clientMessageId must be present.
 */
package app.albetro.feature.cobrar

import com.squareup.moshi.JsonClass

/**
 * An absent isSent becomes true.
 */
@JsonClass(generateAdapter = true)
data class BolhaDaCobranca(
    val text: String,
    val clientMessageId: String,
    val isSent: Boolean = true,
    val skipSignature: Boolean? = null,
)
