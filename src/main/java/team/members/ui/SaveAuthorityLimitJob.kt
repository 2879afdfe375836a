package team.members.ui

import androidx.lifecycle.viewModelScope
import app.albetro.core.net.ApiClient
import app.albetro.core.net.PorQueFalhou
import app.albetro.feature.team.AuthorityLimit
import app.albetro.feature.team.AuthorityUpsertRequest
import app.team.ui.AuthorityDraft as AuthorityLimitEditor
import kotlinx.coroutines.launch

/**
 * Grava a alçada de um kind da função e atualiza a lista local: com `cleared` tira a linha do kind, com uma linha
 * válida substitui ou acrescenta a do kind, e sem linha válida recarrega as alçadas.
 */
internal class SaveAuthorityLimitJob(
    private val viewModel: RoleEditorViewModel,
    private val form: AuthorityLimitEditor,
    private val maxValue: Double?,
    private val maxPct: Double?,
) {
    suspend fun run() {
        val vm = viewModel; val kind = form.kind
        val s = vm.mutableState
        // Marks which kind is in flight and clears the previous error and notice. Every outcome
        // below sets savingKind back to null.
        s.value = s.value.copy(savingKind = form, error = null, aviso = null)
        runCatching {
            // vm.kind is the subject type sent with the request; the local kind is the form's
            // authority kind.
            ApiClient.team.upsertAuthorityLimit(AuthorityUpsertRequest(vm.kind, vm.subjectId, kind, maxValue, maxPct))
        }.onSuccess { resp ->
            val existing = s.value.limits
            // A null cleared counts as not cleared.
            val semAlcada: Boolean = resp.cleared == true
            val linha: AuthorityLimit? = if (semAlcada) null else {
                // A row is built only when all five identifying fields are present. Otherwise the
                // list is reloaded instead of inserting a partial row.
                if (resp.id != null && resp.organizationId != null && resp.subjectType != null &&
                    resp.subjectId != null && resp.kind != null
                ) AuthorityLimit(
                    resp.id.toLong(), resp.organizationId.toLong(), resp.subjectType, resp.subjectId, resp.kind,
                    resp.maxValue, resp.maxPct, resp.requiresApprovalAbove, resp.currency, resp.createdAt, resp.updatedAt,
                ) else null
            }
            when {
                // removemos a linha desse kind → volta a ilimitado
                semAlcada -> s.value = s.value.copy(
                    limits = existing.filterNot { it.kind == kind },
                    savingKind = null, aviso = "${form.label}: sem alçada — ilimitado.",
                )
                // criamos/atualizamos o kind → substitui a linha antiga desse kind, ou acrescenta
                linha != null -> s.value = s.value.copy(
                    limits = if (existing.any { it.kind == kind }) existing.map { if (it.kind == kind) linha else it } else existing + linha,
                    savingKind = null,
                )
                // defensivo: não materializou uma linha válida → não fingimos; recarrega
                else -> { s.value = s.value.copy(savingKind = null); vm.viewModelScope.launch { loadAuthorityLimitsCoroutine(vm) } }
            }
        }.onFailure { s.value = s.value.copy(savingKind = null, error = PorQueFalhou.descrever(it, "salvar a alçada")) }
    }
}
