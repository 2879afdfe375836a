/*
 * A CobrancasEstado case holding a GuardiaoResumo and an optional GuardiaoSaquesTotais.
 */
package app.brivovex

import app.albetro.feature.financeiro.GuardiaoResumo
import app.albetro.feature.financeiro.GuardiaoSaquesTotais

data class Pronto(val resumo: GuardiaoResumo, val saques: GuardiaoSaquesTotais?) : CobrancasEstado
