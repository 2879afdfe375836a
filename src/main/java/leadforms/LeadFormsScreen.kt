/*
 * A Settings screen that lists lead forms and edits one at a time. It reads the view model's state
 * for display but writes straight to mutableState to open or close the editor. The first entry
 * starts a load when no form is held yet. A non-null draft replaces the list with the editor,
 * where name and button text changes go through updateLeadForm, and Salvar starts a save on the
 * view model's scope for a draft that has an id.
 */
package leadforms

import actions.LeadFormViewModel
import actions.LeadFormsUiState
import actions.LoadLeadFormsCoroutine
import actions.SaveLeadFormContinuation
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.albetro.feature.leadforms.LeadForm
import app.albetro.ui9.LabeledTextField
import app.albetro.ui9.LoadingIndicator
import app.albetro.ui9.SectionHeader
import app.albetro.ui9.SettingsContent
import app.albetro.ui9.SettingsSection
import kotlinx.coroutines.launch
import theme.AppColors

/**
 * Formulários, em Ajustes: os formulários de captação (`api/lead-forms`); tocar um o abre para editar
 * o nome e o texto do botão (updateLeadForm), com os seus campos, e "Salvar" grava o formulário.
 */
@Composable
fun LeadFormsScreen(onBack: () -> Unit, viewModel: LeadFormViewModel = viewModel()) {
    // Read-only view for drawing; every write below goes to mutableState instead.
    val ui by viewModel.state.collectAsState()
    // Loads only while no form is held, as SuspendActionEffect does.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs once per entry into composition. It checks the live
        // mutableState, and the load is launched on the view model's scope, so it keeps running if
        // the screen leaves.
        if (viewModel.mutableState.value.forms.isEmpty()) viewModel.viewModelScope.launch(block = LoadLeadFormsCoroutine(viewModel, null))
    }
    SettingsSection("Formulários", onBack) {
        val draft = ui.draft
        // The editor takes precedence over the list. The spinner shows only while loading with no
        // forms, so a reload keeps the existing list on screen.
        when {
            draft != null -> LeadFormEditor(draft, ui, viewModel)
            ui.isLoading && ui.forms.isEmpty() -> LoadingIndicator("Carregando...")
            else -> LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                ui.error?.let { item { Text(it, color = AppColors.danger, fontSize = 13.sp) } }
                // The empty message is suppressed while an error is shown, so an empty result
                // never reads as a failure.
                if (ui.forms.isEmpty() && ui.error == null) item { Text("Nenhum formulário.", color = AppColors.textMuted) }
                items(ui.forms) { form ->
                    SettingsContent {
                        // Opens the form in the editor, as StateUpdateAction does.
                        Column(Modifier.fillMaxWidth().clickable { viewModel.mutableState.value = viewModel.mutableState.value.copy(draft = form, error = null) }) {
                            // The title falls back from name to slug to "(sem nome)".
                            Text(form.name ?: form.slug ?: "(sem nome)", color = AppColors.textPrimary, fontSize = 15.sp)
                            val count = form.fields.orEmpty().size
                            // The path uses the slug, else the publicId, else nothing; "campo" is
                            // used only for exactly one field.
                            Text("/f/${form.slug ?: form.publicId.orEmpty()} · $count ${if (count == 1) "campo" else "campos"}", color = AppColors.textMuted, fontSize = 12.sp)
                        }
                    }
                }
            }
        }
    }
}

@Composable
private fun LeadFormEditor(draft: LeadForm, ui: LeadFormsUiState, viewModel: LeadFormViewModel) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        ui.error?.let { Text(it, color = AppColors.danger, fontSize = 13.sp) }
        SettingsContent {
            // A null name shows as empty text; each change hands updateLeadForm a copy of the
            // LeadForm with the typed name.
            LabeledTextField("Nome", draft.name.orEmpty(), onValueChange = { v -> viewModel.updateLeadForm(r7.c_2 { (it as LeadForm).copy(name = v) }) })
            LabeledTextField("Texto do botão", draft.buttonText.orEmpty(), onValueChange = { v -> viewModel.updateLeadForm(r7.c_2 { (it as LeadForm).copy(buttonText = v) }) })
        }
        SectionHeader("Campos")
        SettingsContent {
            // Fields are listed read-only: the label, falling back to the id, and the type when
            // present.
            draft.fields.orEmpty().forEach { field ->
                Text(field.label ?: field.id.orEmpty(), color = AppColors.textPrimary, fontSize = 15.sp)
                field.type?.let { Text(it, color = AppColors.textMuted, fontSize = 12.sp) }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Cancel only drops the draft, so unsaved edits are lost and the list shows again.
            TextButton(onClick = { viewModel.mutableState.value = viewModel.mutableState.value.copy(draft = null) }) { Text("Cancelar") }
            // Disabled while a save runs. A draft with no id does nothing when tapped; otherwise
            // the save runs on the view model's scope.
            Button(enabled = !ui.isSaving, onClick = {
                draft.id?.let { id -> viewModel.viewModelScope.launch { SaveLeadFormContinuation(viewModel, draft, id).save() } }
            }) { Text("Salvar") }
        }
    }
}
