package team.members.ui

import androidx.lifecycle.ViewModel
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
}
