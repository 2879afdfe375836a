package S3

import app.albetro.feature.pricingengine.PriceRule

/** [togglingIds] holds the ids of rules whose update request is still running. */
public data class PricingEngineUiState(
    val rules: List<PriceRule>,
    val isLoading: Boolean,
    val togglingIds: Set<Int>,
    val error: String?,
)
