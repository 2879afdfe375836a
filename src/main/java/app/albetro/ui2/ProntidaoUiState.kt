/*
 * Screen state holding optional readiness data, a loading flag and an optional error.
 */
package app.albetro.ui2

import app.albetro.feature.marketing.ProntidaoDaMaquina

data class ProntidaoUiState(val dados: ProntidaoDaMaquina?, val carregando: Boolean, val erro: String?)
