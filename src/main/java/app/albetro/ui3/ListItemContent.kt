/*
 * Supplies the per-item content of a lazy list for four kinds of rows, selected by caseIndex:
 * marketing queue items, user organizations, sales cadence steps and organization members. The
 * element at the given index of items is cast to that case's kind. The untyped fields target,
 * handler, dependency and stateHolder are cast to whatever that case needs. invoke first works out
 * change flags for the scope and index and may skip the whole item. Click handlers are remembered
 * in their own replaceable groups and rebuilt only when an input changes or nothing is remembered
 * yet.
 */
package app.albetro.ui3

import app.albetro.ui3.ActionDispatcher
import app.albetro.feature.cadences.SalesCadenceStep
import app.albetro.feature.inbox.OrgMember
import app.albetro.feature.marketing.MarketingQueueItem
import app.albetro.feature.profile.OrganizacaoDoUsuario
import app.albetro.feature.profile.ProfileUser
import app.albetro.ui4.MarketingScreensKt
import app.albetro.ui4.ScreenComposablesKt
import app.cadences.ui.CadenceDetailUiState
import app.cadences.ui.CadenceEditorViewModel
import app.cadences.ui.StepIndexAction
import app.pelverix.ui.CadenceScreens
import app.chat.ui.AssignMemberAction
import app.chat.ui.InboxViewModel
import profile.ProfileComposablesKt
import profile.ProfileUiState
import profile.ProfileViewModel
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import androidx.compose.runtime.MutableState
import app.focus.FocusManager
import app.functional.Modifier
import app.haptics.HapticFeedbackHelper
import app.keyboard.KeyboardController
import app.lazy.ItemScope

/**
 * Field meanings depend on caseIndex; a mismatched pairing fails with a ClassCastException at that
 * case's casts.
 */
class ListItemContent(
    val items: List<*>,
    val target: Any?,
    val handler: Any?,
    val dependency: Any?,
    val stateHolder: Any?,
    val caseIndex: Int
) : (ItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: ItemScope, p2: Int, p3: Composer, p4: Int) {
        val scope = p1
        val index = p2
        val composer = p3
        val i = p4
        // Change flags for the item scope and the item index
        var i3 = if ((i and 6) == 0) {
            i or (if (composer.changed(scope)) 4 else 2)
        } else {
            i
        }
        if ((i and 0x30) == 0) {
            i3 = i3 or (if (composer.changed(index)) 32 else 16)
        }
        // Mask 147 keeps bits 1, 2, 16 and 128; equality with 146 needs an unchanged scope (2), an
        // unchanged index (16), bit 128 set and bit 1 clear. For example, an unchanged scope and
        // index give 18, so the item is skipped only if the incoming flags also carry 128.
        val skipSafe = (i3 and 147) == 146 && composer.getSkipping()
        if (skipSafe) {
            composer.skipToGroupEnd()
        } else {
            when (caseIndex) {
                0 -> {
                    // Queue items pass the view model, UI state and both callbacks straight
                    // through, without remembering anything.
                    val item = items[index] as MarketingQueueItem
                    composer.startReplaceableGroup(-1461844564)
                    ScreenComposablesKt.GroupedItem(item, target as MarketingQueueViewModel, handler as MarketingQueueUiState, dependency as (MarketingQueueItem) -> Unit, stateHolder as (MarketingQueueItem) -> Unit, composer, 0)
                    composer.end(false)
                }
                1 -> {
                    val usuario = items[index] as OrganizacaoDoUsuario
                    composer.startReplaceableGroup(-219072369)
                    val isSelected = usuario.id == (target as ProfileUser).organizationId
                    val shape = ProfileComposablesKt.roundedShape
                    // Switching is offered only while the profile state is not already switching
                    // organizations.
                    val canSwitch = !((stateHolder as MutableState<*>).value as ProfileUiState).isSwitchingOrg
                    composer.startReplaceableGroup(-1392532302)
                    val haptic = handler as HapticFeedbackHelper
                    val viewModel = dependency as ProfileViewModel
                    // The non-short-circuit or makes every changed call run, so each one records
                    // its input in the slot table even when an earlier one already reported a
                    // change.
                    val changed = composer.changedInstance(haptic) or composer.changedInstance(viewModel) or composer.changed(usuario)
                    var cachedLambda = composer.rememberedValue()
                    // ComposerEmpty marks a slot with nothing remembered yet, so the first
                    // composition always builds the lambda.
                    if (changed || cachedLambda === ComposerEmpty) {
                        cachedLambda = ActionLambda(haptic, viewModel, usuario, 5)
                        composer.updateRememberedValue(cachedLambda)
                    }
                    val onClick = cachedLambda as () -> Unit
                    composer.end(false)
                    ProfileComposablesKt.OrganizationItem(usuario, isSelected, canSwitch, onClick, composer, 0)
                    composer.end(false)
                }
                2 -> {
                    val step = items[index] as SalesCadenceStep
                    composer.startReplaceableGroup(186759781)
                    val uiStateHolder = handler as MutableState<*>
                    // Position of this step in the current list of steps, -1 when absent
                    val iterator = (uiStateHolder.value as CadenceDetailUiState).steps.iterator()
                    // Linear search by id: for steps [a, b, c] and step b the loop breaks with
                    // foundIdx 1; if no id matches, the iterator runs out and foundIdx becomes -1.
                    var foundIdx = 0
                    while (true) {
                        if (!iterator.hasNext()) {
                            foundIdx = -1
                            break
                        }
                        if (iterator.next().id == step.id) {
                            break
                        }
                        foundIdx++
                    }
                    val saving = (dependency as MutableState<*>).value as Boolean
                    // With four steps, index 0 can only move down and index 3 only up; a single
                    // step can move neither way, and an absent step (-1) cannot move up.
                    val canMoveUp = foundIdx > 0
                    val canMoveDown = foundIdx < (uiStateHolder.value as CadenceDetailUiState).steps.size - 1
                    // Each remembered handler has its own group, so its rememberedValue slot lines
                    // up between compositions; this one is rebuilt only when step changes.
                    composer.startReplaceableGroup(1114415663)
                    val changedFor = composer.changed(step)
                    var next = composer.rememberedValue()
                    if (changedFor || next === ComposerEmpty) {
                        next = ActionDispatcher(step, 19, stateHolder as MutableState<*>)
                        composer.updateRememberedValue(next)
                    }
                    val stepAction = next as () -> Unit
                    composer.end(false)
                    composer.startReplaceableGroup(1114418064)
                    val viewModel = target as CadenceEditorViewModel
                    val changedEditor = composer.changedInstance(viewModel) or composer.changed(step)
                    var editorNext = composer.rememberedValue()
                    if (changedEditor || editorNext === ComposerEmpty) {
                        editorNext = ActionDispatcher(viewModel, 20, step)
                        composer.updateRememberedValue(editorNext)
                    }
                    val editorAction = editorNext as () -> Unit
                    composer.end(false)
                    composer.startReplaceableGroup(1114420530)
                    // Both move handlers also key on foundIdx, so after a reorder they are rebuilt
                    // with the step's new position; they differ only in the last argument, 0 or 1.
                    val changedUp = composer.changedInstance(viewModel) or composer.changed(uiStateHolder) or composer.changed(foundIdx)
                    var upNext = composer.rememberedValue()
                    if (changedUp || upNext === ComposerEmpty) {
                        upNext = StepIndexAction(viewModel, foundIdx, uiStateHolder, 0)
                        composer.updateRememberedValue(upNext)
                    }
                    val moveUpAction = upNext as () -> Unit
                    composer.end(false)
                    composer.startReplaceableGroup(1114424114)
                    val changedDown = composer.changedInstance(viewModel) or composer.changed(uiStateHolder) or composer.changed(foundIdx)
                    var downNext = composer.rememberedValue()
                    if (changedDown || downNext === ComposerEmpty) {
                        downNext = StepIndexAction(viewModel, foundIdx, uiStateHolder, 1)
                        composer.updateRememberedValue(downNext)
                    }
                    val moveDownAction = downNext as () -> Unit
                    composer.end(false)
                    CadenceScreens.showStepItem(step, saving, canMoveUp, canMoveDown, stepAction, editorAction, moveUpAction, moveDownAction, composer, 0)
                    composer.end(false)
                }
                else -> {
                    val member = items[index] as OrgMember
                    composer.startReplaceableGroup(-1127971097)
                    val stateMod = scope.itemModifier(Modifier)
                    composer.startReplaceableGroup(517804559)
                    // The assign handler is rebuilt when the focus manager or view model instance
                    // changes, or the keyboard controller or member compares changed.
                    val changed = composer.changedInstance(target as FocusManager) or composer.changed(handler as KeyboardController)
                    val inboxViewModel = dependency as InboxViewModel
                    val changedAll = changed or composer.changedInstance(inboxViewModel) or composer.changed(member)
                    var cachedLambda = composer.rememberedValue()
                    if (changedAll || cachedLambda === ComposerEmpty) {
                        cachedLambda = AssignMemberAction(inboxViewModel, member, target as FocusManager, handler as KeyboardController, stateHolder as MutableState<*>)
                        composer.updateRememberedValue(cachedLambda)
                    }
                    val onClick = cachedLambda as () -> Unit
                    composer.end(false)
                    MarketingScreensKt.SectionTitle(member, stateMod, onClick, composer, 0)
                    composer.end(false)
                }
            }
        }
    }
}
