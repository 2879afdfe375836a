package app.ui

import C0.e0_2
import I4.HapticFeedbackHelper
import d0.n1_2
import ui.layout.B_2

/** Trata os gestos do escopo com um [EstadoDaRequisicao] ligado ao [handler] e ao [owner]. */
class StateFlowCollector(
    private val handler: HapticFeedbackHelper,
    private val owner: e0_2,
) {
    suspend fun collect(value: B_2) {
        // Each call builds a new EstadoDaRequisicao from the same handler and owner.
        n1_2.d(value, EstadoDaRequisicao(handler, owner, 1), null, null, 13)
    }
}
