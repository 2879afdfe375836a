/*
 * Owns the single mutable state flow of the prospecting screen. Its setters and the search helper
 * classes replace the state with modified copies.
 */
package app.albetro.ui7

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** Holds the state of the prospecting screen. */
class ProspectingViewModel : ViewModel() {
    var searching = false

    /**
     * The initial state opens on the CNPJ tab, with empty strings and collections, nulls, and
     * false flags, plus one value set to 1.
     */
    val state = MutableStateFlow(
        ProspectingUiState(
            ProspectingSource.CNPJ, "", null, null, false, false, null, null, "", "", "", "", emptyList(), null,
            emptyList(), 0, false, false, false, false, null, emptySet(), null, "", false, null, false,
            emptyList(), "", "", false, null, false, emptyList(), false, "", "", false, null, emptyList(),
            emptySet(), null, "", "", "", "", "", "", false, null, emptyList(), emptySet(), 1, false,
        ),
    )

    /**
     * Read-only view for collectors, while writers in this package assign to state directly.
     */
    val readOnlyState: StateFlow<ProspectingUiState> = state.asStateFlow()

    // Page size of the company search.
    val pageSize = 50

    /**
     * setQuery writes placesQuery, not the company-search query uniQuery.
     */
    fun setQuery(v: String) {
        state.value = state.value.copy(placesQuery = v)
    }
    fun setSearchType(z: ProspectingSource) {
        state.value = state.value.copy(tab = z)
    }

    /**
     * Keeps only digit characters; for example, "12.345-6" becomes "123456".
     */
    fun digitsOnly(s: String) = s.filter { it.isDigit() }
}
