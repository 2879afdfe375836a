/*
 * Holds nine values, each with a default (false, null or an empty list), so a JSON object missing
 * any of them still deserializes.
 */
package app.albetro.feature.marketing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContextoDaPeca(
    val found: Boolean = false,
    val personal: Boolean = false,
    val lockdown: Boolean = false,
    val runId: Long? = null,
    val prompt: String? = null,
    val sourceEcommerceProductIds: List<Long> = emptyList(),
    val sourceProductNames: List<String> = emptyList(),
    val sceneComplementProductIds: List<Long> = emptyList(),
    val sourceChatId: Long? = null,
)
