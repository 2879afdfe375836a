package app.schedule.ui

import app.albetro.feature.instagram.InstagramAnalyticsEvent
import app.albetro.feature.instagram.InstagramAmbassador
import app.albetro.feature.instagram.InstagramModerationCounts
import app.albetro.feature.instagram.InstagramPost
import app.albetro.feature.instagram.InstagramScheduledPost
import app.albetro.feature.instagram.InstagramTopPost

// Estado da superfície unificada. Cada seção tem o seu próprio carregando/erro.
// `data class` + `copy`: estado imutável, atualizado por substituição.
data class InstagramUiState(
    // ── Seção 1: moderação da fila ──────────────────────────────────────────
    val tab: InstagramTab = InstagramTab.FEED,
    val posts: List<InstagramPost> = emptyList(),
    val counts: InstagramModerationCounts = InstagramModerationCounts(),
    val filter: InstagramFilter = InstagramFilter.entries.first(),
    val feedInitialLoad: Boolean = true, // ainda não chegou o primeiro resultado
    val feedError: String? = null,
    val isSyncing: Boolean = false,
    // Multisseleção de moderação em massa.
    val selectionMode: Boolean = false,
    val selectedIds: Set<Int> = emptySet(),
    // ── Seção 2: aprendizado por evento ─────────────────────────────────────
    val days: Int = 30,
    val summary: List<InstagramAnalyticsEvent> = emptyList(),
    val topPosts: List<InstagramTopPost> = emptyList(),
    val analyticsLoading: Boolean = true,
    val analyticsError: String? = null,
    val diagnosis: String? = null,
    val diagnosisGeneratedAt: String? = null,
    val diagnosisPending: Boolean = false,
    val diagnosisError: String? = null,
    // ── Seção 3: o agendamento ──────────────────────────────────────────────
    val scheduled: List<InstagramScheduledPost> = emptyList(),
    val schedulerLoading: Boolean = true,
    val schedulerError: String? = null,
    // ── Seção 4: o programa de embaixadores ─────────────────────────────────
    val ambassadors: List<InstagramAmbassador> = emptyList(),
    val ambassadorsLoading: Boolean = true,
    val ambassadorsError: String? = null,
    val erroDeGesto: String? = null,
) {
    // Conta de um tipo no resumo (0 se ausente).
    fun eventCount(event: String): Int = summary.firstOrNull { it.event == event }?.count ?: 0
}
