/*
 * Draws one row of a Compose lazy list for four lists: lead form fields, team members, automations
 * and AI approvals. The constructor captures the list snapshot, an owner and an extra value.
 * invoke() receives the row position, the Composer and change flags, builds the row's click
 * callbacks, and calls the row composable. Each callback lives in its own replace group through
 * rememberedValue/updateRememberedValue and is rebuilt only when the values it captures report a
 * change. Groups and remembered slots must therefore be visited in the same order on every
 * composition.
 */
package actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.albetro.feature.automations.Automation
import app.albetro.feature.chat.AiApprovalSummary
import app.albetro.feature.leadforms.LeadFormField
import app.albetro.feature.team.OrgMember
import app.chat.media.AiApprovalCard
import app.chat.media.ApprovalsUiState
import app.chat.media.PageViewModel
import automations.AutomationCard
import app.checklist.ui.MultiActionHandler
import leadforms.LeadFormFieldRow
import members.MemberRow
import app.albetro.ui8.ScreenActions
import app.automations.runs.AutomationsViewModel2
import app.albetro.hashing.ScreenActionLambda
import team.MemberAction

/**
 * Row content of lazy lists; [kind] selects which list it draws. Callbacks are remembered in the
 * composer and only rebuilt when their inputs change.
 */
class ItemListContent(
    val listSnapshot: List<*>,
    val owner: Any?,
    val extra: Any?,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (kind) {
            // Lead form field row with first/last markers.
            0 -> {
                // Only this kind takes the item from p2 and the index from p1; the others read the
                // index from p2 and fetch the item from listSnapshot themselves.
                val index = (p1 as Number).toInt()
                val field = p2 as LeadFormField
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val isFirst = index == 0
                // On an empty snapshot lastIndex is -1, so no row is marked last; with three
                // fields, index 2 is the last one.
                val isLast = index == listSnapshot.lastIndex
                composer.startReplaceGroup(1799143456)
                // If the bits of changed under 0xe are 0, then 0 xor 6 = 6 > 4 and
                // composer.changed(index) is asked; if they are 4, then 4 xor 6 = 2 and the
                // (changed and 6) == 4 test alone reports a change.
                val indexFlags = (changed and 0xe) xor 6
                // Because && short-circuits, composer.changed(index) is called only when
                // indexFlags is above 4.
                val indexChanged = indexFlags > 4 && composer.changed(index) || (changed and 6) == 4
                var onSelect = composer.rememberedValue()
                if (indexChanged || onSelect === Composer.Empty) {
                    onSelect = ActionLambda(index, extra as MutableState<*>, 1)
                    composer.updateRememberedValue(onSelect)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1799145153)
                val viewModel = owner as LeadFormViewModel
                val viewModelChanged = composer.changedInstance(viewModel)
                // The view model check is joined with a non-short-circuit or, so
                // changedInstance(viewModel) runs even when the index already counts as changed.
                val moveUpInvalid = (indexFlags > 4 && composer.changed(index) || (changed and 6) == 4) or viewModelChanged
                var onMoveUp = composer.rememberedValue()
                if (moveUpInvalid || onMoveUp === Composer.Empty) {
                    onMoveUp = FourArgActionLambda(viewModel, index, 0)
                    composer.updateRememberedValue(onMoveUp)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1799146947)
                // Each group asks the composer again instead of reusing moveUpInvalid, because
                // changed() and changedInstance() compare against values stored inside the group
                // currently open.
                val moveDownInvalid = composer.changedInstance(viewModel) or (indexFlags > 4 && composer.changed(index) || (changed and 6) == 4)
                var onMoveDown = composer.rememberedValue()
                if (moveDownInvalid || onMoveDown === Composer.Empty) {
                    onMoveDown = FourArgActionLambda(viewModel, index, 1)
                    composer.updateRememberedValue(onMoveDown)
                }
                composer.endReplaceGroup()
                composer.startReplaceGroup(1799148865)
                val removeInvalid = composer.changedInstance(viewModel) or (indexFlags > 4 && composer.changed(index) || (changed and 6) == 4)
                var onRemove = composer.rememberedValue()
                if (removeInvalid || onRemove === Composer.Empty) {
                    onRemove = FourArgActionLambda(viewModel, index, 2)
                    composer.updateRememberedValue(onRemove)
                }
                composer.endReplaceGroup()
                LeadFormFieldRow(
                    field,
                    isFirst,
                    isLast,
                    onSelect as () -> Unit,
                    onMoveUp as () -> Unit,
                    onMoveDown as () -> Unit,
                    onRemove as () -> Unit,
                    composer,
                    (changed shr 3) and 0xe,
                )
            }
            // Team member row; the role is shown with a capitalised first letter.
            1 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                // If the 0x30 bits of changed are unset, dirty gains 16 when the composer sees the
                // index unchanged and 32 when it changed; otherwise changed is used as given.
                val dirty = if ((changed and 0x30) == 0) changed or (if (!composer.changed(index)) 16 else 32) else changed
                // The row is skipped only when dirty and 0x91 equals 144, meaning bits 0x80 and
                // 0x10 are set and bit 0x01 is clear, and the composer allows skipping; an index
                // marked 32 never matches, so that row is drawn again.
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val member = listSnapshot[index] as OrgMember
                    val displayName = member.resolvedDisplayName
                    var role = member.role
                    if (role.length > 0) {
                        // "admin" becomes "Admin"; the length check keeps an empty role empty,
                        // since role[0] would throw on it.
                        role = role[0].uppercaseChar() + role.substring(1)
                    }
                    // owner holds the user id to compare with; a null owner never matches a member
                    // whose userId is non-null.
                    val isCurrentUser = member.userId == (owner as String?)
                    composer.startReplaceGroup(17315940)
                    val onMemberAction = extra as Function2<*, *, *>
                    // onClick is rebuilt when the member action function or the member object
                    // changes; the index itself is not part of this check.
                    val invalid = composer.changed(onMemberAction) or composer.changedInstance(member)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = MemberAction(onMemberAction, 16, member)
                        composer.updateRememberedValue(onClick)
                    }
                    composer.endReplaceGroup()
                    MemberRow(0, composer, displayName, role, onClick as () -> Unit, isCurrentUser)
                }
            }
            // Automation row.
            2 -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) changed or (if (!composer.changed(index)) 16 else 32) else changed
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This kind and the last one cast listSnapshot to ArrayList, so the list
                    // handed in must be an ArrayList, not just any List.
                    val automation = (listSnapshot as ArrayList<*>)[index] as Automation
                    composer.startReplaceGroup(895249511)
                    val viewModel = owner as AutomationsViewModel2
                    val invalid = composer.changedInstance(viewModel) or composer.changed(automation)
                    var onOpen = composer.rememberedValue()
                    if (invalid || onOpen === Composer.Empty) {
                        onOpen = ScreenActionLambda(viewModel, 18, automation)
                        composer.updateRememberedValue(onOpen)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(895250599)
                    val automationChanged = composer.changed(automation)
                    var onHistory = composer.rememberedValue()
                    // onHistory is rebuilt only when the automation changes; extra is captured
                    // when the callback is built and is not itself checked.
                    if (automationChanged || onHistory === Composer.Empty) {
                        onHistory = ScreenActionLambda(automation, 19, extra as MutableState<*>)
                        composer.updateRememberedValue(onHistory)
                    }
                    composer.endReplaceGroup()
                    AutomationCard(automation, onOpen as () -> Unit, onHistory as () -> Unit, composer, 0)
                }
            }
            // AI approval row with its selection state and per-item message.
            else -> {
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()
                val dirty = if ((changed and 0x30) == 0) changed or (if (!composer.changed(index)) 16 else 32) else changed
                if ((dirty and 0x91) == 144 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val summary = (listSnapshot as ArrayList<*>)[index] as AiApprovalSummary
                    val selection = extra as MutableState<ApprovalsUiState>
                    // Selection is read from the current ApprovalsUiState on each composition, so
                    // the row shows selectedIds and messages as they are when it is drawn.
                    val isSelected = selection.value.selectedIds.contains(summary.id)
                    composer.startReplaceGroup(1745434289)
                    val viewModel = owner as PageViewModel
                    val decideInvalid = composer.changedInstance(viewModel) or composer.changedInstance(summary)
                    var onDecide = composer.rememberedValue()
                    if (decideInvalid || onDecide === Composer.Empty) {
                        onDecide = MultiActionHandler(viewModel, summary, 4)
                        composer.updateRememberedValue(onDecide)
                    }
                    composer.endReplaceGroup()
                    composer.startReplaceGroup(1745437646)
                    val openInvalid = composer.changedInstance(viewModel) or composer.changedInstance(summary)
                    var onOpen = composer.rememberedValue()
                    if (openInvalid || onOpen === Composer.Empty) {
                        onOpen = ScreenActions(viewModel, 23, summary)
                        composer.updateRememberedValue(onOpen)
                    }
                    composer.endReplaceGroup()
                    AiApprovalCard(
                        summary,
                        isSelected,
                        onDecide as Function2<*, *, *>,
                        onOpen as () -> Unit,
                        selection.value.messages[summary.id] as String?,
                        composer,
                        0,
                    )
                }
            }
        }
        // Every branch ends here and returns Unit.
        return Unit
    }
}
