/*
 * Sends one enrollment action to the server. On failure it puts that enrollment's status back in
 * detailState and sets erroDoDetalhe with a description that depends on the action.
 */
package app.cadences.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cadences.CadenceEnrollment

class UpdateCadenceEnrollment(private val viewModel: CadenceEditorViewModel, private val enrollment: CadenceEnrollment, private val action: String) {
    /**
     * On success detailState is not touched. On failure only the entry with the matching id gets
     * the status captured in enrollment, and any action other than pause, resume or cancel gets a
     * generic description.
     */
    suspend operator fun invoke() {
        // Se a ação falhar, a inscrição volta ao status de enrollment e o erro é mostrado.
        runCatching { ApiClient.cadences.setEnrollmentAction(enrollment.id, action) }
            .onFailure { error ->
                viewModel.detailState.value = viewModel.detailState.value.copy(
                    enrollments = viewModel.detailState.value.enrollments.map { if (it.id == enrollment.id) it.copy(status = enrollment.status) else it },
                    erroDoDetalhe = PorQueFalhou.descrever(error, when (action) {
                        "pause" -> "pausar a inscrição"
                        "resume" -> "retomar a inscrição"
                        "cancel" -> "cancelar a inscrição"
                        else -> "alterar a inscrição"
                    }),
                )
            }
    }
}
