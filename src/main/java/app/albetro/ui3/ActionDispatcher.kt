/*
 * Implements one click callback, as a Function0, that is reused across many screens. The integer
 * actionId picks a branch of invoke. The item, owner and target slots are untyped, and each branch
 * casts them to what it needs, such as a view model, a row or a MutableState. Branches either
 * write selection and dialog flags into Compose state, or update a view model's state and launch
 * its suspend work in viewModelScope. The second constructor only reorders target and owner in the
 * argument list, and the third fixes actionId to 10.
 */
package app.albetro.ui3

import ai.removeProductSelection
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.viewModelScope
import app.albetro.feature.ai.AiPreparationProduct
import app.albetro.feature.camerarecordingrules.CameraRecordingRule
import app.albetro.feature.carriers.ShippingCarrier
import app.albetro.feature.alravio.FreightTableSummary
import app.albetro.feature.inbox.ServerConversation
import app.albetro.feature.instagram.InstagramPost
import app.albetro.feature.marketing.Ambassador
import app.albetro.feature.notifications.InAppNotification
import app.albetro.feature.orders.ChecklistDoPedidoItem
import app.albetro.feature.posvenda.LinhaDoPosVenda
import app.albetro.feature.profile.OrganizacaoDoUsuario
import app.albetro.feature.proposals.Proposal
import app.albetro.feature.questions.MarketplaceQuestion
import app.albetro.feature.recruitment.RequiredField
import app.albetro.feature.storefront.editor.SectionDefinition
import app.albetro.feature.tags.ServerTag
import app.albetro.feature.webhooks.IncomingWebhook
import app.checklist.ui.ChecklistRules
import app.checklist.ui.ChecklistViewModel
import app.haptics.HapticFeedbackHelper
import app.chat.ui.InboxViewModel
import app.schedule.ui.InstagramUiState
import app.schedule.ui.ModerationViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.notifications.NotificationViewModel
import openchat.OpenChatStore
import app.albetro.posvenda.GestoNoEvento
import app.albetro.posvenda.PosVendaInboxViewModel
import profile.ProfileViewModel
import app.ui.state.ProposalsViewModel
import app.questions.ui.QuestionsViewModel
import app.returns.ui.ReturnSelection
import app.screens.storefront.TemplateEditorViewModel

/**
 * Ação de clique compartilhada por várias telas; [actionId] escolhe qual ação roda
 * com [target], [item] e [owner].
 */
class ActionDispatcher(
    @JvmField val item: Any?,
    @JvmField val owner: Any?,
    @JvmField val target: Any?,
    @JvmField val actionId: Int,
) : Function0<Unit> {

    /**
     * Takes target before owner and passes them to the primary constructor in its own order, so
     * both forms fill the same slots.
     */
    constructor(
        item: Any?,
        target: MutableState<*>,
        owner: MutableState<*>,
        actionId: Int,
    ) : this(item, owner as Any?, target as Any?, actionId)

    /** Grava o valor digitado de um campo obrigatório no mapa de respostas. */
    constructor(
        target: MutableState<*>,
        item: RequiredField,
        owner: String,
    ) : this(item, owner, target, 10)

    /**
     * Each branch casts the slots to the classes it expects, with the unchecked generic casts
     * suppressed; a slot holding a different class throws ClassCastException at its cast when
     * clicked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Any actionId outside 0 to 16 falls to the else branch, which selects a webhook.
        when (actionId) {
            0 -> {
                val selected = target as MutableState<Ambassador?>
                val ambassador = item as Ambassador
                selected.value = ambassador
                val id: Int = ambassador.id
                val viewModel = owner as AmbassadorViewModel
                val state = viewModel.state
                // The old detail is cleared before the new load starts, so the previous
                // ambassador's detail is not shown while the new one loads.
                state.value = state.value.copy(detail = null)
                viewModel.viewModelScope.launch { viewModel.loadAmbassador(id) }
            }
            1 -> {
                val viewModel = item as NotificationViewModel
                val notification = owner as InAppNotification
                // Avisos que não pedem decisão são marcados como lidos ao tocar.
                if (!notification.pedeDecisao && !notification.read) {
                    val state = viewModel.state
                    val current = state.value
                    val updated = state.value.notifications.map {
                        if (it.id == notification.id) it.copy(read = true) else it
                    }
                    // The list is updated locally first and the server call follows, so the row
                    // shows as read without waiting; any error is cleared in the same write.
                    state.value = current.copy(notifications = updated, error = null)
                    viewModel.viewModelScope.launch { viewModel.markAsRead(notification) }
                }
                // The deep link is written whether or not the notice was marked, which includes
                // notices that ask for a decision.
                val deepLink = notification.metadata?.urlDaAcao
                if (deepLink != null) {
                    (target as MutableState<String>).value = deepLink
                }
            }
            2 -> {
                val viewModel = item as ChecklistViewModel
                val checklistItem = owner as ChecklistDoPedidoItem
                val aoConcluir = target as () -> Unit
                val procedureId: Int = checklistItem.procedureId
                val state = viewModel.state
                // Ignora o toque enquanto o procedimento ainda está sendo finalizado.
                if (!state.value.finalizing.contains(procedureId)) {
                    // Adds the id to finalizing, drops any earlier error for that procedure and
                    // clears the receipt in one update; the check above rejects repeat taps while
                    // the id stays in the set.
                    state.update {
                        it.copy(
                            finalizing = it.finalizing + procedureId,
                            checklistError = it.checklistError - procedureId,
                            receipt = null,
                        )
                    }
                    // Items with an approval step finish as pending_approval, and all others
                    // finish as completed.
                    val status = if (ChecklistRules.hasApprovalStep(checklistItem)) "pending_approval" else "completed"
                    viewModel.viewModelScope.launch {
                        viewModel.finalizarChecklist(checklistItem, status, aoConcluir, procedureId)
                    }
                }
            }
            3 -> {
                // Devolução abre a tela de devoluções, reclamação abre o chat; o resto abre o gesto do evento ou a linha.
                val linha = item as LinhaDoPosVenda
                // A return row with sourceId "12" stores 12 as the selected return, and a zero or
                // negative id stores nothing; navigation to the returns route happens either way.
                if (linha.source == "return") {
                    val returnId = linha.sourceId.toInt()
                    if (returnId > 0) {
                        ReturnSelection.selectedReturn.value = returnId
                    }
                    (owner as (String) -> Unit)("/ecommerce/devolucoes")
                } else if (linha.source == "claim" && linha.chatId != null) {
                    OpenChatStore.addOpenChatWithTitle(
                        linha.chatId!!,
                        linha.customerName ?: ("Reclamação " + (linha.externalRef ?: "")),
                    )
                } else {
                    val viewModel = target as PosVendaInboxViewModel
                    val isEvent = linha.source == "event"
                    val uiState = viewModel.uiState
                    // Only event rows with a routingEventId open the gesture; all other rows,
                    // including events without one, set openLine.
                    val next = if (isEvent && linha.routingEventId != null) {
                        uiState.value.copy(gesture = GestoNoEvento(linha, "", "gateway", false, false, null))
                    } else {
                        uiState.value.copy(openLine = linha)
                    }
                    uiState.value = next
                }
            }
            4 -> {
                val product = item as AiPreparationProduct
                // Passes the Int state in target and the selected-product state in owner to the
                // shared removal helper.
                removeProductSelection(
                    target as MutableState<Int>,
                    owner as MutableState<AiPreparationProduct?>,
                    product,
                )
            }
            5 -> {
                (item as HapticFeedbackHelper).performLongPressFeedback()
                val orgId: Int = (target as OrganizacaoDoUsuario).id
                val viewModel = owner as ProfileViewModel
                val uiState = viewModel.uiState
                val user = uiState.value.user
                // Só troca para outra organização, e nunca durante uma troca em andamento.
                if (user != null && orgId != user.organizationId && !uiState.value.isSwitchingOrg) {
                    val organization = uiState.value.organizations.firstOrNull { it.id == orgId }
                    // An organization listed with podeEntrar false or null blocks the switch,
                    // while an id that is not in the list still switches.
                    if (organization != null && organization.podeEntrar != true) {
                        return
                    }
                    viewModel.viewModelScope.launch { viewModel.switchOrganization(orgId) }
                }
            }
            6 -> {
                val proposal = item as Proposal
                // A draft only stores its id in target, and every other status loads its detail
                // through the view model.
                if (proposal.status == "draft") {
                    (target as MutableState<Int>).value = proposal.id
                } else {
                    val viewModel = owner as ProposalsViewModel
                    val proposalId: Int = proposal.id
                    viewModel.viewModelScope.launch { viewModel.openProposalDetail(proposalId) }
                }
            }
            // Stores the proposal id and resets the text state in owner to empty.
            7 -> {
                (target as MutableState<Int>).value = (item as Proposal).id
                (owner as MutableState<String>).value = ""
            }
            8 -> {
                val question = owner as MarketplaceQuestion
                val drafts = target as SnapshotStateMap<Int, String>
                // Draft text is keyed by question id, and a missing draft counts as empty.
                val text = drafts[question.id] ?: ""
                // Gives submitAnswer a callback that removes this question's draft.
                val onSent: () -> Unit = { drafts.remove(question.id) }
                val viewModel = item as QuestionsViewModel
                // A draft of "  ok " is sent as "ok"; a draft made only of spaces sends nothing.
                val answer = text.trim()
                if (answer.isNotEmpty()) {
                    viewModel.viewModelScope.launch { viewModel.submitAnswer(question, answer, onSent) }
                }
            }
            // Selects the rule and sets the owner flag to true; carriers, tags and webhooks follow
            // the same pattern.
            9 -> {
                (target as MutableState<CameraRecordingRule?>).value = item as CameraRecordingRule
                (owner as MutableState<Boolean>).value = true
            }
            10 -> {
                val fields = target as MutableState<Map<String, String>>
                // Builds a new map instead of editing the old one, so the state receives a new
                // value. For example, with key "cpf", {"cpf":"1"} and an owner value of "2" give
                // {"cpf":"2"}, and a new key adds an entry.
                val updated = fields.value.toMutableMap()
                updated[(item as RequiredField).key] = owner as String
                fields.value = updated
            }
            11 -> {
                (target as MutableState<ShippingCarrier?>).value = item as ShippingCarrier
                (owner as MutableState<Boolean>).value = true
            }
            12 -> {
                val pickerOpen = target as MutableState<Boolean>
                // The picker is closed before addSection is launched, so it does not wait for the
                // section to be added.
                pickerOpen.value = false
                val type = (owner as SectionDefinition).type
                val viewModel = item as TemplateEditorViewModel
                viewModel.viewModelScope.launch { viewModel.addSection(type) }
            }
            13 -> {
                // Stores the table id and its name together, so the two states stay in step.
                val summary = item as FreightTableSummary
                (target as MutableState<Int?>).value = summary.id
                (owner as MutableState<String?>).value = summary.name
            }
            14 -> {
                (target as MutableState<ServerTag?>).value = item as ServerTag
                (owner as MutableState<Boolean>).value = true
            }
            15 -> {
                // An empty orgMembers list triggers the load, so a load that returns no members is
                // tried again on the next tap. The conversation is selected at once, without
                // waiting for the load.
                val viewModel = item as InboxViewModel
                // Carrega os membros da equipe só na primeira vez.
                if (viewModel.state.value.orgMembers.isEmpty()) {
                    viewModel.viewModelScope.launch { viewModel.loadTeamMembers() }
                }
                (target as MutableState<ServerConversation?>).value = owner as ServerConversation
            }
            16 -> {
                val selectionMode = (item as InstagramUiState).selectionMode
                val viewModel = owner as ModerationViewModel
                // Outside selection mode, startRefreshing runs before the toggle; in selection
                // mode only the toggle runs.
                if (!selectionMode) {
                    viewModel.startRefreshing()
                }
                viewModel.toggleSelection((target as InstagramPost).id)
            }
            else -> {
                (target as MutableState<IncomingWebhook?>).value = item as IncomingWebhook
                (owner as MutableState<Boolean>).value = true
            }
        }
    }
}
