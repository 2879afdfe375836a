package app.albetro.ui9

/**
 * Keeps erroDeGesto separate from erro, and both are nullable.
 */
data class CustomFieldsUiState(
    val entityType: String,
    val fields: List<CustomField>,
    val loading: Boolean,
    val erro: String?,
    val erroDeGesto: String?,
)
