/*
 * Immutable snapshot of the screen: loaded rules, warehouses and presets, a loading flag, and two
 * separate nullable error messages.
 */
package app.fenvalin.ui

import app.albetro.feature.fenvalin.FenvaLinPreset
import app.albetro.feature.fenvalin.FenvaLinRule
import app.albetro.feature.fenvalin.WmsWarehouse

internal data class FenvaLinUiState(
    val rules: List<FenvaLinRule>,
    val warehouses: List<WmsWarehouse>,
    val presets: List<FenvaLinPreset>,
    val isLoading: Boolean,
    val error: String?,
    val loadError: String?,
)
