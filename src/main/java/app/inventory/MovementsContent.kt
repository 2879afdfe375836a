/*
 * Builds the movements list screen: a lazy column whose first item is a header with the search
 * field, type chips and a partial-search note, followed by one label per movement and at most one
 * trailing paging item. Every choice reads the current `MovimentacoesUiState` through the passed
 * `State`, so each change to it recomposes the header and picks the trailing item again. User
 * input is not kept here: typing, chip taps and paging go straight to `onQueryChange`,
 * `onTypeChange` and `carregarMais` on the view model.
 */
package app.inventory

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import inventory.ui.MovimentacoesViewModel
import androidx.compose.ui.unit.sp
import app.albetro.feature.inventory.StockMovement
import theme.AppColors.Accent
import theme.AppColors.AccentSoft
import components.InfoNote
import theme.AppColors.SurfaceAlt
import theme.AppColors.TextMuted

// Cabeçalho da lista: busca, filtros por tipo e aviso de busca parcial.
@Composable
fun LazyItemScope.MovementsHeader(
    viewModel: MovimentacoesViewModel,
    itens: List<StockMovement>,
    state: State<MovimentacoesUiState>,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The field shows `busca` from state, so typed text only appears once the view model
        // writes it back.
        OutlinedTextField(
            value = state.value.busca,
            onValueChange = { viewModel.onQueryChange(it) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Buscar") },
            singleLine = true,
            shape = RoundedCornerShape(50),
        )
        // Horizontal scroll keeps all eight chips on one row even when they are wider than the
        // screen.
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            for ((tipo, rotulo) in MovementUtils.filters) {
                val selecionado = tipo == state.value.tipo
                // The chip's background and text colour both follow `selecionado`, and a tap sends
                // that chip's type, including `null`, to the view model.
                Text(
                    rotulo,
                    modifier = Modifier
                        .clip(RoundedCornerShape(50))
                        .background(if (selecionado) AccentSoft else SurfaceAlt)
                        .clickable { viewModel.onTypeChange(tipo) }
                        .padding(horizontal = 12.dp, vertical = 6.dp),
                    color = if (selecionado) Accent else TextMuted,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                )
            }
        }
        // The note appears only when there is a query and `cursor` says more pages exist. For
        // example, with 50 movements loaded and a next cursor, it reads "olha as 50".
        if (state.value.busca.isNotBlank() && state.value.cursor != null) {
            InfoNote("A busca olha as ${itens.size} já carregadas — carregue mais para ir mais fundo.")
        }
    }
}

// Conteúdo do pull-to-refresh: a lista de movimentações.
@Composable
fun BoxScope.MovementsContent(
    viewModel: MovimentacoesViewModel,
    itens: List<StockMovement>,
    state: State<MovimentacoesUiState>,
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // The header is the list's first item, so it scrolls away with the rows.
        item { MovementsHeader(viewModel, itens, state) }
        // Each row shows only the product label: name, else "SKU …", else "Produto #id", else
        // "Produto".
        items(itens) { movimento -> Text(MovementUtils.productLabel(movimento)) }
        // A load-more error wins over the footer. With both `erroMais` and `cursor` set, only the
        // error is shown, and with neither set nothing follows the rows.
        if (state.value.erroMais != null) {
            // This branch is what makes the `!!` on `erroMais` inside the error item hold.
            item { MovementsLoadMoreError(viewModel, state) }
        } else if (state.value.cursor != null) {
            item { MovementsFooter(viewModel, state) }
        }
    }
}
