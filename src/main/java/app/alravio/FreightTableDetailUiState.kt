/*
 * State of the detail screen; its defaults describe an idle screen with no detail and no error.
 */
package app.alravio

import app.albetro.feature.alravio.FreightTableDetail

data class FreightTableDetailUiState(
    val detail: FreightTableDetail? = null,
    val isLoading: Boolean = false,
    val error: String? = null
)
