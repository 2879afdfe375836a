package app.stores

/**
 * loaded is also true after a failed load. Only error tells the two apart.
 */
data class EcommerceStoresUiState(
    val stores: List<Any?>,
    val isLoading: Boolean,
    val loaded: Boolean,
    val error: String?,
)
