package app.albetro.ui3

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TextFieldUpdater2(
    private val owner: CreativeStudioViewModel,
    private val kind: Int,
) : Function1<String, Unit> {
    override operator fun invoke(p1: String) {
        // Kind 0 edits the caption. Any other value edits the search.
        when (kind) {
            0 -> owner.uiState.value = owner.uiState.value.copy(caption = p1)
            // Atualiza o texto da busca; a busca pendente é cancelada antes de lançar a nova.
            else -> {
                owner.uiState.value = owner.uiState.value.copy(search = p1)
                // Cancelling first means only the refresh from the latest keystroke keeps running.
                owner.job?.cancel()
                owner.job = owner.viewModelScope.launch { delayedRefresh(owner) }
            }
        }
    }
}
