/*
 * Renders one item of a lazy list and picks its content by the item index. Index 0 chooses between
 * main and gallery, index 1 creates a collection, index 2 edits the collection title, and every
 * other index shows the tenants as toggles. All values are read from the shared GalleryUiState,
 * and each user action is passed to the MarketingViewModel, so the composable keeps no state of
 * its own.
 */
package app.albetro.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.albetro.promo.ActionButton
import app.albetro.promo.ToggleOption
import theme.AppColors.FieldSurface

@Composable
private fun LazyItemScope.MarketingItemContent(
        it: Int,
        viewModel: MarketingViewModel,
        state: State<GalleryUiState>
)
{
    // Every index other than 0, 1 and 2, including 3 or -1, renders the same full tenant row.
    when (it) {
        0 -> Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Exactly one toggle is lit when section is "main" or "gallery", and none for any
            // other value.
            ToggleOption(
                text = "Definir como principal",
                selected = state.value.section == "main",
                onClick = { viewModel.setAsMain() }
            )
            ToggleOption(
                text = "Adicionar à galeria",
                selected = state.value.section == "gallery",
                onClick = { viewModel.addToGallery() }
            )
        }

        // Disabled once draftCollection is non-null, so the same draft cannot start a second
        // collection.
        1 -> ActionButton(
            title = "Coleção nova no Minha Loja",
            subtitle = "Cria uma coleção com a imagem de capa e os produtos da geração.",
            busy = state.value.isBusy,
            enabled = state.value.draftCollection == null,
            onClick = { viewModel.createCollection() }
        )

        // The field is controlled: its text changes only after onTitleChanged updates state.title
        // and the item recomposes.
        2 -> OutlinedTextField(
            value = state.value.title,
            onValueChange = viewModel::onTitleChanged,
            modifier = Modifier.fillMaxWidth(),
            label = { Text("Nome da coleção") },
            singleLine = true,
            shape = RoundedCornerShape(10),
            colors =
                OutlinedTextFieldDefaults.colors(
                    focusedContainerColor = FieldSurface,
                    unfocusedContainerColor = FieldSurface,
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent,
                ),
        )

        else -> Row(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            for (
            tenant in
            state.value.tenants) {
                // A tenant with no name falls back to its id, so id 7 shows "Loja 7"; selection is
                // matched by id.
                ToggleOption(
                    text = tenant.name ?: "Loja ${tenant.id}",
                    selected = state.value.selectedTenantId == tenant.id,
                    onClick = { viewModel.selectTenant(tenant) }
                )
            }
        }
    }
}
