/*
 * Pairs the UI mode with the last fetched status; the no-argument form gives NADA with no status.
 */
package app.bridge

import app.albetro.feature.legal.StatusDeReaceite

data class AcceptanceStatusState(val mode: LegalUiStatus, val status: StatusDeReaceite?) {
    constructor() : this(LegalUiStatus.NADA, null)

    override fun toString(): String = "EstadoDoAceite(modo=$mode, status=$status)"
}
