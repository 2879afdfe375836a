/*
 * Renders one of 26 small Compose fragments chosen by caseIndex, with the same three untyped slots
 * (data, state, callbacks) reused across fragments and given a different meaning in each. invoke
 * switches on caseIndex and casts each slot to the type that branch expects. Simple branches draw
 * inline, and larger ones go to a private render function that reads the same slots. Many branches
 * are confirm buttons: they call a view-model confirm or save with the item, then set a
 * caller-owned MutableState<Boolean> to false to close the surrounding dialog. The caller must
 * pass objects that match the casts for the chosen index, or a ClassCastException is thrown while
 * composing.
 */
package app.albetro.ui7

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ContentCopy
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.albetro.feature.carriers.ShippingCarrier
import app.albetro.feature.inbox.ServerConversation
import app.albetro.feature.integrations.IntegrationConnection
import app.albetro.feature.internalcalls.IncomingCallActivity
import app.albetro.feature.prospecting.UniversalCompany
import app.albetro.feature.questions.MarketplaceQuestion
import app.albetro.feature.receiving.ReceivingDetail
import app.albetro.feature.recruitment.RecruitmentStage
import app.albetro.feature.settings.AiAgentSummary
import app.albetro.feature.settings.AiOperatingHours
import app.albetro.feature.storefront.StorefrontSite
import app.albetro.feature.team.OrgMember
import app.albetro.feature.team.OrganizationRoleSummary
import app.albetro.feature.whatsapptemplates.WaTemplate
import carriersui.CarriersViewModel
import carriersui.carrierConfirmLabel
import components.SectionDivider
import components.SectionTitle
import components.SelectField
import components.SettingsCard
import components.StatusBadge
import components.SwitchRow
import confirm.ConfirmViewModel
import confirm.confirmActionLabel
import dialogs.DialogUiState
import dialogs.DialogViewModel
import dialogs.ItemConfirmContent
import dialogs.SubmitButtonContent
import forms.FormConfirmContent
import forms.FormUiState
import forms.FormViewModel
import inboxui.InboxViewModel
import inboxui.conversationConfirmLabel
import app.integrations.IntegrationsViewModel
import integrationsui.integrationConfirmLabel
import itemsui.ItemsViewModel
import itemsui.ListItemModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pickerui.PickerConfirmContent
import pickerui.PickerUiState
import pickerui.PickerViewModel
import pickerui.pickerConfirmLabel
import questionsui.answerPlaceholder
import receivingflow.ReceivingUiState
import app.albetro.ui8.ReceivingViewModel
import receivingui.ItemRow
import receivingui.LabeledContent
import recruitmentui.RecruitmentFormState
import app.recruitment.RecruitmentViewModel
import recruitmentui.requiredFieldsConfirmLabel
import recruitmentui.stageConfirmLabel
import settingsui.AiAgentsUiState
import app.albetro.ui9.AiSettingsViewModel
import settingsui.ConversationsDraft
import app.albetro.ui9.ConversationsSettingsContent
import app.albetro.ui9.GeneralForm
import settingsui.GeneralSettingsViewModel
import settingsui.NicheRow
import settingsui.SettingsDialogViewModel
import settingsui.SettingsDivider
import settingsui.SettingsMenuNameField
import app.albetro.ui9.SettingsUiState
import app.albetro.ui9.SettingsViewModel
import settingsui.TimeRow
import settingsui.WEEKDAY_LABELS
import settingsui.settingsConfirmLabel
import storefront.StorefrontViewModel
import storefrontui.siteConfirmLabel
import team.members.ui.RoleUsageSummary
import templatesui.TEMPLATE_VARIABLE_REGEX
import templatesui.TemplateSegment
import templatesui.TemplatesViewModel
import templatesui.extractVariables
import templatesui.templateConfirmLabel
import theme.AppColors
import app.integration.WebhookViewModel
import webhooksui.webhookConfirmLabel

/**
 * Casts to generic types such as MutableState<Boolean> or function types cannot check their type
 * arguments at runtime because of erasure. A slot holding the wrong parameter type therefore
 * passes the cast and fails later, when its value is read or the lambda is called. The three slots
 * are kept as Any?, so one class can serve every fragment below.
 */
@Suppress("UNCHECKED_CAST")
class ComposeSectionLambda(
    private val data: Any?,
    private val state: Any?,
    private val callbacks: Any?,
    private val caseIndex: Int,
) {
    /**
     * Declared as operator invoke, so an instance can be called like a composable lambda. Nothing
     * is cached between calls: every recomposition re-casts the slots and reads their current
     * values.
     */
    @Composable
    operator fun invoke() {
        // Indices 0 to 25 have their own branches. Any other value, including negatives, reaches
        // the else branch and is treated as a template confirm.
        when (caseIndex) {
            0 -> {
                val company = data as UniversalCompany
                val prospectingState = state as ProspectingUiState
                // Selection is membership of company.id in selectedIds, and highlight is equality
                // with highlightedId. A card can be selected and highlighted at the same time.
                val isSelected = prospectingState.selectedIds.contains(company.id)
                val isHighlighted = prospectingState.highlightedId == company.id
                val viewModel = callbacks as ProspectingViewModel

                ProspectingComponents.CompanyCard(
                            company = company,
                            isSelected = isSelected,
                            isHighlighted = isHighlighted,
                            onClick = { viewModel.onCompanyClick(company) })
            }
            1 -> {
                // Confirm-button pattern, repeated in branches 5, 7, 9, 13, 16, 18, 19, 22 and
                // else. confirm runs first, and then the visibility flag is cleared, so the dialog
                // closes only after the view model has received the id.
                val viewModel = data as ConfirmViewModel
                val id = state as String
                val visible = callbacks as MutableState<Boolean>
                TextButton(
                    onClick = {
                        viewModel.confirm(id)
                        visible.value = false
                    },
                    content = confirmActionLabel)
            }
            2 -> {
                                val label = callbacks as String
                                // Both slots are read as nullable strings, so when both are null
                                // they compare equal and the label is marked selected. For
                                // example, data "b" and state "b" give "✓ label", while data "b"
                                // and state "c" give the bare label.
                                val selected = (data as String?) == (state as String?)
                                // Prepend check mark to label
                                Text(if (selected) "✓ $label" else label,
                                )}
            3 -> {
                val detail = data as ReceivingDetail
                // With no items, only the placeholder is drawn, and the state and callbacks casts
                // are never evaluated.
                if (detail.items.isEmpty()) {
                    LabeledContent("Nenhum item")
                } else {
                    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        detail.items.forEach { item ->
                            val receivingState = state as ReceivingUiState
                            val isSelected = receivingState.selectedItemIds.contains(item.id)
                            // The same enabled value applies to every row: both isOpen and
                            // canReceive must be true, or no row can be toggled.
                            val enabled = receivingState.isOpen() && receivingState.canReceive()
                            val viewModel = callbacks as ReceivingViewModel
                            // Toggling passes the whole item. The row's checked look comes only
                            // from selectedItemIds, so it changes after the view model updates the
                            // state.
                            ItemRow(item, isSelected, enabled, { viewModel.toggleItem(item) })
                        }
                    }
                }
            }
            4 -> {
                val onSubmit = data as (Map<String, String>) -> Unit
                val values = callbacks as MutableState<Map<String, String>>
                // Every required field key must map to a non-blank value, and a missing key
                // becomes "" through orEmpty, so it counts as unmet. For example, required keys
                // {a, b} with values {a: "x"} give false. An empty requiredFields list makes all()
                // true, so the button is enabled.
                val requirementsMet = (state as RecruitmentFormState).requiredFields.all {
                    values.value[it.key].orEmpty().isNotBlank()
                }
                TextButton(
                            onClick = { onSubmit(values.value) },
                            enabled = requirementsMet,
                            content = requiredFieldsConfirmLabel)
            }
            5 -> {
                    val viewModel = data as RecruitmentViewModel
                    val stage = state as RecruitmentStage
                    val visible = callbacks as MutableState<Boolean>
                    TextButton(
                                onClick = {
                                    viewModel.confirm(stage)
                                    visible.value = false
                                },
                                content = stageConfirmLabel)
                }
            6 -> {
                    val scope = data as CoroutineScope
                    val viewModel = state as DialogViewModel
                    val uiState = callbacks as DialogUiState
                    TextButton(
                        onClick = { scope.launch { viewModel.submit() } },
                        enabled = !uiState.saving && uiState.text.isNotBlank()) {
                        SubmitButtonContent(uiState)
                    }
                }
            7 -> {
                    val viewModel = data as CarriersViewModel
                    val carrier = state as ShippingCarrier
                    val visible = callbacks as MutableState<Boolean>
                    TextButton(
                                onClick = {
                                    viewModel.confirm(carrier)
                                    visible.value = false
                                },
                                content = carrierConfirmLabel)
                }
            8 -> {
                val formState = callbacks as MutableState<FormUiState>
                // The note counts only when requiresNote is true. For example, with requiresNote
                // true and note "  ", the button is disabled. With requiresNote false, any note is
                // ignored and only saving matters.
                val enabled = !formState.value.saving &&
                        (!formState.value.requiresNote || formState.value.note.isNotBlank())
                val viewModel = data as FormViewModel
                // recordId may be null and is passed to save unchanged, as the view model's own
                // signal.
                val recordId = state as Long?
                TextButton(
                                onClick = { viewModel.save(recordId) },
                                enabled = enabled) {
                    // FormConfirmContent receives the MutableState itself rather than a snapshot,
                    // so it reads the current form value when it composes.
                    FormConfirmContent(formState)
                }
            }
            9 -> {
                  val item = data as ListItemModel
                  val viewModel = state as ItemsViewModel
                  val visible = callbacks as MutableState<Boolean>
                  TextButton(
                        onClick = {
                            viewModel.confirm(item)
                            visible.value = false
                        }) {
                      // The label is drawn by ItemConfirmContent from the item, not taken from a
                      // fixed label as in the other confirm buttons.
                      ItemConfirmContent(item)
                  }
            }
            10 -> {
            val uiState = data as State<AiAgentsUiState>
            val agents = uiState.value.agents
            // A null agents list means nothing is loaded yet. It shows "—" when an error is
            // present and the loading text otherwise, while an empty list gets its own message.
            // Only a non-empty list draws rows.
            when {
        agents == null -> Text(
                if (uiState.value.error != null) "—" else "Carregando…",
                modifier = Modifier.padding(16.dp),
                color = AppColors.textMuted)
        agents.isEmpty() -> Text(
                "Nenhum agente",
                modifier = Modifier.padding(16.dp),
                color = AppColors.textMuted)
                else ->
            agents.forEachIndexed { index, ag ->
                Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically) {
                    // The emoji column appears only for agents that have one, so row text does not
                    // line up across agents with and without emojis.
                    ag.emoji?.let {
                        Text(it, modifier = Modifier.padding(end = 10.dp), fontSize = 20.sp)
                    }
                    val selectedAgent = callbacks as MutableState<AiAgentSummary?>
                    // Only the text column is clickable and stores this agent in the caller's
                    // selection state. The Switch beside it is outside that area, so toggling does
                    // not select the agent.
                    Column(modifier = Modifier.weight(1f).clickable { selectedAgent.value = ag }) {
                        Text(
                                ag.nomeVisivel.ifBlank { "Agente" },
                                color = AppColors.textPrimary,
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Medium,
                                )
                        ag.description?.let {
                            Text(it,
                                    color = AppColors.textMuted,
                                    fontSize = 12.sp,
                                    maxLines = 2,
                                    )
                        }
                    }
                    val viewModel = state as AiSettingsViewModel
                    Switch(
                            checked = ag.isEnabled == true,
                            onCheckedChange = { viewModel.setAgentEnabled(ag, it) },
                            colors = SwitchDefaults.colors(
                                    checkedThumbColor = Color.White,
                                    checkedTrackColor = AppColors.primary))
                }
                // Dividers go between rows only: with three agents, one follows index 0 and one
                // follows index 1, and none follows the last.
                if (index < agents.lastIndex) {
                    SectionDivider()
                }
            }
    }
            }
            11 -> {
            // A null horario shows the switch off and skips everything inside the enabled check
            // below.
            val horario = data as AiOperatingHours?
            val viewModel = state as AiSettingsViewModel

            SwitchRow(
            "Ativar",
            "Missões só rodam no horário definido",
            horario?.enabled == true,
            { viewModel.setOperatingHoursEnabled(it) },
        )
// Inside this check horario is known to be non-null, which lets the later reads of days, startTime
// and endTime skip the null checks. The context cast below is also reached only when enabled.
if (horario?.enabled == true) {
SectionDivider()
Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp)) {
    // One circle is drawn per weekday label, and its position index is what toggleDay receives.
    WEEKDAY_LABELS.forEachIndexed { index, label ->
        // days missing from the stored list count as active
        val days = horario.days ?: List(7) { true }
        // For example, days [true, false] makes index 0 active, index 1 inactive, and indices 2 to
        // 6 active through the getOrElse default.
        val active = days.getOrElse(index) { true }
        // The fill and text colours swap together. An active day is the primary colour with white
        // text, and an inactive one is the surface colour with muted text.
        Box(
                modifier = Modifier
                        .size(34.dp)
                        .background(if (active) AppColors.primary else AppColors.surface, CircleShape)
                        .clickable { viewModel.toggleDay(index) },
                contentAlignment = Alignment.Center) {
            Text(
                    label,
                    color = if (active) Color.White else AppColors.textMuted,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.SemiBold)
        }
    }
}
SectionDivider()
// The Context is forwarded to both time updates, so callbacks must hold a Context in this branch.
val context = callbacks as Context
TimeRow(
"Início",
        horario.startTime ?: "08:00",
        { viewModel.updateStartTime(context, it) },
        )
SectionDivider()
TimeRow(
        "Fim",
        horario.endTime ?: "18:00",
        { viewModel.updateEndTime(context, it) },
        )
}
            }
            12 -> renderBehaviorSection()
            13 -> {
                  val viewModel = data as SettingsDialogViewModel
                  // The text state is read at click time. Saving is disabled while it is blank, so
                  // save never receives a blank string from this button.
                  val text = state as MutableState<String>
                  val visible = callbacks as MutableState<Boolean>
                  TextButton(
                        onClick = {
                            viewModel.save(text.value)
                            visible.value = false
                        },
                        enabled = text.value.isNotBlank(),
                        content = settingsConfirmLabel)
            }
            14 -> renderCompanyForm()
            15 -> renderQuestionDetail()
            16 -> {
            val viewModel = data as StorefrontViewModel
            val site = state as StorefrontSite
            val visible = callbacks as MutableState<Boolean>
            TextButton(
        onClick = {
            viewModel.confirm(site)
            visible.value = false
        },
        content = siteConfirmLabel)
}
            17 -> renderMemberFilterSheet()
            18 -> renderCollectionPicker()
            19 -> renderConversationSheet()
            20 -> renderTransferOwnership()
            21 -> renderMoveRoleDialog()
            22 -> renderIntegrationSheet()
            23 -> renderIncomingCall()
            24 -> renderShareSheet()
            25 -> renderTemplateDetail()
            else -> {
                // The fallback branch for any unmatched caseIndex: it expects a
                // TemplatesViewModel, a WaTemplate and a visibility flag.
                val viewModel = data as TemplatesViewModel
                val template = state as WaTemplate
                val visible = callbacks as MutableState<Boolean>
                TextButton(
                    onClick = {
                        viewModel.confirm(template)
                        visible.value = false
                    },
                    content = templateConfirmLabel)
            }
        }
    }

    @Composable
    private fun renderBehaviorSection() {
        // data holds an error message state. When it is non-null the message appears above the
        // sections, in the danger colour, and scrolls with them.
        Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
            ) {
                (data as MutableState<String?>).value?.let {
                    Text(
                        it,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                        color = AppColors.danger,
                        fontSize = 12.sp)
                }
                SectionTitle("Comportamento")

                val viewModel = state as SettingsViewModel
                val settingsState = callbacks as MutableState<ConversationsDraft>
                // The three cards pass the same view model and the same draft state, and differ
                // only in bloco 0, 1 and 2. A change made through one card is therefore visible to
                // the others on the next recomposition.
                SettingsCard {
                    ConversationsSettingsContent(
                        vm = viewModel,
                        state = settingsState,
                        bloco = 0)
                }
                SectionTitle("Sinais ao cliente")
                SettingsCard {
                    ConversationsSettingsContent(
                                vm = viewModel,
                                state = settingsState,
                                bloco = 1)
                }

                SectionTitle("Automações")
                SettingsCard {
                    ConversationsSettingsContent(
                                vm = viewModel,
                                state = settingsState,
                                bloco = 2)
                }
                // Leaves blank space below the last card at the end of the scroll.
                Spacer(modifier = Modifier.height(24.dp))
            }
    }

    @Composable
    private fun renderCompanyForm() {
        // Field values come from the GeneralForm in data, while edits go to separate view-model
        // updaters. A typed change appears only once the caller supplies a new GeneralForm.
        val f = data as GeneralForm
        val viewModel = state as GeneralSettingsViewModel
        SettingsMenuNameField("Nome", f.companyName,
                    onValueChange = { viewModel.updateName(it) })
                SettingsDivider()
                SettingsMenuNameField("Descrição", f.companyDescription,
                    onValueChange = { viewModel.updateDescription(it) })
                SettingsDivider()
                // Shows "—" when orgSettings or its niche is null. NicheRow gets no change
                // callback here, so the niche cannot be edited from this form.
                val niche = (callbacks as SettingsUiState).orgSettings?.niche ?: "—"

                NicheRow(

                                nicho = niche)
                SettingsDivider()
                SettingsMenuNameField("Website", f.websiteUrl,
                            keyboardType = KeyboardType.Uri,
                            onValueChange = { viewModel.updateWebsite(it) })
                SettingsDivider()
                SettingsMenuNameField("CNPJ", f.cnpj,
                            keyboardType = KeyboardType.Number,
                            onValueChange = { viewModel.updateCnpj(it) })
            }

    @Composable
    private fun renderQuestionDetail() {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        val q = data as MarketplaceQuestion
        Text(q.parsedQuestion, color = AppColors.textMuted, fontSize = 13.sp)
        val answerText = state as MutableState<String>
        // Two-way bound: each keystroke replaces the caller's answer state, which the caller then
        // reads when submitting.
        OutlinedTextField(
        value = answerText.value,
        onValueChange = { answerText.value = it },
        modifier = Modifier.fillMaxWidth().heightIn(min = 110.dp),
        placeholder = answerPlaceholder,
        )
        val answered = callbacks as MutableState<String?>
        // Shown only when this state is non-null, in the danger colour at a smaller size.
        answered.value?.let { Text(it, color = AppColors.danger, fontSize = 11.sp) }
        }
    }

    @Composable
    private fun renderMemberFilterSheet() {
        val vm = data as PickerViewModel
        val onApply = state as (Set<String>) -> Unit
        val pickerState = callbacks as MutableState<PickerUiState>
        TextButton(
            onClick = { vm.confirm(onApply) },
            enabled = pickerState.value.selected.isNotEmpty() && !pickerState.value.saving) {
            PickerConfirmContent(pickerState)
        }
    }

    @Composable
    private fun renderCollectionPicker() {
        val onConfirm = data as (Collection<String>) -> Unit
        val selected = state as MutableState<Collection<String>>
        val visible = callbacks as MutableState<Boolean>
        TextButton(
                onClick = {
                    onConfirm(selected.value)
                    visible.value = false
                },
                enabled = selected.value.isNotEmpty(),
                content = pickerConfirmLabel)
    }

    @Composable
    private fun renderConversationSheet() {
        val vm = data as InboxViewModel
        val conv = state as ServerConversation
        val visible = callbacks as MutableState<Boolean>
        TextButton(
                            onClick = {
                                vm.confirm(conv)
                                visible.value = false
                            },
                            content = conversationConfirmLabel)
        }

    @Composable
    private fun renderTransferOwnership() {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        val member = data as OrgMember
        // The explanatory text includes the departing member's resolved display name.
        Text("Os deals de ${member.resolvedDisplayName} serão transferidos pro membro escolhido. Para desativar, desligue o \"Ativo\": o destino escolhido ali leva também as conversas e as tarefas.",
            color = AppColors.textMuted,
            fontSize = 13.sp,
            )
        // The slot must be an ArrayList instance specifically. Each member becomes a (userId,
        // display name) option, so the key stored in target is a userId.
        val activeMembers = state as ArrayList<OrgMember>
        val options =
                        activeMembers.map {
                            Pair(it.userId, it.resolvedDisplayName)
                        }
                    val target = callbacks as MutableState<String?>
                    // No placeholder option is added here, so target keeps whatever value the
                    // caller started with, possibly null, until a member is picked.
                    SelectField(
                    label = "Destino",
                            options = options,
                            selectedKey = target.value,
                            onSelect = { target.value = it })
        }
    }


    @Composable
    private fun renderMoveRoleDialog() {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        val summary = data as RoleUsageSummary
        Text(summary.role,
            )
        // The phrase line is dropped when it is empty, so no blank gap appears.
        if (summary.phrase.isNotEmpty()) {
            Text(
                            summary.phrase,
                            color = AppColors.textMuted,
                            fontSize = 13.sp,
                            )
        }
        val candidates = state as ArrayList<OrganizationRoleSummary>
        // With no candidates, the SelectField is never shown, so target cannot be set from this
        // dialog.
        if (candidates.isEmpty()) {
            Text(
                            "Não há outra função para onde mover. " +
                                    "Crie uma antes de excluir esta.",
                            color = AppColors.textMuted,
                            fontSize = 13.sp,
                            )
        } else {
            // A null-keyed placeholder heads the list, and picking it resets target to null. For
            // example, two candidates give three options: the placeholder, then the first slug,
            // then the second slug.
            val options =
                            listOf(Pair<String?, String>(null, "Escolha a função de destino")) +
                                    candidates.map {
                                        Pair<String?, String>(it.slug, it.name)
                                    }
                        val target = callbacks as MutableState<String?>
                        SelectField(
                        label = "Passam para",
                                options = options,
                                selectedKey = target.value,
                                onSelect = { target.value = it })
                }
        // Shown only when some members hold this role as an extra role.
        if (summary.extraCount > 0) {
            Text(
                            "Quem a tem como adicional passa a ter a de destino como " +
                                    "adicional; se já a tiver, só perde esta.",
                            color = AppColors.textMuted,
                            fontSize = 12.sp,
                            )
        }
        }
    }

    @Composable
    private fun renderIntegrationSheet() {
        val vm = data as IntegrationsViewModel
        val integration = state as IntegrationConnection
        val visible = callbacks as MutableState<Boolean>
        // Confirm-then-hide order, for one integration connection.
        TextButton(
                    onClick = {
                        vm.confirm(integration)
                        visible.value = false
                    },
                            content = integrationConfirmLabel)
    }

    @Composable
    private fun renderIncomingCall() {
        val call = data as IncomingCallActivity
        // IncomingCallScreen is a composable member of the activity instance, and state and
        // callbacks are forwarded to it as nullable strings in that order.
        call.IncomingCallScreen(state as String?, callbacks as String?)
    }

    @Composable
    private fun renderShareSheet() {
        val context = data as Context
        val reply = state as String
        val vm = callbacks as WebhookViewModel
        // Sends the reply through the view model with the given Context. No visibility flag is
        // cleared, so this button does not close anything itself.
        TextButton(
                    onClick = { vm.send(context, reply) },
                            content = webhookConfirmLabel)
    }

    @Composable
    private fun renderTemplateDetail() {
        val t = data as WaTemplate
        // The whole detail scrolls as one column: a header row, an optional rejection reason, the
        // preview box, the variable chips and the action buttons.
        Column(
            modifier = Modifier.verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
        // The header row shows the status badge, then a category chip, then the language in muted
        // text.
        StatusBadge(t.statusLabel, t.statusColor,
                                )
        Box(
            modifier = Modifier
                .clip(CircleShape)
                .background(AppColors.surface)
                .padding(horizontal = 10.dp, vertical = 4.dp),
        ) {
        Text(t.category,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    )
        }
        Text(t.language,
                    color = AppColors.textMuted,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    )
        }
        // The rejection reason appears only when the template has one.
        t.motivoDaRejeicao?.let {
                                Text(
                                                "Motivo da rejeição: $it",
                                                color = AppColors.danger,
                                                fontSize = 13.sp,
                                                )
                            }
        // The preview box is tinted with the accent colour at 12% alpha and holds the header, the
        // body and the footer, each optional.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(AppColors.accent.copy(alpha = 0.12f))
                .padding(14.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
        t.headerText?.let {
                        Text(
                                        it,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Bold,
                                        )
                    }
        t.bodyPreview?.let { body ->
                // Split the body into plain text and {{variable}} segments
                val segments = ArrayList<TemplateSegment>()
                // cursor marks the first body index not yet copied into any segment.
                var cursor = 0
                for (match in TEMPLATE_VARIABLE_REGEX.findAll(body)) {
                    // Plain text is added only when there is a gap before the match, so two
                    // adjacent variables produce no empty segment between them.
                    if (match.range.first > cursor) {
                        segments.add(TemplateSegment(body.substring(cursor, match.range.first), false))
                    }
                    // Only the captured name is stored, and the braces are added back when
                    // rendering. If groupValues has no index 1, the matched characters add no
                    // segment, although cursor still moves past them.
                    match.groupValues.getOrNull(1)?.let {
                        segments.add(TemplateSegment(it, true))
                    }
                    // range.last is inclusive, so adding 1 steps past the match. For example, a
                    // match covering indices 3 through 7 sets cursor to 8.
                    cursor = match.range.last + 1
                }
                // Adds the text after the last match, or the whole body when the regex found no
                // match.
                if (cursor < body.length) {
                    segments.add(TemplateSegment(body.substring(cursor), false))
                }
                val annotated = buildAnnotatedString {
                    // segments ends up empty when the body is empty, or when every match was
                    // dropped and no plain text surrounds them. The fallback then renders the raw
                    // body as plain text.
                    for (segment in segments.ifEmpty { listOf(TemplateSegment(body, false)) }) {
                        if (segment.isVariable) {
                            // Variables are shown wrapped in double braces in bold primary, and
                            // continue skips the plain append used for text segments.
                            withStyle(SpanStyle(color = AppColors.primary, fontWeight = FontWeight.Bold)) {
                                append("{{${segment.text}}}")
                            }
                            continue
                        }
                        append(segment.text)
                    }
                }
                Text(
                        annotated,
                        fontSize = 14.sp,
                        )
            }
        t.footerText?.let {
                            Text(
                                            it,
                                            color = AppColors.textMuted,
                                            fontSize = 11.sp,
                                            )
                        }
        }
        // A null body is treated as "", and the chip section is hidden when extractVariables
        // returns nothing.
        val variables = extractVariables(t.bodyPreview ?: "")
        if (variables.isNotEmpty()) {
            Column(verticalArrangement = Arrangement.spacedBy(6.dp)) {
            Text("VARIÁVEIS",
                                        color = AppColors.textMuted,
                                        fontSize = 11.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        )
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            // One chip is drawn per returned name, in the order extractVariables gives them.
            variables.forEach {
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(AppColors.chip)
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                ) {
                Text("{{$it}}",
                                                color = AppColors.primary,
                                                fontSize = 12.sp,
                                                fontWeight = FontWeight.SemiBold,
                                                )
                }
            }
            }
            }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // The clipboard comes from the state slot. Only bodyPreview is copied, or "" when it
            // is null, so the header and footer text are left out.
            val clipboard = state as ClipboardManager
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(AppColors.surface)
                    .clickable { clipboard.setText(AnnotatedString(t.bodyPreview.orEmpty())) }
                    .padding(vertical = 10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    Icons.Outlined.ContentCopy,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = AppColors.textPrimary)
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                        "Copiar",
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        )
            }
            // Tapping Excluir calls the delete callback directly, and this function shows no
            // confirmation step before it.
            val onDelete = callbacks as () -> Unit
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(10.dp))
                    .background(AppColors.danger.copy(alpha = 0.12f))
                    .clickable { onDelete() }
                    .padding(vertical = 10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(
                    Icons.Outlined.Delete,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = AppColors.danger)
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                        "Excluir",
                        color = AppColors.danger,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold,
                        )
            }
        }
        }
    }
}
