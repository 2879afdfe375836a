package app.access.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.chat.TemplateAprovado
import app.albetro.feature.storefront.StorefrontSection
import app.albetro.feature.storefront.editor.PropField
import app.albetro.feature.storefront.editor.SectionDefinition
import chat.ChatUiState
import chat.LoadStatus
import app.albetro.chat.MessagesViewModel
import chat.TemplateFormState
import editor.EditorControls
import editor.EditorEvent
import editor.SectionEditorState
import editor.SectionEditorViewModel
import g.h_2
import promo.renderFields
import theme.AppColors

/**
 * Conteúdo da bottom-sheet de envio de template aprovado: lista de templates
 * enquanto nenhum foi escolhido, depois o formulário do template escolhido.
 */
@Composable
private fun ColumnScope.renderTemplateSheet(
    viewModel: MessagesViewModel,
    selectedTemplate: MutableState<TemplateAprovado?>,
    marketingHolder: State<ChatUiState>,
    templateForm: MutableState<TemplateFormState>,
    onDismiss: () -> Unit,
    onSent: () -> Unit,
) {
    // navigationBarsPadding comes before the bottom padding, so the 12dp sits above the system
    // navigation bar inset.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .navigationBarsPadding()
            .padding(bottom = 12.dp)
    ) {
        Text("Enviar template aprovado", fontSize = 17.sp, fontWeight = FontWeight.SemiBold)
        Spacer(Modifier.size(4.dp))
        Text(
            "Fora da janela de 24h o WhatsApp só entrega templates aprovados pela Meta. O cliente respondendo, a conversa volta ao normal.",
            color = AppColors.TextSecondary,
            fontSize = 13.sp
        )
        Spacer(Modifier.size(12.dp))
        val tmpl = selectedTemplate.value
        if (tmpl == null) {
            val marketingState = marketingHolder.value
            // Picking a template sets the selection and builds its form together, so the form
            // always belongs to the selected template. The second callback reloads the template
            // list.
            LoadStatus.showEmpty(marketingState, { template ->
                selectedTemplate.value = template
                templateForm.value = viewModel.formFor(template)
            }, {
                viewModel.loadTemplates()
            })
        } else {
            // Going back clears the selection and resets the form, which returns this sheet to the
            // template list. The send action reads templateForm.value when tapped, so it sends the
            // latest edits.
            LoadStatus.showLoaded(tmpl, templateForm.value, { templateForm.value = it }, marketingHolder.value.me, marketingHolder.value.error, {
                selectedTemplate.value = null
                templateForm.value = viewModel.emptyForm()
            }, onDismiss, {
                viewModel.sendTemplate(tmpl, templateForm.value, onSent)
            })
        }
    }
}

/**
 * Conteúdo da bottom-sheet de edição de uma seção: campos editáveis (catálogo de
 * SectionDefinition, via renderFields genérico) + altura/salvar/mover/excluir.
 */
@Composable
private fun ColumnScope.renderSectionEditor(
    section: StorefrontSection,
    definition: SectionDefinition?,
    viewModel: SectionEditorViewModel,
    editorState: State<SectionEditorState>,
    imagePicker: h_2<String, *>,
    pendingImageField: MutableState<PropField?>,
) {
    val ed by editorState
    // The bottom padding comes after verticalScroll, so the 28dp scrolls with the content.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState())
            .padding(bottom = 28.dp)
    ) {
    val _def = definition
    val _title = _def?.name ?: section.type
    Text(_title, color = AppColors.TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    _def?.description?.let { Text(it, color = AppColors.TextSecondary, fontSize = 12.sp) }
    Spacer(Modifier.height(16.dp))

    // Without a definition, a spinner shows while the editor is loading; otherwise the catalog is
    // reported as unavailable.
    if (_def == null) {
        if (ed.isLoading) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                CircularProgressIndicator(Modifier.size(18.dp)); Spacer(Modifier.width(10.dp))
                Text("Carregando opções…", color = AppColors.TextSecondary)
            }
        } else { Text("Catálogo indisponível para esta seção.", color = AppColors.TextSecondary) }
    } else {
        // customHeight nunca entra na lista genérica; tipos com altura própria usam o editor dedicado abaixo.
        val _rules = _def.editableFields(ed.liveProps ?: emptyMap())
        // When liveProps is null, both the field rules and the rendered values use an empty map.
        // The upload callback records the target field before launching the picker, because the
        // launch passes only the MIME filter.
        renderFields(
            _rules.filter { it.key != "customHeight" },
            ed.liveProps ?: emptyMap(),
            ed.products,
            ed.events,
            onEvent = { key, value -> viewModel.dispatch(EditorEvent.UpdateProp(key, value)) },
            onUploadImage = { field ->
                pendingImageField.value = field
                imagePicker.launch("image/*")
            }
        )
    }

    // The height editor depends only on the section type, so it appears even when no definition is
    // loaded.
    if (section.type in EditorControls.TYPES_WITH_OWN_HEIGHT) {
        Spacer(Modifier.height(16.dp))
        // A missing or non-numeric "customHeight" shows as 0. Any Number is accepted and
        // truncated, so a stored 120.7 shows as 120.
        val customHeight = (ed.liveProps?.get("customHeight") as? Number)?.toInt() ?: 0
        EditorControls.BorderRadiusHeightEditor(customHeight) { h -> viewModel.dispatch(EditorEvent.CommitCustomHeight(h)) }
    }
    Spacer(Modifier.height(20.dp))

    ed.imageUploadError?.let { EditorControls.InlineErrorBlock(it) { viewModel.dispatch(EditorEvent.DismissError) } }

    // Save is enabled only with unsaved changes and no save in progress, so it cannot be sent
    // twice.
    EditorControls.SaveButton(
        enabled = ed.hasChanges && !ed.isSaving,
        loading = ed.isSaving,
        onClick = { viewModel.dispatch(EditorEvent.Save) },
    )
    Spacer(Modifier.height(10.dp))

    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Moving and deleting are blocked while the editor is busy.
        val _ibs = !ed.isBusy
        EditorControls.IconMiniButton("↑ Mover", Modifier.weight(1f), enabled = _ibs) { viewModel.dispatch(EditorEvent.MoveUp) }
        EditorControls.IconMiniButton("↓ Mover", Modifier.weight(1f), enabled = _ibs) { viewModel.dispatch(EditorEvent.MoveDown) }
        EditorControls.IconMiniButton("Excluir", Modifier.weight(1f), enabled = _ibs, destructive = true) { viewModel.dispatch(EditorEvent.Delete) }
    }
    }
}
