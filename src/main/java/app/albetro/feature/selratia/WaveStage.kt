/*
 * Carries one wave stage; only externalCode is required and every other property defaults to null,
 * so JSON may omit them.
 */
package app.albetro.feature.selratia

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class WaveStage(
    val id: Long? = null,
    val platform: String? = null,
    val externalCode: String,
    val title: String? = null,
    val order: Int? = null,
    val isVisible: Boolean? = null,
    val isCancellation: Boolean? = null,
)
