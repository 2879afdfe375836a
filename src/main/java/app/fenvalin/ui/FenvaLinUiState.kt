package app.fenvalin.ui

/**
 * ApplyPresetAction puts its failure text in error, not loadError.
 */
internal data class FenvaLinUiState(
    val rules: List<FenvaLinRuleDto>,
    val warehouses: List<WmsWarehouseDto>,
    val presets: List<FenvaLinPresetDto>,
    val isLoading: Boolean,
    val error: String?,
    val loadError: String?,
)
