package onboarding

import B7.E_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.core.net.PorQueFalhou
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** O estado do onboarding (progresso, perfil e decisões) que a rota /onboarding mostra. */
class OnboardingRepository : ViewModel() {
    val state = MutableStateFlow(OnboardingUiState())
    val cachedInstance: StateFlow<OnboardingUiState> = state.asStateFlow()

    /** Carrega progresso, perfil e decisões; uma carga em curso não é repetida. */
    fun start() {
        if (state.value.isLoading) return
        state.value = state.value.copy(isLoading = true, error = null)
        viewModelScope.launch {
            val scope = E_2.of(this)
            val progress = FetchProgressSuspend(this@OnboardingRepository)(scope)
            val profile = FetchProfileSuspend(this@OnboardingRepository)(scope)
            val decisions = FetchDecisionsSuspend(this@OnboardingRepository)(scope)
            state.value = state.value.copy(
                progress = progress.getOrNull() ?: state.value.progress,
                profile = profile.getOrNull() ?: state.value.profile,
                decisions = decisions.getOrNull()?.decisions ?: state.value.decisions,
                isLoading = false,
                error = progress.exceptionOrNull()?.let { PorQueFalhou.descrever(it, "carregar o onboarding") },
            )
        }
    }

    fun retry() = start()
}
