/*
 * UI state for a strategy screen with three nullable parts (diagnosis, profile and plan), each
 * paired with its own error text, plus loading and generating flags; only planNotice has a
 * default.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.AttackPlanWrap
import app.albetro.feature.marketing.Diagnosis360
import app.albetro.feature.marketing.StrategyProfile

data class StrategyUiState(
    val diagnosis: Diagnosis360?,
    val profile: StrategyProfile?,
    val plan: AttackPlanWrap?,
    val loading: Boolean,
    val generating: Boolean,
    val diagnosisError: String?,
    val profileError: String?,
    val planError: String?,
    val planNotice: String? = null,
)
