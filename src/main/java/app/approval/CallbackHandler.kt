/*
 * Dispatches on kind to one of six two-argument callbacks, casting both arguments and the target
 * to the types the chosen branch expects. Kind 0 checks the cycle-count state and submits a
 * variance decision. Kind 1 writes a float state, kind 2 applies a drag delta, kind 3 starts a
 * password change, and kind 4 forwards to another function. Any other kind sets a template value.
 * A kind paired with the wrong target or argument types fails at the first cast.
 */
package app.approval

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.lifecycle.viewModelScope
import app.albetro.feature.wmscyclecounts.WmsCycleCount
import app.albetro.feature.wmscyclecounts.WmsVarianceApproval
import app.albetro.ui5.DealEditorState
import app.inventory.AdjustDoor
import profile.ProfileViewModel
import app.screens.storefront.TemplateEditorViewModel
import kotlinx.coroutines.launch

class CallbackHandler(
    val kind: Int,
    val target: Any?,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                val decision = p1 as ApprovalDecision
                val note = p2 as String
                val vm = target as CycleCountViewModel
                val currentState = vm.uiState.value
                // Each guard returns without any change unless a count is open, the balance door
                // is ABERTA, an approval is awaiting and no decision is in flight.
                if (!currentState.hasOpenCount) return
                if (currentState.balanceDoorState != AdjustDoor.ABERTA) return
                if (currentState.approval !is AwaitingApprovalState) return
                if (currentState.isDeciding) return

                // The safe cast repeats the is-check to get a typed value, and a null count also
                // ends the call.
                val awaiting = currentState.approval as? AwaitingApprovalState ?: return
                val approval: WmsVarianceApproval = awaiting.approval
                val count: WmsCycleCount = currentState.count ?: return

                // Optimistic disable
                vm.uiState.value = currentState.copy(isDeciding = true, errorMessage = null)

                // isDeciding is set before the launch, so a second call made before the coroutine
                // runs returns at the isDeciding guard.
                vm.viewModelScope.launch {
                    vm.submitDecision(approval, decision, note, count)
                }
            }
            1 -> {
                (target as MutableFloatState).floatValue = p1 as Float
            }
            2 -> {
                val change = p1 as PointerInputChange
                val dragAmount = p2 as Offset
                // Consuming the change keeps other pointer handlers from acting on the same drag
                // event.
                change.consume()
                val dealEditor = target as DealEditorState
                // The offsets accumulate per event, so offsetX 10 and a drag x of 3 give 13.
                dealEditor.offsetX.value = dealEditor.offsetX.value + dragAmount.x
                dealEditor.offsetY.value = dealEditor.offsetY.value + dragAmount.y
            }
            3 -> {
                val oldPassword = p1 as String?
                val newPassword = p2 as String
                val vm = target as ProfileViewModel
                val state = vm.uiState.value
                // Input is only stored and submitted when no change is in progress. The old
                // password may be null.
                if (!state.isChangingPassword) {
                    vm.pendingInput = oldPassword to newPassword
                    vm.submitForm()
                }
            }
            4 -> {
                // Both arguments are passed on unchanged to the target function.
                val photos = p1 as List<*>
                val message = p2 as String?
                @Suppress("UNCHECKED_CAST")
                (target as Function2<Any?, Any?, Any?>).invoke(photos, message)
            }
            else -> {
                // The value (p2) is passed first and the key second.
                val key = p1 as String
                (target as TemplateEditorViewModel).setCustomValue(
                    p2,
                    key,
                )
            }
        }
    }
}
