/*
 * Saves a lead form through the API and mirrors progress and outcome in the view model's mutable
 * state. save marks saving and clears the error, then sends the form's name, slug, button text and
 * fields for formId. On success it swaps the returned form into the list by id and drops the
 * draft. On failure it stores a message from PorQueFalhou.
 */
package actions

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.leadforms.LeadForm
import app.albetro.feature.leadforms.UpdateLeadFormBody
import kotlin.coroutines.cancellation.CancellationException

class SaveLeadFormContinuation(
    private val viewModel: LeadFormViewModel,
    private val form: LeadForm,
    private val formId: Int,
) {
    suspend fun save() {
        val state = viewModel.mutableState
        state.value = state.value.copy(isSaving = true, error = null)
        val body = UpdateLeadFormBody(form.name, form.slug, form.buttonText, form.fields)
        runCatching { ApiClient.leadForms.updateLeadForm(formId, body) }
            .onSuccess { updatedForm ->
                val updated = state.value.forms.map {
                    // A returned form whose id matches no listed form is not added.
                    if (it.id == updatedForm.id) updatedForm else it
                }
                state.value = state.value.copy(forms = updated, isSaving = false, draft = null, error = null)
            }
            .onFailure { e ->
                if (e is CancellationException) {
                    // Cancellation only ends the saving flag and is rethrown, so the coroutine
                    // still cancels instead of showing an error.
                    state.value = state.value.copy(isSaving = false)
                    throw e
                }
                state.value = state.value.copy(
                    isSaving = false,
                    error = PorQueFalhou.descrever(e, "salvar o formulário"),
                )
            }
    }
}
