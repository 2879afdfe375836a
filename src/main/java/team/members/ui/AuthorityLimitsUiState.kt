package team.members.ui

import app.albetro.feature.team.AuthorityLimit

internal data class AuthorityLimitsUiState(
    val limits: List<AuthorityLimit>,
    val isLoading: Boolean,
    val savingKind: AuthorityLimitEditor?,
    val error: String?,
    val aviso: String?
) {
    /**
     * Returns the first limit with a matching kind. Returns null when none matches or the list is
     * empty.
     */
    fun findLimit(kind: AuthorityLimitEditor): AuthorityLimit? = limits.firstOrNull { it.kind == kind.kind }
}
