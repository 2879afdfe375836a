/*
 * Two nullable fields that stay null when their JSON keys are absent.
 */
package app.albetro.feature.centraldesms.telefonia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RespostaDoPareamento(
    val aparelhoId: Long? = null,
    val status: String? = null,
)
