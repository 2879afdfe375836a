/*
 * Immutable dispatch screen snapshot: manifests, pickups, status filter, search text, optional
 * stats, loading flag and nullable message strings.
 */
package app.dispatch

import app.albetro.feature.despacho.DispatchStats

data class DispatchUiState(
    val manifests: List<Any>,
    val upcomingPickups: List<Any>,
    val statusFilter: DispatchStatusFilter,
    val search: String,
    val stats: DispatchStats?,
    val isLoading: Boolean,
    val error: String?,
    val erroDosNumeros: String?,
    val avisoDaCriacao: String?,
)
