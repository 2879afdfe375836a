package team.members.ui

import androidx.compose.runtime.MutableState

// Shows the loading state first, then the fetched result when enabled.
internal class StateUpdateCoroutine(
    private val setLoading: Boolean,
    private val action: (suspend () -> CarteiraResult),
    private val target: MutableState<CarteiraResult>
) {
    /**
     * Loading is always shown first. With setLoading false, action never runs and target stays
     * Loading.
     */
    suspend operator fun invoke() {
        target.value = EmptyResult.Loading
        if (this.setLoading) this.target.value = this.action()
    }
}
