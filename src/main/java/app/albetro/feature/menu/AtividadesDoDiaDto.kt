package app.albetro.feature.menu

import com.squareup.moshi.JsonClass

/**
 * Contadores de tarefas do dia (feitas / total). DTO recebido via Moshi codegen.
 */
@JsonClass(generateAdapter = true)
data class AtividadesDoDiaDto(
    val feitas: Int = 0,
    val total: Int = 0,
)
