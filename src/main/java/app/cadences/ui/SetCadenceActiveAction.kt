package app.cadences.ui

import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.cadences.SalesCadence
import app.albetro.feature.cadences.SetCadenceActiveBody

// Toggle Ativar/Pausar. Em erro, volta à lista original.
// AÇÃO de ESCRITA: preserva a exceção real (Por que falhou) via PorQueFalhou.
internal class SetCadenceActiveAction(private val viewModel: CadenceEditorViewModel, private val cadence: SalesCadence, private val active: Boolean, private val originalCadences: List<SalesCadence>) {
    suspend operator fun invoke() {
        try {
            // Success leaves cadencesState as it already is.
            ApiClient.cadences.setCadenceActive(cadence.id, SetCadenceActiveBody(active))
        } catch (e: Throwable) {
            // On failure the list returns to originalCadences, and the message names the attempted
            // action (activate or pause).
            viewModel.cadencesState.value = viewModel.cadencesState.value.copy(
                cadences = originalCadences,
                actionError = PorQueFalhou.descrever(e, if (active) "ativar a cadência" else "pausar a cadência")
            )
        }
    }

}
