/*
 * Ready state for the guardian list, pairing a summary with withdrawal totals that may be null;
 * `toString` prints it as "Pronto(...)".
 */
package app.albetro.finance

import app.albetro.feature.financeiro.GuardiaoResumo
import app.albetro.feature.financeiro.GuardiaoSaquesTotais

data class ReadyState(val resumo: GuardiaoResumo, val saques: GuardiaoSaquesTotais?) :
    GuardiaoListaState {
    override fun toString(): String = "Pronto(resumo=$resumo, saques=$saques)"
}
