package app.albetro.ui3

import app.albetro.feature.marketing.AttackPlanWrap
import app.albetro.feature.marketing.Diagnosis360
import app.albetro.feature.marketing.StrategyProfile

/**
 * Each section has its own error field, so the diagnosis, profile and plan can fail independently.
 */
data class StrategyUiState(
    val diag: Diagnosis360?,
    val perfil: StrategyProfile?,
    val plano: AttackPlanWrap?,
    val carregando: Boolean,
    val gerando: Boolean,
    val erroDiagnostico: String?,
    val erroPerfil: String?,
    val erroPlano: String?,
)
