package app.albetro.feature.tags

import com.squareup.moshi.JsonClass

/**
 * Organização da sessão no compartimento `organization`.
 * Traz a prioridade das etiquetas (`tagPriority`).
 */
@JsonClass(generateAdapter = true)
data class OrganizacaoDaSessao(
    val organization: PrioridadeDasEtiquetas? = null
)
