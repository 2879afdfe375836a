/*
 * Holds the autopilot screen's state: the policy and today's spend, null until loaded, plus
 * load/save flags and messages.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.AutopilotPolicy
import app.albetro.feature.marketing.SpendToday

data class AutopilotUiState(
    val politica: AutopilotPolicy? = null,
    val gastoHoje: SpendToday? = null,
    val carregando: Boolean = false,
    val salvando: Boolean = false,
    val erro: String? = null,
    val erroDeGesto: String? = null,
    val aviso: String? = null,
)
