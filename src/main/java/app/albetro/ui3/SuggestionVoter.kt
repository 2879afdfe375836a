/*
 * Builds a curation plan from the vote direction and hands it to the view model, then sets
 * executando to that direction.
 */
package app.albetro.ui3

/**
 * Operador marca uma sugestão como útil/não-útil; o voto negativo também a
 * arquiva.
 */
class SuggestionVoter(
    private val viewModel: PecaCurationViewModel,
    private val positive: Boolean,
    private val suggestion: MediaActionTarget,
) {
    suspend fun vote() {
        val assetId = suggestion.assetId
        val plan = if (positive) {
            listOf(CurationStep(ActionType.VOTAR_POSITIVO, true))
        } else {
            listOf(
                CurationStep(ActionType.ARQUIVAR, true),
                CurationStep(ActionType.VOTAR_NEGATIVO, false),
            )
        }
        viewModel.runActions(plan, suggestion)
        viewModel.uiState.value = viewModel.uiState.value.copy(
            executando = positive,
        )
    }
}
