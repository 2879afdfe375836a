package team.members.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.team.ui.AuthorityDraft
import kotlinx.coroutines.launch
import util.TarefaEmExecucao
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Estado da tela de alçadas. [subjectId] é o id da função (`kind = "role"`), fixado no construtor.
 */
class RoleEditorViewModel(subjectId: String) : ViewModel() {
    /**
     * This is the subject type sent with every upsert, not an authority kind.
     */
    internal val kind = "role"
    internal val subjectId = subjectId

    var saving: Boolean = false

    /**
     * Jobs write through mutableState; the UI sees only the read-only state.
     */
    internal val mutableState = MutableStateFlow(AuthorityLimitsUiState())
    val state: StateFlow<AuthorityLimitsUiState> = mutableState.asStateFlow()

    // Written from the callers (AuthorityRole in TeamComposables and this folder's jobs).
    internal var loaded: Boolean = false

    /** Loads the limits unless a save or a load is running, as RefreshIfIdleCoroutine does. */
    fun refreshIfIdle() {
        if (!saving && !mutableState.value.isLoading) viewModelScope.launch { loadAuthorityLimitsCoroutine(this@RoleEditorViewModel) }
    }

    fun save(editor: AuthorityDraft, max: String, approval: String) {
        viewModelScope.launch {
            SaveAuthorityLimitJob(this@RoleEditorViewModel, editor, TarefaEmExecucao.parseDouble(max), TarefaEmExecucao.parseDouble(approval)).run()
        }
    }

    fun remove(editor: AuthorityDraft) {
        val limit = mutableState.value.findLimit(editor) ?: return
        viewModelScope.launch { removeAuthorityLimitCoroutine(this@RoleEditorViewModel, editor, limit) }
    }
}
