/*
 * Compose list items for the charge screen. One shows the charge-context loading error with a
 * retry that calls the view model's ler. The other renders the charge form from the current state.
 */
package cobrar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.ErrorWithRetry
import forms.showCobrancaForm

// List item shown when loading the charge context failed: the error with a retry action.
@Composable
fun LazyItemScope.ContextErrorItem(viewModel: CobrancaViewModel, estado: State<CobrarUiState>) {
    Box(Modifier.padding(top = 12.dp)) {
        // The item must only be placed while contextError is non-null, since !! throws otherwise.
        ErrorWithRetry(estado.value.contextError!!, "Tentar de novo", viewModel::ler)
    }
}

/**
 * Hands the current state value and the view model to the shared charge form.
 */
@Composable
fun LazyItemScope.ChargeFormItem(viewModel: CobrancaViewModel, estado: State<CobrarUiState>) {
    showCobrancaForm(estado.value, viewModel)
}
