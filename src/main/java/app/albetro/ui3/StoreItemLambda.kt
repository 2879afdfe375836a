/*
 * Draws the rows of the save screen's lazy list, where each instance is fixed to one caseIndex: 0
 * is the main or gallery destination, 1 is the new-collection option, 2 is the collection name
 * field, and any other value is the store picker. Every row reads the current SaveUiState and
 * passes user input to GalleryViewModel setters, so the view model owns the state and the rows
 * only display it.
 */
package app.albetro.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.albetro.ui4.UiComponents
import theme.AppColors

// Conteúdo dos itens da lista de salvamento; `caseIndex` escolhe qual item é desenhado.
class StoreItemLambda(
    private val viewModel: GalleryViewModel,
    private val uiState: MutableState<SaveUiState>,
    private val caseIndex: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {

    /**
     * Note the argument order is swapped relative to the primary constructor, and caseIndex is
     * fixed at 3, which falls to the else branch, so this form always builds the store picker.
     */
    constructor(uiState: MutableState<SaveUiState>, viewModel: GalleryViewModel) : this(viewModel, uiState, 3)

    /**
     * The item scope, composer and dirty values are not read, so the output depends only on
     * caseIndex and uiState.value when composed.
     */
    override fun invoke(item: LazyItemScope, composer: Composer, dirty: Int) {
        when (caseIndex) {
            // Destino da imagem: principal ou galeria
            0 -> {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    // State is read once so both options are checked against the same pageMode;
                    // only the exact strings "main" and "gallery" highlight, and any other value
                    // leaves neither highlighted.
                    val current = uiState.value
                    UiComponents.clickableText(
                        text = "Definir como principal",
                        onClick = { viewModel.setPageMode("main") },
                        highlighted = current.pageMode == "main"
                    )
                    UiComponents.clickableText(
                        text = "Adicionar à galeria",
                        onClick = { viewModel.setPageMode("gallery") },
                        highlighted = current.pageMode == "gallery"
                    )
                }
            }
            // Opção de criar coleção nova; desabilitada quando já existe uma coleção criada
            1 -> UiComponents.selectableItem(
                title = "Coleção nova no Minha Loja",
                subtitle = "Cria uma coleção com a imagem de capa e os produtos da geração.",
                selected = uiState.value.collectionEnabled,
                enabled = uiState.value.createdCollection == null,
                onClick = { viewModel.setCollectionEnabled() }
            )
            // Campo de nome da coleção
            2 -> {
                // Both container colors use FieldBackground, so the field keeps the same
                // background whether focused or not.
                val fieldColors = TextFieldDefaults.colors(
                    focusedContainerColor = AppColors.FieldBackground,
                    unfocusedContainerColor = AppColors.FieldBackground,
                    focusedIndicatorColor = Color.Unspecified,
                    unfocusedIndicatorColor = Color.Unspecified
                )
                // The text shown comes from state, so a keystroke only appears after
                // setCollectionName updates collectionName.
                TextField(
                    value = uiState.value.collectionName,
                    onValueChange = { viewModel.setCollectionName(it) },
                    modifier = Modifier.fillMaxWidth(),
                    label = collectionNameLabel,
                    singleLine = true,
                    shape = RoundedCornerShape(10),
                    colors = fieldColors
                )
            }
            // Uma opção por loja do tenant
            else -> {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    val current = uiState.value
                    for (loja in current.stores) {
                        // A store with a null name is labelled by its id, so id 12 shows "Loja
                        // 12".
                        val label = loja.name ?: ("Loja ${loja.id}")
                        // A store is highlighted only when its id equals resolveStoreId(); if no
                        // id matches, none is highlighted, and stores sharing that id are all
                        // highlighted.
                        val selected = current.resolveStoreId() == loja.id
                        UiComponents.clickableText(
                            text = label,
                            onClick = { viewModel.selectStore(loja) },
                            highlighted = selected
                        )
                    }
                }
            }
        }
    }
}
