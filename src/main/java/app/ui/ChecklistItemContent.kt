/*
 * Composes one row of the checklist lazy list. It finds the item at the given index, builds its
 * callbacks and hands them with the current UI state to ChecklistCard.Content. Most callbacks are
 * kept in Compose's remembered slots and rebuilt only when one of the values they capture changes.
 * That way the card gets the same callback instances across recompositions. A change check at the
 * start lets Compose skip the whole row when the caller's flags and the composer allow it.
 */
package app.ui

import actions.ItemAction
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.albetro.feature.orders.ChecklistDoPedidoItem
import cards.ChecklistCard
import handlers.ItemHandler
import handlers.RefUpdater
import kotlin.jvm.internal.A_2
import launcher.ResultLauncher

class ChecklistItemContent(
    val items: List<*>,
    val readOnly: Boolean,
    val checkedState: MutableState<Boolean>,
    val launcher: ResultLauncher,
    val presenter: ChecklistViewModel,
    val onAction: () -> Unit,
    val stateValue: MutableState<ChecklistUiState>,
    val resultRef: A_2,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // Change flags: bits 1-3 track the scope, bits 4-6 the index
        var dirty = changed
        // When the caller's bits under mask 6 are zero, the scope's status is unknown.
        // composer.changed(scope) then decides: 4 means changed, 2 means unchanged.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        // The index is checked the same way under mask 0x30: 32 means changed, 16 means unchanged.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skipping requires bits 2, 16 and 128 set, bit 0 clear, and composer.skipping true. For
        // example, a changed index adds 32 instead of 16, so the test fails and the row is built.
        // The skip path opens no group.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The index must lie inside items and point to a ChecklistDoPedidoItem, or the cast
            // throws.
            val item = items[index] as ChecklistDoPedidoItem
            // This group wraps the whole row body and is closed after the card call. Every start
            // below is paired with an end in the same order.
            composer.startReplaceGroup(-1703559932)
            val uiState = stateValue.value
            // onToggle is built fresh on every composition, unlike the remembered callbacks that
            // follow.
            val onToggle = RefUpdater(resultRef, 1, item)

            // Each callback below is remembered until its captured values change
            composer.startReplaceGroup(1330528990)
            // Non-short-circuit or makes every changed call run, so each input is recorded in its
            // slot even when an earlier one already reports a change.
            val pickChanged = composer.changed(checkedState) or composer.changedInstance(item) or composer.changedInstance(launcher)
            var pick = composer.rememberedValue()
            // Composer.Empty marks a slot never written, so the first composition always creates
            // the callback.
            if (pickChanged || pick === Composer.Empty) {
                pick = PickPhotoAction(item, launcher, checkedState)
                composer.updateRememberedValue(pick)
            }
            val onPick = pick as (Int) -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(1330538521)
            val confirmChanged = composer.changedInstance(presenter) or composer.changedInstance(item)
            var confirm = composer.rememberedValue()
            if (confirmChanged || confirm === Composer.Empty) {
                // The same ChecklistItemAction class serves three callbacks: kind 0 here confirms,
                // kind 1 saves text, and kind 2 retries uploads.
                confirm = ChecklistItemAction(presenter, item, 0)
                composer.updateRememberedValue(confirm)
            }
            val onConfirm = confirm as (Int) -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(1330541133)
            val textChanged = composer.changedInstance(presenter) or composer.changedInstance(item)
            var textChange = composer.rememberedValue()
            if (textChanged || textChange === Composer.Empty) {
                textChange = ItemAction(presenter, 12, item)
                composer.updateRememberedValue(textChange)
            }
            val onTextChange = textChange as (Int, String) -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(1330545342)
            val saveChanged = composer.changedInstance(presenter) or composer.changedInstance(item)
            var saveText = composer.rememberedValue()
            if (saveChanged || saveText === Composer.Empty) {
                saveText = ChecklistItemAction(presenter, item, 1)
                composer.updateRememberedValue(saveText)
            }
            val onSaveText = saveText as (Int) -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(1330548127)
            val retryChanged = composer.changedInstance(presenter) or composer.changedInstance(item)
            var retryUpload = composer.rememberedValue()
            if (retryChanged || retryUpload === Composer.Empty) {
                retryUpload = ChecklistItemAction(presenter, item, 2)
                composer.updateRememberedValue(retryUpload)
            }
            val onRetryUpload = retryUpload as (Int) -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(1330550841)
            // onAction is compared with changed, which uses equality, while presenter and item use
            // changedInstance, which compares identity.
            val openChanged = composer.changedInstance(presenter) or composer.changedInstance(item) or composer.changed(onAction)
            var open = composer.rememberedValue()
            if (openChanged || open === Composer.Empty) {
                open = ItemHandler(presenter, item, onAction, 3)
                composer.updateRememberedValue(open)
            }
            val onOpen = open as () -> Unit
            composer.endReplaceGroup()

            // A changed value of 0 gives the card no change information from this caller, leaving
            // those checks to the card.
            ChecklistCard.Content(
                item, uiState, readOnly, onToggle, onPick, onConfirm, onTextChange, onSaveText, onRetryUpload, onOpen,
                composer, 0
            )
            composer.endReplaceGroup()
        }
    }
}
