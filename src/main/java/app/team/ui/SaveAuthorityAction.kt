/*
 * Saves one authority limit for this view model's subject and merges the server reply into the
 * local limits list. The draft is stored and error and notice are cleared before the request, and
 * every outcome then clears the draft. A cleared reply drops the limit of that kind, a complete
 * reply replaces or appends it, and an incomplete reply triggers a reload through loadOne.
 */
package app.team.ui

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.team.AuthorityLimit
import app.albetro.feature.team.AuthorityUpsertRequest
import kotlinx.coroutines.launch

/**
 * Salva o limite do [draft] (upsert por `(subject, kind)`) e reflete a resposta do
 * backend em `limits`.
 */
suspend fun RoleDetailViewModel.saveAuthority(draft: AuthorityDraft, maxValue: Double?, maxPct: Double?) {
    // Taken from the draft, so list matching below uses the requested kind, not the kind in the
    // reply.
    val kind = draft.kind
    _state.value = _state.value.copy(draft = draft, error = null, notice = null)
    runCatching {
        ApiClient.team.upsertAuthorityLimit(
            AuthorityUpsertRequest(subjectType, subjectId, kind, maxValue = maxValue, maxPct = maxPct),
        )
    }
        .onSuccess { resp ->
            val atual = _state.value.limits
            // Copied into locals so the null checks below smart-cast them for the AuthorityLimit
            // constructor.
            val id = resp.id
            val organizationId = resp.organizationId
            val respSubjectType = resp.subjectType
            val respSubjectId = resp.subjectId
            val respKind = resp.kind
            when {
                // Cleared = sem alçada (ilimitado) → some da lista.
                resp.cleared == true -> {
                    _state.value = _state.value.copy(
                        limits = atual.filter { it.kind != kind },
                        draft = null,
                        notice = "${draft.label}: sem alçada — ilimitado.",
                    )
                }
                id != null && organizationId != null && respSubjectType != null &&
                    respSubjectId != null && respKind != null -> {
                    val salvo = AuthorityLimit(
                        id = id, organizationId = organizationId,
                        subjectType = respSubjectType, subjectId = respSubjectId, kind = respKind,
                        maxValue = resp.maxValue, maxPct = resp.maxPct,
                        requiresApprovalAbove = resp.requiresApprovalAbove,
                        currency = resp.currency, createdAt = resp.createdAt, updatedAt = resp.updatedAt,
                    )
                    // Substitui o limite do mesmo `kind` ou acrescenta.
                    val novo = if (atual.any { it.kind == kind }) {
                        // Replaces every entry of this kind and keeps list order; for example,
                        // limits [A, B] with B of this kind become [A, saved].
                        atual.map { if (it.kind == kind) salvo else it }
                    } else {
                        atual + salvo
                    }
                    _state.value = _state.value.copy(limits = novo, draft = null)
                }
                // Resposta sem o limite completo → recarrega do servidor.
                else -> {
                    _state.value = _state.value.copy(draft = null)
                    // Launched in viewModelScope, so the reload is not awaited and saveAuthority
                    // returns before it finishes.
                    viewModelScope.launch { loadOne() }
                }
            }
        }
        .onFailure { e ->
            _state.value = _state.value.copy(
                draft = null,
                error = PorQueFalhou.descrever(e, "salvar a alçada"),
            )
        }
}
