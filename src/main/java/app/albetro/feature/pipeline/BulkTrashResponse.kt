package app.albetro.feature.pipeline

import com.squareup.moshi.JsonClass

/**
 * Resposta da operação de mover vários deals para a lixeira. Todos os campos são opcionais.
 */
@JsonClass(generateAdapter = true)
data class BulkTrashResponse(
    val success: Boolean? = null,
    val count: Int? = null,
    val code: String? = null,
    val mensagem: String? = null,
)
