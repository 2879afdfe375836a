package app.albetro.ui3

/** Estado da lista de rascunhos de criativos. */
data class CreativeDraftsUiState(
    val drafts: List<Any>?,
    val candidatos: List<Any>?,
    val vencedores: List<Any>?,
    val carregando: Boolean,
    val gerandoId: String?,
    val draftEmAcao: Int?,
    val erro: String?,
)
