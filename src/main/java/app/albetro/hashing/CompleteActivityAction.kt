/*
 * Sends one activity's completion to the service and then updates the screen state from the
 * result. On success the view model reloads all data. On failure the list entry with this id is
 * replaced by the activity this action holds. The parsed server error code then chooses one of
 * three paths: outcome_required leads to asking for or resolving an outcome, ambiguous_terminal
 * opens the state dialog, and anything else sets erroDeGesto.
 */
package app.albetro.hashing

import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.activities.Activity
import app.albetro.feature.activities.CompleteActivityRequest
import kotlin.coroutines.cancellation.CancellationException

class CompleteActivityAction(
    private val viewModel: ActivitiesViewModel,
    private val activity: Activity,
    private val outcome: String?
) {
    /**
     * runCatching also catches CancellationException, so onFailure rethrows it to keep coroutine
     * cancellation from becoming a UI error.
     */
    suspend operator fun invoke(): Unit =

            runCatching {
                val api = viewModel.activitiesService
                api.completeActivity(
                    id       = activity.id,
                    request  = CompleteActivityRequest(outcome = outcome)
                )
            }.fold(
                onSuccess = {
                    viewModel.loadInitialData()

                },
                onFailure = { e ->
                    if (e is CancellationException) throw e
                    // Reverte só esta atividade.
                    val current = viewModel.state.value
                    viewModel.state.value = current.copy(
                        items = viewModel.state.value.items.map {
                            if (it.id == activity.id) activity else it
                        }
                    )
                    val rawMsg = viewModel.errorMessage(e)
                    val err = parseServerError(rawMsg)

                    if (err?.codigo == "outcome_required" && outcome == null) {
                        // Types are loaded first because the dto lookup below reads state.tipos.
                        viewModel.ensureTypesLoaded()
                        val dto = viewModel.state.value.tipos[activity.type]
                        // With two or more sanitized outcomes the user is asked to pick one. With
                        // zero or one, resolveOutcome is called directly.
                        if (sanitizedOutcomes(dto).size > 1) {
                            viewModel.requestOutcome(activity)
                        } else {
                            viewModel.resolveOutcome(activity, dto)
                        }
                    } else if (err?.codigo == "ambiguous_terminal" && err.opcoes.isNotEmpty()) {
                        val dto        = viewModel.state.value.tipos[activity.type]
                        // A blank type label from the definition falls back to the activity's own
                        // label.
                        val typeLabel  = dto?.label?.takeUnless { it.isBlank() } ?: activity.typeLabel
                        val afterDates = requiresOutcomeMissing(activity, dto)
                        val outcomes   = dto?.outcomeOptions.orEmpty().filter { it.isNotBlank() }
                        // Revertido + diálogo de estados → SEM o erro cru no card.
                        viewModel.state.value = viewModel.state.value.copy(
                            pedindoEstado = StateRequest(
                                activity     = activity,
                                typeLabel    = typeLabel,
                                options      = err.opcoes,
                                afterDates   = afterDates,
                                outcomeOptions = outcomes
                            )
                        )
                    } else {
                        // When the server error was parsed, a fixed prefix is joined to its
                        // phrase. Otherwise PorQueFalhou builds the text from the exception.
                        val friendly = if (err != null)
                            "Não foi possível concluir a atividade. " + err.frase
                        else
                            PorQueFalhou.descrever(e, "concluir a atividade")
                        viewModel.state.value = viewModel.state.value.copy(erroDeGesto = friendly)
                    }
                }
            )
}
