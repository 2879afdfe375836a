/*
 * Chooses what one lazy-list item of the PIX screen renders.
 */
package app.brivovex

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.ui.renderPixOrderForm
import app.ui.renderSupplierPicker

@Composable
fun LazyItemScope.leadsItemComposable(kind: Int, viewModel: PixViewModel, state: State<EnviarPixUiState>) {
	// Kind 0 renders the supplier picker; any other kind, negatives included, renders the order
	// form.
	when (kind) {
		0 -> renderSupplierPicker(state.value, viewModel)
		else -> renderPixOrderForm(state.value, viewModel)
	}
}
