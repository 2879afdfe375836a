/*
 * Shows the paged media assets of a PagedViewModel and lets the user rename or delete one through
 * two dialogs. The screen reloads once on entry and then draws an error, a spinner or the list
 * from the collected state. The tapped asset and the asset awaiting delete confirmation live in
 * local Compose state, and each non-null value opens its dialog. Rename runs renameAction in the
 * view model's scope and closes its dialog through that call's callback. Delete takes the asset
 * off the list and marks it pending before MediaAssetDeleteCoroutine runs, and that coroutine gets
 * the earlier list to put back.
 */
@file:JvmName("MediaLibraryScreens")

package app.albetro.ui3

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.marketing.MediaAsset
import app.albetro.ui4.ErrorMessage
import kotlinx.coroutines.launch
import theme.AppColors

/**
 * Biblioteca de mídia do marketing: as peças de [PagedViewModel]; um toque abre a peça para
 * renomear ou excluir.
 */
@Composable
fun MediaLibraryScreen(viewModel: PagedViewModel = viewModel(), hideHeader: Boolean = false) {
    val state by viewModel.stateFlow.collectAsState()
    // Keyed on Unit, so the reload runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { viewModel.reload() }
    // The asset whose rename dialog is open; null hides that dialog.
    var selected by remember { mutableStateOf<MediaAsset?>(null) }
    // The asset awaiting delete confirmation; null hides that dialog.
    var removing by remember { mutableStateOf<MediaAsset?>(null) }
    Column(Modifier.fillMaxSize().background(AppColors.background)) {
        if (!hideHeader) {
            Row(
                Modifier.fillMaxWidth().background(AppColors.surface).padding(horizontal = 16.dp, vertical = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text("Biblioteca", color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                // With a null total no count is shown.
                state.total?.let { Text("$it peças", color = AppColors.textSecondary, fontSize = 12.sp) }
            }
        }
        // Errors from a rename or a delete appear above the list without replacing it.
        state.gestureError?.let {
            Text(it, color = AppColors.ErrorText, fontSize = 12.sp, modifier = Modifier.padding(horizontal = 16.dp, vertical = 6.dp))
        }
        val items = state.items
        when {
            // A load error replaces the content only when there is nothing to show; with items
            // loaded, the list stays and this error is not drawn. The error check comes first, so
            // null items with an error show the error, not the spinner.
            state.error != null && items.isNullOrEmpty() -> ErrorMessage(state.error) { viewModel.reload() }
            // Null items means the first load has not finished; an empty list falls through to an
            // empty LazyColumn.
            items == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            else -> LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Rows are keyed by asset id, so the remaining rows keep their identity when a
                // deleted asset leaves the list.
                items(items, key = { it.id }) { asset -> MediaAssetTile(asset, onClick = { selected = asset }) }
            }
        }
    }
    // The name field is remembered per asset id, so opening another asset starts from that asset's
    // name, not from the text last typed.
    selected?.let { asset ->
        var name by remember(asset.id) { mutableStateOf(asset.name) }
        // An empty name shows a title made from the id instead, for example "Peça #42".
        AlertDialog(
            onDismissRequest = { selected = null },
            title = { Text(asset.name.ifEmpty { "Peça #${asset.id}" }) },
            text = { OutlinedTextField(value = name, onValueChange = { name = it }, label = { Text("Nome") }, singleLine = true) },
            confirmButton = {
                TextButton(onClick = {
                    val trimmed = name.trim()
                    // A blank name, or an action already in flight, does nothing.
                    if (trimmed.isNotEmpty() && viewModel.state.value.pendingAction == null) {
                        // The dialog closes only when renameAction calls the callback passed to
                        // it; a tap while an action is pending is ignored.
                        viewModel.viewModelScope.launch { viewModel.renameAction(asset, trimmed) { selected = null } }
                    }
                }) { Text("Renomear") }
            },
            dismissButton = {
                TextButton(onClick = { selected = null; removing = asset }) { Text("Excluir", color = AppColors.danger) }
            },
        )
    }
    // This dialog opens only from Excluir in the rename dialog, which closes that dialog first, so
    // a delete always passes through this confirmation.
    removing?.let { asset ->
        AlertDialog(
            onDismissRequest = { removing = null },
            title = { Text("Excluir peça?") },
            text = { Text("\"" + asset.name + "\" sai da biblioteca. Esta ação não se desfaz.") },
            confirmButton = {
                TextButton(onClick = {
                    removing = null
                    // The piece leaves the list at once; the delete puts the list back if it fails.
                    val before = viewModel.state.value.items.orEmpty()
                    viewModel.state.value = viewModel.state.value.copy(items = before - asset, pendingAction = asset.id)
                    viewModel.viewModelScope.launch { MediaAssetDeleteCoroutine(viewModel, asset, before).run() }
                }) { Text("Excluir", color = AppColors.danger) }
            },
            dismissButton = { TextButton(onClick = { removing = null }) { Text("Cancelar") } },
        )
    }
}

/** Uma peça da biblioteca: nome, tipo e tamanho. */
@Composable
fun MediaAssetTile(asset: MediaAsset, onClick: () -> Unit) {
    // The whole row is the tap target.
    Row(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).clickable(onClick = onClick).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // A fixed 40dp placeholder box; no image is loaded here.
        Box(Modifier.size(40.dp).clip(RoundedCornerShape(8.dp)).background(AppColors.placeholder))
        Column(Modifier.weight(1f)) {
            // Long names are cut to one line with an ellipsis.
            Text(asset.name, color = AppColors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // Dimensions are added only when both width and height are present: width 1080 and
            // height 1920 append " · 1080×1920" after the type.
            val dims = if (asset.width != null && asset.height != null) " · ${asset.width}×${asset.height}" else ""
            Text(asset.type + dims, color = AppColors.textSecondary, fontSize = 12.sp)
        }
    }
}
