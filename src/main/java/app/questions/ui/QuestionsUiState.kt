package app.questions.ui

import app.albetro.feature.questions.MarketplaceQuestion

/**
 * status and range have no defaults and must always be passed. Every other field starts empty,
 * idle, or at zero.
 */
data class QuestionsUiState(
    val items: List<MarketplaceQuestion> = emptyList(),
    val status: FilterOption,
    val range: QuestionRange,
    /** Texto de busca. */
    val searchQuery: String = "",
    /** Compradores cujo bloco está expandido. */
    val expandedBuyers: Set<String> = emptySet(),
    val isLoading: Boolean = false,
    /** ID da pergunta sendo respondida agora. */
    val answeringId: Int? = null,
    /** Erros de resposta por ID da pergunta. */
    val answerErrors: Map<Int, String> = emptyMap(),
    val error: String? = null,
    val total: Int = 0,
    val nextOffset: Int = 0,
    val isLoadingMore: Boolean = false,
    /** Erro de "carregar mais", separado do [error]. */
    val loadMoreError: String? = null,
)
