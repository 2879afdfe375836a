/*
 * Wraps one QuemNoPosto as a kind of AccessState.
 */
package app.albetro.callbacks

import app.albetro.feature.requisicao.QuemNoPosto

data class Rosto(val pessoa: QuemNoPosto) : AccessState
