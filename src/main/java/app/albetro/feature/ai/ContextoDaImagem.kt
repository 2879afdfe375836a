/*
 * Data class that ContextoDaImagemJsonAdapter reads and writes; every property has a default, so
 * any of its keys may be absent.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContextoDaImagem(
    val found: Boolean = false,
    val runId: Long? = null,
    val prompt: String? = null,
    val sourceEcommerceProductIds: List<Long> = emptyList(),
    val sourceProductNames: List<String> = emptyList(),
)
