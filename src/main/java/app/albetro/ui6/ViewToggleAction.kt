/*
 * Acts as a no-argument click callback for the products screen, with kind picking the action. Kind
 * 0 switches the view mode, and any other kind sets the given flag to false and reloads.
 */
package app.albetro.ui6

import androidx.compose.runtime.MutableState

private class ViewToggleAction(
    private val vm: ProductsViewModel,
    private val uiState: MutableState<*>,
    private val kind: Int
) :
    () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> vm._state.value =
                vm.state.value.copy(
                    viewMode = if ((uiState.value as ProductsUiState).viewMode == "grid") "list" else "grid"
                )
            else -> {
                @Suppress("UNCHECKED_CAST")
                (uiState as MutableState<Boolean>).value = false
                vm.reload()
            }
        }
    }
}
