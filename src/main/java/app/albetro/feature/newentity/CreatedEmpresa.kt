package app.albetro.feature.newentity

import com.squareup.moshi.JsonClass

/**
 * Empresa criada, consultada ou listada.
 *
 * Permissivo: só `id` é obrigatório; os demais campos são opcionais.
 */
@JsonClass(generateAdapter = true)
data class CreatedEmpresa(
    val id: Long,
    val razaoSocial: String? = null,
    val nomeFantasia: String? = null,
) {
    /** Nome fantasia, senão razão social, senão "Sem nome". */
    val label: String get() = nomeFantasia ?: razaoSocial ?: "Sem nome"
}
