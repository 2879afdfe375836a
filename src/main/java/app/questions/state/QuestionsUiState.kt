package app.questions.state

// Estado imutável das Perguntas: a lista renderizada, o status, o intervalo ativo, a busca e os
// compradores expandidos, a resposta em curso e o mapa de erros por pergunta, e a paginação.
data class QuestionsUiState(
    val items: List<Any?>,
    val status: CatalogComposableFunctionTwo,
    val range: AiSettingsState,
    val searchQuery: String,
    val expandedBuyers: Set<Any?>,
    val isLoading: Boolean,
    // Id da pergunta em envio.
    val answeringId: Long?,
    val answerErrors: Map<Any?, Any?>,
    val error: String?,
    val total: Int,
    val nextOffset: Int,
    val isLoadingMore: Boolean,
    val loadMoreError: String?,
)
