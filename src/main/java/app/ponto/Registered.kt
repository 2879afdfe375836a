/*
 * Successful punch result that carries the MarcacaoFeita of the punch that entered.
 */
package app.ponto

import app.albetro.feature.ponto.MarcacaoFeita

/** A marcação entrou. */
internal data class Registered(val feita: MarcacaoFeita) : PunchResult {
    override fun toString(): String = "Registrada(feita=$feita)"
}
