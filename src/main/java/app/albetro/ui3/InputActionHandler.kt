package app.albetro.ui3

import androidx.compose.foundation.text.KeyboardActionScope

/** Ação do teclado: envia o que foi digitado. */
internal fun submitOnKeyboardAction(viewModel: QueryViewModel): KeyboardActionScope.() -> Unit = {
    viewModel.submit()
}

/** Guarda no estado o texto digitado. */
internal fun updateQuery(viewModel: QueryViewModel): (String) -> Unit = { value ->
    val state = viewModel.uiState
    state.value = state.value.copy(query = value)
}
