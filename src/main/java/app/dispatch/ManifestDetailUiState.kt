/*
 * State for one manifest's detail: the loaded detail, separate loading and mutation flags, and
 * error text.
 */
package app.dispatch

import app.albetro.feature.despacho.DispatchManifestDetail

internal data class ManifestDetailUiState(
    val detail: DispatchManifestDetail? = null,
    val isLoading: Boolean = false,
    val isMutating: Boolean = false,            // transição em andamento (ex.: cancelar)
    val error: String? = null,
)
