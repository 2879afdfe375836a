/*
 * Holds a wallet that has already been read, as one AjusteTipo case.
 */
package app.team.ui

import app.albetro.feature.team.CarteiraDoDesligamento

/** Carteira ja lida. */
data class WalletReadState(val wallet: CarteiraDoDesligamento) : AjusteTipo {
    override fun toString(): String = "Lida(carteira=$wallet)"
}
