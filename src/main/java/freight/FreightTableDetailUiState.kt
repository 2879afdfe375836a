/*
 * Holds one freight table's detail, loading flag and error message.
 */
package freight

import app.albetro.feature.alravio.FreightTableDetail

data class FreightTableDetailUiState(
    val detail: FreightTableDetail? = null,
    val isLoading: Boolean = false,
    val error: String? = null,
)
