/*
 * Holds the ads hub screen state as one immutable value: feed status, audit items, pending
 * landings and playbooks, with a separate error string for each section.
 */
package app.albetro.ui3

import app.albetro.feature.marketing.FeedStatus

/**
 * Only carregando is non-null; every other field may be null.
 */
data class AdsHubUiState(
    val feedStatus: FeedStatus?,
    val auditoria: List<app.albetro.feature.marketing.FeedAuditItem>?,
    val filtroDeFalta: String?,
    val landings: List<app.albetro.feature.marketing.PendingLanding>?,
    val enviaveisAgora: Int?,
    val semGrupo: Boolean?,
    val playbooks: List<app.albetro.feature.marketing.AdPlaybook>?,
    val carregando: Boolean,
    val emAcao: String?,
    val erroFeed: String?,
    val erroLandings: String?,
    val erroPlaybooks: String?,
    val erroDeGesto: String?,
    val aviso: String?,
)
