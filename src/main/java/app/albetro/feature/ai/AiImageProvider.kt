/*
 * Describes an image provider: id and label are required, and the other five properties take
 * defaults when absent.
 */
package app.albetro.feature.ai

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AiImageProvider(
    val id: String,
    val label: String,
    val supportsEditing: Boolean = false,
    val uses: Int = 0,
    val preco: String? = null,
    val padrao: Boolean? = null,
    val ajustes: List<String>? = null,
)
