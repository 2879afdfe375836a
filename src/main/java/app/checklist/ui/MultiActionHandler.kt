/*
 * Dispatches two-argument UI callbacks to one of several view models, chosen by branch. Each
 * branch casts the stored target, the extra value and both arguments to the types it expects. It
 * then either updates state directly or launches a coroutine action in the view model's scope.
 * Several branches treat extra as a dialog-visibility MutableState and set it to false, some
 * before and some after starting the work. A branch and argument type that do not match throw
 * ClassCastException.
 */
package app.checklist.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.albetro.feature.carriers.CarrierUpsertRequest
import app.albetro.feature.carriers.ShippingCarrier
import app.albetro.feature.chat.AiApprovalSummary
import app.albetro.feature.storefront.StorefrontSection
import app.albetro.feature.team.OrgMember
import app.albetro.ui3.EntityKeyExtractor
import app.albetro.ui5.PipelineViewModel
import app.albetro.ui9.SettingValueSetter
import app.camera.rules.MutableStateSetter
import app.carrier.CarrierViewModel
import app.carrier.UpsertCarrierAction
import app.cadences.ui.CadenceEditorViewModel
import app.cadences.ui.CreateCadenceAction
import app.chat.media.PageViewModel
import app.chat.media.SendApprovalAction
import app.schedule.ui.ModerationAction
import app.schedule.ui.ModerationViewModel
import app.screens.storefront.SaveSectionPropsAction
import app.screens.storefront.TemplateEditorViewModel
import kotlinx.coroutines.launch
import storefront.CreateSiteAction
import storefront.StorefrontViewModel
import team.members.ui.AuthorityLimitEditor
import team.members.ui.RoleEditorViewModel
import team.members.ui.TeamRole
import team.members.ui.TeamRolesViewModel
import team.members.ui.TransferLeadsAction

class MultiActionHandler(
    private val target: ViewModel,
    private val extra: Any?,
    private val branch: Int,
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (branch) {
            0 -> {
                val motivo = p1 as String
                val flag = p2 as Boolean
                (extra as MutableState<Boolean>).value = false
                val viewModel = target as SaleDetailViewModel
                viewModel.runAction(
                    EntityKeyExtractor(29),
                    "cancelar a venda",
                    null,
                    CancelSaleAction(viewModel, motivo, flag, null),
                )
            }
            1 -> {
                val matchAll = p1 as Boolean
                val tagIds = p2 as Set<*>
                val viewModel = target as PipelineViewModel
                val uiState = viewModel.uiState
                // Two separate writes each publish a new state, and the tags are applied after the
                // match-all flag.
                uiState.value = uiState.value.copy(matchAllTags = matchAll)
                uiState.value = uiState.value.copy(tagIds = tagIds)
                val pipelineId = uiState.value.pipelineId
                // Without a pipeline id nothing reloads, but the dialog still closes.
                if (pipelineId != null) {
                    viewModel.loadPipeline(pipelineId.toInt())
                }
                (extra as MutableState<Boolean>).value = false
            }
            2 -> {
                val name = p1 as String
                val desc = p2 as String
                val viewModel = target as CadenceEditorViewModel
                // The dialog closes right after launching, without waiting for the cadence to be
                // created.
                viewModel.viewModelScope.launch(block = CreateCadenceAction(viewModel, name, desc, null))
                (extra as MutableState<Boolean>).value = false
            }
            3 -> {
                val carrier = p1 as ShippingCarrier?
                val request = p2 as CarrierUpsertRequest
                // Here the dialog state is not closed directly. It is wrapped in a setter that is
                // passed to the upsert action.
                val onDone = MutableStateSetter(extra as MutableState<Boolean>, 21)
                val viewModel = target as CarrierViewModel
                viewModel.viewModelScope.launch(
                    block = UpsertCarrierAction(viewModel, carrier, request, onDone, null),
                )
            }
            4 -> {
                val message = p1 as String?
                val incluir = p2 as List<*>
                val viewModel = target as PageViewModel
                val summary = extra as AiApprovalSummary
                val uiState = viewModel.uiState
                // A summary already in sentIds is ignored, so repeated taps send it only once.
                if (!uiState.value.sentIds.contains(summary.id)) {
                    val previous = uiState.value.items
                    val sentIds = uiState.value.sentIds + summary.id
                    // The state changes before sending: the item is marked sent, its id is added
                    // to sentIds and its pending edit is dropped. The unchanged list is passed to
                    // the action together with the message and incluir.
                    val updated = previous.map { if (it.id == summary.id) it.copy(status = "sent") else it }
                    val edits = uiState.value.edits - summary.id
                    uiState.value = uiState.value.copy(updated, sentIds, edits)
                    viewModel.viewModelScope.launch(
                        block = SendApprovalAction(viewModel, summary, previous, message, incluir, null),
                    )
                }
            }
            5 -> {
                val name = p1 as String
                val slug = p2 as String
                // Closing the dialog is again left to a setter, which is handed to the
                // site-creation action.
                val onDone = SettingValueSetter(extra as MutableState<Boolean>, 8)
                val viewModel = target as StorefrontViewModel
                viewModel.viewModelScope.launch(block = CreateSiteAction(viewModel, name, slug, onDone, null))
            }
            6 -> {
                val key = p1 as String
                val value = p2 as String
                val sectionId = (extra as StorefrontSection).id
                val viewModel = target as TemplateEditorViewModel
                val uiState = viewModel.uiState
                val section = uiState.value.sections.firstOrNull { it.id == sectionId }
                // If the section is no longer in state, the editor reloads instead of saving.
                if (section == null) {
                    viewModel.reload()
                } else {
                    val props = section.props
                    val newProps = HashMap<String, Any?>(props)
                    // Chaves no formato "lista.indice.campo" editam um item de uma lista dentro das props.
                    val parts = key.split('.')
                    val index = parts.getOrNull(1)?.toIntOrNull()
                    // Example: key "items.2.title" with one existing entry pads the list with two
                    // empty maps, copies the string keys of entry 2 and sets title. Keys such as
                    // "a.b" or "items.-1.x" are set whole at the top level.
                    if (parts.size == 3 && index != null && index >= 0) {
                        val listKey = parts[0]
                        val fieldKey = parts[2]
                        // The list is copied or created new, so the section's current props are
                        // not changed in place.
                        val entries = (props[listKey] as? List<*>)?.toMutableList() ?: ArrayList<Any?>()
                        while (entries.size <= index) {
                            entries.add(emptyMap<String, Any?>())
                        }
                        val entry = HashMap<String, Any?>()
                        (entries[index] as? Map<*, *>)?.forEach { (entryKey, entryValue) ->
                            if (entryKey is String) {
                                entry[entryKey] = entryValue
                            }
                        }
                        entry[fieldKey] = value
                        entries[index] = entry
                        newProps[listKey] = entries
                    } else {
                        newProps[key] = value
                    }
                    val current = uiState.value
                    val sections = current.sections.map {
                        if (it.id == sectionId) it.copy(props = newProps) else it
                    }
                    // The edited section is swapped into state before the save starts. The
                    // pre-edit section is passed to the save along with the new props.
                    uiState.value = current.copy(sections = sections)
                    viewModel.viewModelScope.launch(
                        block = SaveSectionPropsAction(viewModel, sectionId, newProps, section, null),
                    )
                }
            }
            7 -> {
                val targetUserId = p1 as String
                // The completion callback arrives as the second argument rather than through
                // extra.
                val onDone = p2 as Function1<*, *>
                val viewModel = target as TeamRolesViewModel
                val member = extra as OrgMember
                viewModel.viewModelScope.launch(
                    block = TransferLeadsAction(viewModel, member, targetUserId, onDone, null),
                )
            }
            8 -> {
                val firstLimit = p1 as Double?
                val secondLimit = p2 as Double?
                val viewModel = target as RoleEditorViewModel
                val role = extra as TeamRole
                // Either limit may be null.
                viewModel.viewModelScope.launch(
                    block = AuthorityLimitEditor(viewModel, role, firstLimit, secondLimit, null),
                )
            }
            else -> {
                // The final branch covers 9 and any other number. It launches moderation with the
                // decision and the optional reason, then closes the dialog.
                val approved = p1 as Boolean
                val reason = p2 as String?
                val viewModel = target as ModerationViewModel
                viewModel.viewModelScope.launch(block = ModerationAction(viewModel, approved, reason, null))
                (extra as MutableState<Boolean>).value = false
            }
        }
        return Unit
    }
}
