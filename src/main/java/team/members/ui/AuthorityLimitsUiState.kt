/*
 * Screen state for a list of authority limits, with loading, saving, error and aviso fields
 * alongside.
 */
package team.members.ui

import app.albetro.feature.team.AuthorityLimit
import app.team.ui.AuthorityDraft as AuthorityLimitEditor

data class AuthorityLimitsUiState(
    val limits: List<AuthorityLimit> = emptyList(),
    val isLoading: Boolean = false,
    val savingKind: AuthorityLimitEditor? = null,
    val error: String? = null,
    val aviso: String? = null
) {
    /**
     * Compares the editor's kind with each limit's kind and returns the first match, or null when
     * nothing matches or the list is empty.
     */
    fun findLimit(kind: AuthorityLimitEditor): AuthorityLimit? = limits.firstOrNull { it.kind == kind.kind }
}
