package app.albetro.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

/**
 * Handler de `onFocusChanged` de um campo de texto. Quando o foco SAI do
 * campo e o texto difere do valor persistido (nulo conta como vazio),
 * dispara `onQueryChange` com o texto atual.
 */
internal class FocusChangeHandler(
    private val textState: MutableState<String>,
    private val persistedQuery: String?,
    private val onQueryChange: (String) -> Unit,
) : (FocusState) -> Unit {
    override fun invoke(focus: FocusState) {
        // Gaining focus never triggers; typing the persisted value back before leaving sends
        // nothing.
        if (!focus.isFocused && textState.value != (persistedQuery ?: "")) {
            onQueryChange(textState.value)
        }
    }
}
