package freight

/**
 * The defaults give an empty list, not loading and no error.
 */
data class AlraVioUiState(
    val tables: List<FreightTable> = emptyList(),
    val isLoading: Boolean = false,
    val error: String? = null,
)
