/*
 * Shows the organization's tags with a create field, per-tag edit and delete actions, and a
 * reorder mode. It reads TagsViewModel's uiState, and the first load happens only when the state
 * holds no tags and is not loading. Edit and delete write the changed list straight into
 * mutableState before launching the server call in viewModelScope, and they pass the previous list
 * or tag along to that call. Three local states drive the screen: the new tag's name, whether
 * reordering is on, and the tag being edited, which opens the edit dialog while it is non-null.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import B7.E_2
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.lifecycle.viewModelScope
import app.albetro.feature.tags.ServerTag
import app.tags.TagsScreenContent
import app.tags.UpdateTag
import app.tags.deleteTagCoroutine
import kotlinx.coroutines.launch
import app.tags.TagsViewModel
import theme.AppColors
import theme.parseHexColor

/** A tela de Tags (/tags): as etiquetas da organização, criar uma e reordenar a prioridade. */
object TagsComposables {
    @JvmStatic
    @Composable
    fun TagsScreen(viewModel: TagsViewModel) {
        val state by viewModel.uiState.collectAsState()
        // Carrega só a partir de um estado vazio e parado.
        LaunchedEffect(Unit) { if (state.tags.isEmpty() && !state.isLoading) viewModel.loadTags() }
        var name by remember { mutableStateOf("") }
        // While this is true, each row shows up and down arrows instead of edit and delete.
        var reordering by remember { mutableStateOf(false) }
        // A non-null value opens the edit dialog for that tag; setting it back to null closes the
        // dialog.
        var editing by remember { mutableStateOf<ServerTag?>(null) }
        Column(Modifier.fillMaxSize().background(AppColors.Background)) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("Tags", Modifier.weight(1f), color = AppColors.TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
                TextButton(onClick = { reordering = !reordering }) { Text(if (reordering) "Concluir" else "Reordenar") }
            }
            Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(name, { name = it }, Modifier.weight(1f), placeholder = { Text("Ex: VIP, lead quente, atrasado...") }, singleLine = true)
                Spacer(Modifier.width(8.dp))
                // Clears the field right after calling createTag, whatever the outcome of that
                // call.
                Button(onClick = { viewModel.createTag(name); name = "" }) { with(TagsScreenContent.createTagButton) { Content() } }
            }
            // The notice is shown above every branch below, including a loaded list.
            state.notice?.let { Text(it, Modifier.padding(16.dp, 8.dp), color = AppColors.Warning, fontSize = 13.sp) }
            when {
                // The spinner and the error screen take over only while no tags are loaded. Once
                // tags exist, the list stays visible during a reload or after a failed one.
                state.isLoading && state.tags.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
                state.error != null && state.tags.isEmpty() -> Column(Modifier.fillMaxSize().padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(state.error ?: "", color = AppColors.TextSecondary)
                    TextButton(onClick = { viewModel.loadTags() }) { Text("Tentar de novo") }
                }
                else -> LazyColumn(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
                    item { with(TagsScreenContent.helpText) { Content() } }
                    itemsIndexed(state.tags) { index, tag ->
                        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                            // A color is parsed only when it has six characters after an optional
                            // leading "#". A value such as "#ABC" (three characters) or null falls
                            // back to AppColors.Primary.
                            val color = tag.color?.takeIf { it.removePrefix("#").length == 6 }?.let { parseHexColor(it) } ?: AppColors.Primary
                            Box(Modifier.size(12.dp).background(color, CircleShape))
                            Spacer(Modifier.width(10.dp))
                            Text(tag.name ?: "", Modifier.weight(1f), color = AppColors.TextPrimary)
                            if (reordering) {
                                // The bounds disable moves off the ends. With three tags, up is
                                // off at index 0 and down is off at index 2, because size − 1 = 2.
                                IconButton(onClick = { viewModel.moveTag(index, index - 1) }, enabled = index > 0) { Icon(Icons.Filled.KeyboardArrowUp, "Subir") }
                                IconButton(onClick = { viewModel.moveTag(index, index + 1) }, enabled = index < state.tags.size - 1) { Icon(Icons.Filled.KeyboardArrowDown, "Descer") }
                            } else {
                                IconButton(onClick = { editing = tag }) { Icon(Icons.Filled.Edit, "Editar", tint = AppColors.TextMuted) }
                                // A tag with a null id cannot be deleted; the click returns before
                                // the list changes. The removal also clears any shown notice.
                                IconButton(onClick = {
                                    // A etiqueta sai da lista na hora; deleteTagCoroutine a repõe se o servidor recusar.
                                    val id = tag.id ?: return@IconButton
                                    val previous = viewModel.mutableState.value.tags
                                    viewModel.mutableState.value = viewModel.mutableState.value.copy(tags = previous.filterNot { it.id == id }, notice = null)
                                    viewModel.viewModelScope.launch { with(E_2.of(this)) { deleteTagCoroutine(viewModel, id.toInt(), previous, tag) } }
                                }) { Icon(Icons.Filled.Delete, "Excluir", tint = AppColors.Danger) }
                            }
                        }
                    }
                }
            }
        }
        // remember is keyed on the tag, so opening the dialog for another tag starts from that
        // tag's name instead of the last typed text.
        editing?.let { tag ->
            var newName by remember(tag) { mutableStateOf(tag.name ?: "") }
            AlertDialog(
                onDismissRequest = { editing = null },
                title = { Text("Editar tag") },
                text = { OutlinedTextField(newName, { newName = it }, singleLine = true) },
                confirmButton = {
                    TextButton(onClick = {
                        val id = tag.id
                        if (id != null) {
                            // O nome novo aparece na hora; UpdateTag repõe a etiqueta se o servidor recusar.
                            val color = tag.color ?: "#3B82F6"
                            // The trimmed name replaces the name of every tag with this id in the
                            // shown list. A tag without an id only closes the dialog, with no
                            // change.
                            viewModel.mutableState.value = viewModel.mutableState.value.copy(tags = viewModel.mutableState.value.tags.map { if (it.id == id) it.copy(name = newName.trim()) else it })
                            // Sends the trimmed name, the color, or the fixed default when the tag
                            // has none, and the original tag, which UpdateTag receives for
                            // restoring it.
                            viewModel.viewModelScope.launch { UpdateTag(viewModel, id.toInt(), newName.trim(), color, tag)() }
                        }
                        editing = null
                    }) { with(TagsScreenContent.saveButton) { Content() } }
                },
                dismissButton = { TextButton(onClick = { editing = null }) { with(TagsScreenContent.cancelButton) { Content() } } },
            )
        }
    }
}
