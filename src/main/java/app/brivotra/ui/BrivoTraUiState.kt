package app.brivotra.ui

import app.albetro.feature.brivotra.FulfillmentBatch

/** Estado da tela: lista de lotes, filtro de status, carregamento e erro. */
data class BrivoTraUiState(
    val batches: List<FulfillmentBatch>,
    val statusFilter: OptionItem,
    val isLoading: Boolean,
    val erro: String?,
)
