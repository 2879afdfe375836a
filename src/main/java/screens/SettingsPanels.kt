/*
 * Builds three settings screens: conversation settings, the trash, and custom fields. Each one is
 * wrapped in SettingsSection with its title and the onBack callback. Each screen collects its view
 * model's flows as Compose state and starts its load with LaunchedEffect(Unit), so the load runs
 * when the screen enters composition and not on later recompositions. The trash and field lists
 * keep showing their current data while a reload or error comes in; the full loading or error view
 * appears only while there is nothing to show. Deleting a field drops its row from the UI state
 * before the server call and hands the coroutine the list as it was.
 */
package screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.lifecycle.viewModelScope
import app.albetro.feature.settings.EntityField
import app.albetro.feature.settings.TrashResponse
import app.albetro.ui9.ContactsLoadCoroutine
import app.albetro.ui9.ContactsViewModel
import app.albetro.ui9.CustomFieldsItems
import app.albetro.ui9.LoadingIndicator
import app.albetro.ui9.SetEntityTypeAction
import app.albetro.ui9.TrashRefreshAction
import app.albetro.ui9.TrashRefreshJob
import app.albetro.ui9.TrashViewModel
import app.albetro.ui9.createFieldCoroutine
import app.albetro.ui9.deleteFieldCoroutine
import app.albetro.ui9.trashSections
import components.label
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.ui9.ConversationsSettingsContent
import app.albetro.ui9.SectionHeader
import app.albetro.ui9.SettingsContent
import app.albetro.ui9.SettingsSection
import app.albetro.ui9.SettingsViewModel
import app.albetro.ui9.loadConversationsSettings
import theme.AppColors

/**
 * Conversas, em Ajustes: os ajustes de conversa da organização em três cartões (comportamento, sinais
 * ao cliente, automações); cada interruptor salva na hora e volta atrás se o servidor recusar.
 */
@Composable
fun ConversationsScreen(onBack: () -> Unit, viewModel: SettingsViewModel = viewModel()) {
    // Kept as a State object rather than a delegated value, so ConversationsSettingsContent reads
    // the value itself and this screen does not read it during composition.
    val settings = viewModel.settingsFlow.collectAsState()
    val error by viewModel.selectedIdFlow.collectAsState()
    // Keyed on Unit, so the settings load once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { loadConversationsSettings(viewModel) }
    SettingsSection("Conversas", onBack) {
        Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
            // When the collected value is non-null, it is shown in the danger color above all
            // three cards; when it is null, nothing is drawn.
            error?.let { Text(it, Modifier.padding(bottom = 10.dp), color = AppColors.danger, fontSize = 12.sp) }
            // The index is the block number handed to ConversationsSettingsContent:
            // "Comportamento" is 0, "Sinais ao cliente" 1, "Automações" 2.
            listOf("Comportamento", "Sinais ao cliente", "Automações").forEachIndexed { bloco, titulo ->
                SectionHeader(titulo)
                // ConversationsSettingsContent returns the block's content, which is invoked at
                // once inside the card.
                SettingsContent { ConversationsSettingsContent(viewModel, settings, bloco)() }
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}

/**
 * Lixeira, em Ajustes: os deals, as conversas e os contatos da lixeira (`api/trash`), um cartão cada
 * (trashSections); um deal se restaura ou se exclui para sempre, uma conversa só se exclui, um contato
 * só se restaura, e cada ação recarrega a lixeira.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun TrashScreen(onBack: () -> Unit, viewModel: TrashViewModel = viewModel()) {
    val trash by viewModel.trashData.collectAsState()
    val loading by viewModel.loading.collectAsState()
    val error by viewModel.error.collectAsState()
    val message by viewModel.message.collectAsState()
    // Starts one refresh job when the screen enters composition; TrashRefreshAction below triggers
    // later reloads.
    LaunchedEffect(Unit, block = TrashRefreshJob(viewModel, null) as suspend CoroutineScope.() -> Unit)
    SettingsSection("Lixeira", onBack) {
        val data = trash as TrashResponse
        // The spinner replaces the list only when loading is true and all three sections are still
        // null. If deals have arrived but chats have not, the list is shown even while loading
        // continues.
        if (loading == true && data.deals == null && data.chats == null && data.customers == null) {
            LoadingIndicator("Carregando...")
        } else {
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                // The message (a failed reload over what is shown) says more than the error alone.
                (message ?: error)?.let {
                    // The message or error and its retry button share one item at the top of the
                    // list, ahead of the trash sections.
                    item {
                        Text(it as String, color = AppColors.danger, fontSize = 13.sp)
                        TextButton(onClick = TrashRefreshAction(viewModel, 0) as () -> Unit) { label(CustomFieldsItems.RETRY_LABEL) }
                    }
                }
                // Adds the deal, chat and customer cards as further items of this same LazyColumn.
                trashSections(data, viewModel)
            }
        }
    }
}

/**
 * Campos Personalizados, em Ajustes: os campos de contato ou de deal (`api/entity-fields`), os do
 * sistema à parte; "Adicionar campo" cria um pelo nome, e "Excluir" tira um da lista e o apaga no
 * servidor (se o servidor recusar, ele volta).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun customFieldsSection(onBack: () -> Unit, viewModel: ContactsViewModel = viewModel()) {
    val ui by viewModel.uiStateFlow.collectAsState()
    // Loads the fields once per entry into composition. A later reload comes from switching the
    // entity type or from the retry button.
    LaunchedEffect(Unit, block = ContactsLoadCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
    // True while the "Novo campo" dialog is open. It lives in this composable, so it resets to
    // false if the screen leaves composition.
    var adding by remember { mutableStateOf(false) }
    SettingsSection("Campos Personalizados", onBack) {
        // Only isSystem == true counts as a system field. A field whose flag is false or null
        // lands in custom and gets a delete button.
        val (system, custom) = ui.fields.partition { it.isSystem == true }
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                // Entity-type chips on the left; the weighted Spacer pushes the add button to the
                // right edge.
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // SetEntityTypeAction: 0 is the contact's fields, 1 the deal's.
                    listOf("contact" to "Contatos", "deal" to "Deals").forEachIndexed { i, (type, title) ->
                        FilterChip(selected = ui.entityType == type, onClick = SetEntityTypeAction(viewModel, i) as () -> Unit, label = { Text(title) })
                    }
                    Spacer(Modifier.weight(1f))
                    IconButton(onClick = { adding = true }) { Icon(Icons.Filled.Add, "Adicionar campo", tint = AppColors.primary) }
                }
            }
            // The gesture error is drawn above the list whatever branch follows, so a failed
            // create or delete stays visible next to the fields still shown.
            ui.erroDeGesto?.let { item { Text(it, color = AppColors.danger, fontSize = 13.sp) } }
            when {
                // Branch order matters here. Loading is checked before the error, and both apply
                // only to an empty list. With fields present, the list stays on screen during a
                // reload or after a failed one.
                ui.loading && ui.fields.isEmpty() -> item { part(CustomFieldsItems.LOADING_TEXT) }
                ui.erro != null && ui.fields.isEmpty() -> item {
                    Text(ui.erro.orEmpty(), color = AppColors.danger, fontSize = 13.sp)
                    // Retries the load for the entity type currently selected.
                    TextButton(onClick = { viewModel.loadEntities(ui.entityType) }) { label(CustomFieldsItems.RETRY_LABEL) }
                }
                else -> {
                    // The empty text depends only on custom fields. A deal type with two system
                    // fields and no custom ones shows the empty text and then the system section.
                    if (custom.isEmpty()) item { part(CustomFieldsItems.EMPTY_TEXT) }
                    items(custom) { field ->
                        EntityFieldRow(field) {
                            // Snapshot of the list before removal, passed on to
                            // deleteFieldCoroutine with the field id and entity type.
                            val before = ui.fields
                            // Removes the first element equal to field at once, so the row
                            // disappears before the server answers.
                            viewModel.uiState.value = ui.copy(fields = before - field)
                            viewModel.viewModelScope.launch { viewModel.deleteFieldCoroutine(field.id.toInt(), ui.entityType, before) }
                        }
                    }
                    if (system.isNotEmpty()) {
                        item { part(CustomFieldsItems.SPACER) }
                        item { part(CustomFieldsItems.SYSTEM_FIELDS_TITLE) }
                        // System fields get no delete action, because onDelete is null.
                        items(system) { EntityFieldRow(it, onDelete = null) }
                    }
                }
            }
        }
    }
    // The name is remembered inside this branch, so it leaves composition when the dialog closes
    // and starts empty the next time it opens.
    if (adding) {
        var name by remember { mutableStateOf("") }
        AlertDialog(
            onDismissRequest = { adding = false },
            title = { Text("Novo campo") },
            text = { OutlinedTextField(value = name, onValueChange = { name = it }, label = { Text("Nome do campo") }, singleLine = true) },
            confirmButton = {
                TextButton(onClick = {
                    adding = false
                    viewModel.viewModelScope.launch { viewModel.createFieldCoroutine(name, name) }
                }) { label(CustomFieldsItems.CREATE_LABEL) }
            },
            dismissButton = { TextButton(onClick = { adding = false }) { label(CustomFieldsItems.CANCEL_LABEL) } },
        )
    }
}

/**
 * Draws one field card with the label, or the name when the label is null, or an empty string when
 * both are null. Below it comes the type, if there is one. A delete icon is drawn only when
 * onDelete is non-null.
 */
@Composable
private fun EntityFieldRow(field: EntityField, onDelete: (() -> Unit)?) {
    SettingsContent {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(field.label ?: field.name.orEmpty(), color = AppColors.textPrimary, fontSize = 15.sp)
                field.type?.let { Text(it, color = AppColors.textMuted, fontSize = 12.sp) }
            }
            onDelete?.let { IconButton(onClick = it) { Icon(Icons.Filled.Delete, "Excluir", tint = AppColors.danger) } }
        }
    }
}

/** One of CustomFieldsItems' list parts, which take the item's scope as an h0.b_2. */
@Composable
private fun LazyItemScope.part(part: CustomFieldsItems) {
    part(h0.b_2.of(this), C0.p_2.of(currentComposer), 0)
}
