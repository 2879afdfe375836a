/*
 * Wraps a CarteiraDoDesligamento as a CarteiraResult whose text form reads Lida(carteira=...).
 */
package team.members.ui

import app.albetro.feature.team.CarteiraDoDesligamento

internal data class CarteiraRead(val carteira: CarteiraDoDesligamento) : CarteiraResult {
    override fun toString(): String = "Lida(carteira=$carteira)"
}
