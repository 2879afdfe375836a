/*
 * Holds the creative drafts screen state. The lists are untyped and nullable.
 */
package app.albetro.ui2

data class CreativeDraftsUiState(
    val drafts: List<Any?>?,
    val candidatos: List<Any?>?,
    val vencedores: List<Any?>?,
    val carregando: Boolean,
    val gerandoId: String?,
    val draftEmAcao: Long?,
    val erro: String?,
)
