/*
 * Renders one row of a lazy list for four different lists, chosen by kind: lead form fields,
 * members, automations and AI approval summaries. Each branch casts items, state and callbacks to
 * the types its list needs, so passing arguments that don't match the kind fails with a
 * ClassCastException. Kinds 1 to 3 take the index as the second argument and look the item up in
 * items, while kind 0 receives the index first and the field itself second. Every branch caches
 * its handlers as remembered values in separate replace groups. It rebuilds each handler only when
 * the values that handler captures change, then passes the handlers to the row composable.
 */
package app.albetro.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.albetro.chat.ApprovalDefaults
import app.albetro.chat.ApprovalsUiState
import app.albetro.chat.ChatSessionViewModel
import app.albetro.chat.approvalRow
import app.albetro.feature.automations.Automation
import app.albetro.feature.chat.AiApprovalSummary
import app.albetro.feature.leadforms.LeadFormField
import app.albetro.feature.team.OrgMember
import approvalactions.SummaryAction
import automationlist.automationRow
import automations.state.AutomationsViewModel
import chatactions.ApprovalCallback
import components.fieldRow
import components.memberRow
import handlers.TargetAction
import listeners.ArgumentAction

// Item content shared by several lazy lists; kind selects which list it renders.
class ItemsContent(
    val items: List<Any?>,
    val state: Any?,
    val callbacks: Any?,
    val kind: Int,
) : Function4<Any, Any, Composer, Int, Unit> {
    override fun invoke(first: Any, second: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Kind 0 receives both the index and the field as arguments and never consults the
                // skip check, so it runs in full on every invocation.
                val index = (first as Number).toInt()
                val field = second as LeadFormField
                // Position flags for fieldRow: with three fields, index 0 gives isFirst and index
                // 2 gives isLast, and a single field is both.
                val isFirst = index == 0
                val isLast = index == items.lastIndex
                // Bits of the changed mask that describe the index argument.
                val indexBits = changed and 14 xor 6
                composer.startReplaceGroup(1799143456)
                // The index counts as changed in two cases: the mask leaves it undecided and the
                // composer sees a new value, or the mask already marks it as changed. The same
                // test is repeated for the three handlers that follow.
                val indexChanged = indexBits > 4 && composer.changed(index) || (changed and 6) == 4
                var rememberedClick = composer.rememberedValue()
                if (indexChanged || rememberedClick === Composer.Empty) {
                    // The row click captures only the index and the MutableState from callbacks.
                    // It is rebuilt when the index changes, but not when callbacks is a different
                    // state object.
                    rememberedClick = IndexStateAction(index, callbacks as MutableState<*>, 1)
                    composer.updateRememberedValue(rememberedClick)
                }
                val onClick = rememberedClick as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(1799145153)
                val viewModel = state as InboxView
                // The edit, delete and move handlers share viewModel and index and differ only in
                // the selector passed to FieldIndexAction. Each is also rebuilt when viewModel is
                // a different instance.
                val editChanged = composer.changedInstance(viewModel) or
                    (indexBits > 4 && composer.changed(index) || (changed and 6) == 4)
                var rememberedEdit = composer.rememberedValue()
                if (editChanged || rememberedEdit === Composer.Empty) {
                    rememberedEdit = FieldIndexAction(viewModel, index, 0)
                    composer.updateRememberedValue(rememberedEdit)
                }
                val onEdit = rememberedEdit as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(1799146947)
                val deleteChanged = composer.changedInstance(viewModel) or
                    (indexBits > 4 && composer.changed(index) || (changed and 6) == 4)
                var rememberedDelete = composer.rememberedValue()
                if (deleteChanged || rememberedDelete === Composer.Empty) {
                    rememberedDelete = FieldIndexAction(viewModel, index, 1)
                    composer.updateRememberedValue(rememberedDelete)
                }
                val onDelete = rememberedDelete as () -> Unit
                composer.endReplaceGroup()
                composer.startReplaceGroup(1799148865)
                val moveChanged = composer.changedInstance(viewModel) or
                    (indexBits > 4 && composer.changed(index) || (changed and 6) == 4)
                var rememberedMove = composer.rememberedValue()
                if (moveChanged || rememberedMove === Composer.Empty) {
                    rememberedMove = FieldIndexAction(viewModel, index, 2)
                    composer.updateRememberedValue(rememberedMove)
                }
                val onMove = rememberedMove as () -> Unit
                composer.endReplaceGroup()
                // Part of the caller's mask is shifted and forwarded so fieldRow can reuse the
                // change information it carries.
                fieldRow(
                    field,
                    isFirst,
                    isLast,
                    onClick,
                    onEdit,
                    onDelete,
                    onMove,
                    composer,
                    changed shr 3 and 14,
                )
            }

            1 -> {
                val index = (second as Number).toInt()
                // When the mask carries no information about the index, the composer is asked
                // directly and the answer is folded into dirty. The branch is skipped only if
                // dirty shows no change and skipping is allowed.
                val dirty = if ((changed and 48) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 145) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The index must be a valid position in items, otherwise the lookup throws.
                    val member = items[index] as OrgMember
                    val role = member.role
                    // Only the first character is upper-cased: role "admin" becomes "Admin",
                    // "sales_lead" becomes "Sales_lead", and an empty role gives an empty label.
                    val roleLabel = role.mapIndexed { i, c -> if (i == 0) c.uppercaseChar() else c }
                        .joinToString(separator = "")
                    // state holds the selected user id, and a member is selected when its userId
                    // equals it. A null state therefore matches only members whose userId is null.
                    val selected = member.userId == state as String?
                    composer.startReplaceGroup(17315972)
                    val onMemberClick = callbacks as Function1<OrgMember, Unit>
                    // The select handler is keyed on the callback by equality and on the member by
                    // instance, so a new member object or a different callback produces a fresh
                    // TargetAction.
                    val selectChanged = composer.changed(onMemberClick) or composer.changedInstance(member)
                    var rememberedSelect = composer.rememberedValue()
                    if (selectChanged || rememberedSelect === Composer.Empty) {
                        rememberedSelect = TargetAction(onMemberClick, 26, member)
                        composer.updateRememberedValue(rememberedSelect)
                    }
                    val onSelect = rememberedSelect as () -> Unit
                    composer.endReplaceGroup()
                    memberRow(
                        0,
                        composer,
                        member.resolvedDisplayName,
                        roleLabel,
                        onSelect,
                        selected,
                    )
                }
            }

            2 -> {
                val index = (second as Number).toInt()
                val dirty = if ((changed and 48) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 145) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This kind needs items to be an ArrayList; any other List type fails the
                    // cast.
                    val automation = (items as ArrayList<*>)[index] as Automation
                    composer.startReplaceGroup(895274183)
                    val viewModel = state as AutomationsViewModel
                    // The open handler is rebuilt when the view model instance changes or when the
                    // automation, compared by equality, changes.
                    val openChanged = composer.changedInstance(viewModel) or composer.changed(automation)
                    var rememberedOpen = composer.rememberedValue()
                    if (openChanged || rememberedOpen === Composer.Empty) {
                        rememberedOpen = ArgumentAction(viewModel, 21, automation)
                        composer.updateRememberedValue(rememberedOpen)
                    }
                    val onOpen = rememberedOpen as () -> Unit
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(895275271)
                    // The remove handler is keyed on the automation only, so the MutableState from
                    // callbacks is captured once per automation value.
                    val removeChanged = composer.changed(automation)
                    var rememberedRemove = composer.rememberedValue()
                    if (removeChanged || rememberedRemove === Composer.Empty) {
                        rememberedRemove = ArgumentAction(automation, 22, callbacks as MutableState<*>)
                        composer.updateRememberedValue(rememberedRemove)
                    }
                    val onRemove = rememberedRemove as () -> Unit
                    composer.endReplaceGroup()
                    automationRow(
                        automation,
                        onOpen,
                        onRemove,
                        composer,
                        0,
                    )
                }
            }

            else -> {
                val index = (second as Number).toInt()
                val dirty = if ((changed and 48) == 0) changed or (if (composer.changed(index)) 32 else 16) else changed
                if ((dirty and 145) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Like kind 2, this branch needs items to be an ArrayList and the index to be
                    // within it.
                    val approval = (items as ArrayList<*>)[index] as AiApprovalSummary
                    val defaultItems = ApprovalDefaults.items
                    val approvalsState: State<ApprovalsUiState> = callbacks as MutableState<ApprovalsUiState>
                    // Reading approvalsState.value subscribes the row. Adding or removing this id
                    // in approvals, or changing its error entry, recomposes the row and updates
                    // busy and error.
                    val busy = approvalsState.value.approvals.contains(approval.id)
                    composer.startReplaceGroup(1745469841)
                    val viewModel = state as ChatSessionViewModel
                    val approveChanged = composer.changedInstance(viewModel) or composer.changedInstance(approval)
                    var rememberedApprove = composer.rememberedValue()
                    if (approveChanged || rememberedApprove === Composer.Empty) {
                        // onApprove takes a String argument, unlike the no-argument reject
                        // handler. Both are rebuilt when the view model or the approval instance
                        // changes.
                        rememberedApprove = ApprovalCallback(viewModel, approval, 4)
                        composer.updateRememberedValue(rememberedApprove)
                    }
                    val onApprove = rememberedApprove as Function1<String, Unit>
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1745473198)
                    val rejectChanged = composer.changedInstance(viewModel) or composer.changedInstance(approval)
                    var rememberedReject = composer.rememberedValue()
                    if (rejectChanged || rememberedReject === Composer.Empty) {
                        rememberedReject = SummaryAction(viewModel, 21, approval)
                        composer.updateRememberedValue(rememberedReject)
                    }
                    val onReject = rememberedReject as () -> Unit
                    composer.endReplaceGroup()
                    // A missing map entry gives null, which means the row shows no error text.
                    val error = approvalsState.value.errors[approval.id] as String?
                    approvalRow(
                        approval,
                        busy,
                        onApprove,
                        onReject,
                        error,
                        composer,
                        AiApprovalSummary.`$stable`,
                    )
                }
            }
        }
    }
}
