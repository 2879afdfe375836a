/*
 * Renders the station screen's search block, the cancel button for registration and the
 * station-name form. Every value comes from the MaterialUiState given at construction, and every
 * user action is forwarded to PostoViewModel, so the class keeps no state of its own. Text fields
 * show only what the state holds, so typing appears once the view model updates that state. The
 * search status shows at most one of a spinner, an error or an empty message, chosen in that
 * order. The result entries come from buscaResultados inside a height-capped LazyColumn.
 */
package app.albetro.posto

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors

class PostoScreenContent(
    private val state: MaterialUiState,
    private val viewModel: PostoViewModel
) {

    // Search field, its status line and the list of findings
    @Composable
    internal fun PostoScreenContentBody() {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // Keying remember on viewModel keeps the same function reference across recompositions
            // and replaces it only when the view model changes. The semantics tag "postossearch"
            // gives the field a fixed description for lookup.
            OutlinedTextField(
                value = state.searchTerm,
                onValueChange = remember(viewModel) { viewModel::digitarBusca },
                modifier = Modifier.fillMaxWidth().semantics { this.contentDescription = "postossearch" },
                placeholder = { Text("Buscar material") },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                singleLine = true,
                shape = CircleShape
            )
            // The order matters: searching wins, so a stale error stays hidden during a new
            // search. The empty message needs searchedBy to be set, so an untouched search shows
            // nothing. For example, searching=false, searchError=null, searchedBy="cabo" and no
            // findings gives "Nada encontrado".
            if (state.searching) {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(12.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(24.dp),
                        color = AppColors.primary
                    )
                }
            } else if (state.searchError != null) {
                Text(
                    text = state.searchError,
                    color = app.brivovex.warningColor,
                    fontSize = 13.sp
                )
            } else if (state.searchedBy != null && state.findings.isEmpty()) {
                Text(
                    text = "Nada encontrado",
                    modifier = Modifier.fillMaxWidth(),
                    color = AppColors.textSecondary,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
            // The 360dp cap bounds the list, so long results scroll inside it while the field and
            // status line stay put.
            LazyColumn(
                modifier = Modifier.heightIn(max = 360.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Runs in the LazyListScope with the same state and view model, and supplies the
                // list's items.
                buscaResultados(state, viewModel)
            }
        }
    }

    @Composable
    internal fun CancelarRegistroButton() {
        // The button is disabled while sendingRegistration is true, so registration cannot be
        // cancelled mid-send.
        TextButton(
            onClick = { viewModel.cancelarRegistro() },
            enabled = !state.sendingRegistration
        ) {
            Text("Cancelar")
        }
    }

    @Composable
    internal fun NomeDoPostoContent() {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = "Quem pedir ou retirar material por este aparelho vai se identificar por PIN, rosto ou crach\u00e1 a cada vez.",
                color = AppColors.textSecondary,
                fontSize = 14.sp
            )
            // Each keystroke goes to digitarNomeDoPosto, and the field shows the new text only
            // once stationName reflects it.
            OutlinedTextField(
                value = state.stationName,
                onValueChange = remember(viewModel) { viewModel::digitarNomeDoPosto },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Nome do posto") },
                singleLine = true,
                shape = CircleShape
            )
            // The error line exists only while registrationError is non-null.
            state.registrationError?.let { error ->
                Text(
                    text = error,
                    color = app.brivovex.warningColor,
                    fontSize = 13.sp
                )
            }
        }
    }
}
