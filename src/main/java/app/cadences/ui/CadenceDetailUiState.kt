/*
 * Holds the cadence detail screen's steps, enrollments, loading flag and error messages, with
 * status counts derived on read.
 */
package app.cadences.ui

import app.albetro.feature.cadences.CadenceEnrollment
import app.albetro.feature.cadences.SalesCadenceStep

data class CadenceDetailUiState(
    val cadenceId: Int? = null,
    val steps: List<SalesCadenceStep> = emptyList(),
    val enrollments: List<CadenceEnrollment> = emptyList(),
    val isLoading: Boolean = true,
    val error: String? = null,
    val erroDoDetalhe: String? = null,
    val erroDasInscricoes: String? = null,
) {
    /**
     * Recomputed on each read by exact status match; any other status falls into none of the three
     * counts.
     */
    val countActive: Int get() = enrollments.count { it.status == "active" }
    val countCompleted: Int get() = enrollments.count { it.status == "completed" }
    val countPaused: Int get() = enrollments.count { it.status == "paused" }
}
