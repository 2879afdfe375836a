/*
 * Builds the card for one checklist row of a lazy list by taking the item at the given index and
 * wiring it to its action callbacks. Most callbacks are remembered per view model and item, so
 * recomposition reuses them. The photo action is keyed on the launcher and the target state, and
 * the completion action is also keyed on the finish callback. All callbacks are passed to the card
 * composable in a fixed positional order, together with the current UI state and the loading flag.
 */
package app.checklist.ui

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import app.ui.state.ProposalResetStateAction
import app.albetro.feature.orders.ChecklistDoPedidoItem
import checklistitem.ChecklistItemCard
import actions.ActionLambda
import kotlin.jvm.internal.Ref

@Composable
fun LazyItemScope.ChecklistItemContent(
    items: List<ChecklistDoPedidoItem>,
    isLoading: Boolean,
    photoTarget: MutableState<ChecklistDoPedidoItem?>,
    cameraLauncher: ManagedActivityResultLauncher<Uri, Boolean>,
    viewModel: ChecklistDoPedidoViewModel,
    onFinish: () -> Unit,
    uiState: State<ChecklistDoPedidoUiState>,
    itemRef: Ref.ObjectRef<*>,
    index: Int
) {
    // The index must lie within items, or this throws.
    val item = items[index]
    // Reading uiState.value here subscribes this composable to the state, so it recomposes
    // whenever the UI state changes.
    val state = uiState.value
    // Not remembered: it reads a captured var
    val onItemRef = ItemRefAction(itemRef, 0, item)
    val onTakePhotos = remember(photoTarget, item, cameraLauncher) {
        TakePhotoAction(item, cameraLauncher, photoTarget)
    }
    val onConfirm = remember(viewModel, item) {
        ChecklistDoPedidoScreenAction(viewModel, item)
    }
    val onTextChange = remember(viewModel, item) {
        ProposalResetStateAction(viewModel, 12, item)
    }
    val onSaveText = remember(viewModel, item) {
        ChecklistDoPedidoScreenAction3(viewModel, item)
    }
    val onRetryUploads = remember(viewModel, item) {
        ChecklistDoPedidoScreenAction14(viewModel, item)
    }
    val onComplete = remember(viewModel, item, onFinish) {
        ActionLambda(viewModel, item, onFinish, 2)
    }
    // Arguments are positional, so their order must match the card's parameter order. Swapping two
    // callbacks of the same type would still compile but bind the wrong action.
    ChecklistItemCard(
        item,
        state,
        isLoading,
        onItemRef,
        onTakePhotos,
        onConfirm,
        onTextChange,
        onSaveText,
        onRetryUploads,
        onComplete
    )
}
