/*
 * Routes one two-argument callback to one of nine dialog or form actions, chosen by switchId. Each
 * branch casts target to a particular view model, captured to the value it closed over, and p1 and
 * p2 to that action's arguments. A switchId that does not match its target or captured fails with
 * a ClassCastException when invoke runs. Most branches start the view model work in viewModelScope
 * and close a MutableState<Boolean> dialog flag without waiting for it. The chat and
 * storefront-editor branches first write the view model's state synchronously, so the screen shows
 * the change before the launched call runs.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.feature.carriers.CarrierUpsertRequest
import app.albetro.feature.carriers.ShippingCarrier
import app.albetro.feature.chat.AiApprovalSummary
import app.albetro.feature.storefront.StorefrontSection
import app.albetro.feature.team.OrgMember
import callbacks.StateCallback
import carrier.CarrierViewModel
import catalog.CatalogViewModel
import app.albetro.chat.ChatSessionViewModel
import common.SharedLambda
import ui.FieldUpdater
import kotlinx.coroutines.launch
import app.pipeline.PipelineViewModel
import settings.SettingsViewModel
import storefronteditor.StorefrontEditorViewModel
import app.storefront.StorefrontViewModel
import app.team.ui.AuthorityDraft
import app.team.ui.RoleDetailViewModel
import app.team.ui.TeamViewModel

/**
 * The three constructor values are fixed for the instance, and switchId alone picks the branch on
 * every call, so one instance always performs the same action.
 */
class ActionCallback(
    val target: ViewModel,
    val captured: Any,
    val switchId: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (switchId) {
            0 -> {
                val motivo = p1 as String
                val flag = p2 as Boolean
                // The flag is cleared before runAction is called, so the dialog closes whether or
                // not the cancellation later succeeds.
                val showMotivoDialog = captured as MutableState<Boolean>
                showMotivoDialog.value = false
                val viewModel = target as SaleViewModel
                // cancelSale receives the reason and flag through the trailing block, alongside
                // the label text and a SharedLambda.
                viewModel.runAction(SharedLambda(8), "cancelar a venda", null) {
                    viewModel.cancelSale(motivo, flag)
                }
            }
            1 -> {
                val selectionMode = p1 as Boolean
                val tagIds = p2 as Set<Long>
                val viewModel = target as PipelineViewModel
                // The two copy calls each replace state.value, so an observer can briefly see the
                // new selectionMode with the old tag set.
                viewModel.state.value = viewModel.state.value.copy(selectionMode = selectionMode)
                viewModel.state.value = viewModel.state.value.copy(selectedTagIds = tagIds)
                val pipelineId = viewModel.state.value.selectedPipelineId
                // The deals reload only when a pipeline is selected. With none selected, the
                // filters are still stored and the dialog still closes.
                if (pipelineId != null) viewModel.loadDeals(pipelineId)
                val showDialog = captured as MutableState<Boolean>
                showDialog.value = false
            }
            2 -> {
                val name = p1 as String
                val description = p2 as String
                val viewModel = target as CatalogViewModel
                // create runs in a coroutine, so the dialog below closes at once, without waiting
                // for creation to finish or succeed.
                viewModel.viewModelScope.launch {
                    viewModel.create(name, description)
                }
                val showDialog = captured as MutableState<Boolean>
                showDialog.value = false
            }
            3 -> {
                // p1 may be null, and it is passed to save unchanged.
                val p1Carrier = p1 as ShippingCarrier?
                val request = p2 as CarrierUpsertRequest
                val setSaving = captured as MutableState<Boolean>
                // The saving flag is wrapped in a FieldUpdater and handed to save, so this branch
                // never sets it itself.
                val callback = FieldUpdater(setSaving, 1)
                val viewModel = target as CarrierViewModel
                viewModel.viewModelScope.launch {
                    viewModel.save(p1Carrier, request, callback)
                }
            }
            4 -> {
                val message = p1 as String?
                val include = p2 as List<Any?>
                val session = target as ChatSessionViewModel
                val summary = captured as AiApprovalSummary
                val state = session.state
                // Each approval is sent only once
                if (!state.value.sentIds.contains(summary.id)) {
                    val approvals = state.value.approvals
                    val value = state.value
                    // For example, with approvals [A pending, B pending] and summary A, the new
                    // state holds [A sent, B pending], sentIds gains A, and the draft keyed by A
                    // is dropped.
                    val sentIds = state.value.sentIds + summary.id
                    val updated = ArrayList<AiApprovalSummary>(approvals.size)
                    for (approval in approvals) {
                        updated.add(if (approval.id == summary.id) approval.copy(status = "sent") else approval)
                    }
                    val drafts = state.value.drafts - summary.id
                    state.value = value.copy(approvals = updated, sentIds = sentIds, drafts = drafts)
                    session.viewModelScope.launch {
                        // sendApproval receives the approvals list read before the status change,
                        // so in the example above it still sees A as pending.
                        session.sendApproval(summary, approvals, message, include)
                    }
                }
            }
            5 -> {
                val name = p1 as String
                val slug = p2 as String
                val showBlockedDialog = captured as MutableState<Boolean>
                // The blocked-dialog flag is wrapped in a StateCallback and passed into create, so
                // create decides whether the dialog is shown.
                val callback = StateCallback(showBlockedDialog, 4)
                val viewModel = target as StorefrontViewModel
                viewModel.viewModelScope.launch {
                    viewModel.create(name, slug, callback)
                }
            }
            6 -> {
                val key = p1 as String
                val newValue = p2 as String
                val sectionId = (captured as StorefrontSection).id
                val viewModel = target as StorefrontEditorViewModel
                val state = viewModel.state
                // The section is looked up again by id in the current state. If it is gone, the
                // editor reloads and nothing is saved.
                val section = state.value.sections.firstOrNull { it.id == sectionId }
                if (section == null) {
                    viewModel.reload()
                } else {
                    val props = section.props
                    // Edits go into a new HashMap, so section.props keeps the pre-edit values that
                    // saveSection receives below.
                    val updatedProps = HashMap<String, Any?>(props)
                    // A key of the form "list.index.field" edits one field of an entry in a list prop
                    val parts = key.split('.')
                    val index = parts.getOrNull(1)?.toIntOrNull()
                    // Take the key "items.2.title": it splits into listKey "items", index 2 and
                    // field "title". Keys with a non-numeric or negative middle part, or with a
                    // part count other than three, are stored whole as flat props.
                    if (parts.size == 3 && index != null && index >= 0) {
                        val listKey = parts[0]
                        val field = parts[2]
                        // A missing list, or a value that is not a List, starts as an empty list.
                        val entries: MutableList<Any?> = (props[listKey] as? List<Any?>)?.toMutableList() ?: ArrayList()
                        // The list is padded with empty maps up to the index. If "items" held one
                        // entry, maps are added at positions 1 and 2.
                        while (entries.size <= index) {
                            entries.add(emptyMap<String, Any?>())
                        }
                        val entry = HashMap<String, Any?>()
                        // Only String keys are copied from an existing map entry. An entry that is
                        // not a map is replaced by a map holding just the edited field.
                        val existing = entries[index] as? Map<*, *>
                        if (existing != null) {
                            for ((entryKey, entryValue) in existing) {
                                if (entryKey is String) entry[entryKey] = entryValue
                            }
                        }
                        entry[field] = newValue
                        entries[index] = entry
                        updatedProps[listKey] = entries
                    } else {
                        updatedProps[key] = newValue
                    }
                    val value = state.value
                    val sections = state.value.sections
                    val updated = ArrayList<StorefrontSection>(sections.size)
                    for (current in sections) {
                        updated.add(if (current.id == sectionId) current.copy(props = updatedProps) else current)
                    }
                    // The state is replaced before the save starts, so the edit shows immediately
                    // even if saveSection later fails.
                    state.value = value.copy(sections = updated)
                    viewModel.viewModelScope.launch {
                        viewModel.saveSection(sectionId, updatedProps, section)
                    }
                }
            }
            7 -> {
                val targetUserId = p1 as String
                // The completion callback arrives as p2 and goes to transferLeads along with the
                // captured member.
                val onDone = p2 as (Any?) -> Unit
                val viewModel = target as TeamViewModel
                val member = captured as OrgMember
                viewModel.viewModelScope.launch {
                    viewModel.transferLeads(member, targetUserId, onDone)
                }
            }
            8 -> {
                // Either value may be null, and both are forwarded unchanged to save with the
                // captured draft.
                val firstValue = p1 as Double?
                val secondValue = p2 as Double?
                val viewModel = target as RoleDetailViewModel
                val capturedDraft = captured as AuthorityDraft
                viewModel.viewModelScope.launch {
                    viewModel.save(capturedDraft, firstValue, secondValue)
                }
            }
            else -> {
                // This branch handles every switchId outside 0 to 8, negative values included. The
                // launched apply is not awaited before the dialog closes.
                val stay = p1 as Boolean
                val text = p2 as String?
                val viewModel = target as SettingsViewModel
                viewModel.viewModelScope.launch {
                    viewModel.apply(stay, text)
                }
                val showStayDialog = captured as MutableState<Boolean>
                showStayDialog.value = false
            }
        }
    }
}
