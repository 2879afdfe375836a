/*
 * Click handler for one conversation row, with two behaviours chosen by the inbox's selection
 * mode. Outside selection mode it clears focus, calls a() on the keyboard controller if there is
 * one, and stores the conversation in selected. In selection mode it adds the conversation's id to
 * the selected ids or removes it, and writes a new state back to the view model.
 */
package inbox;

import app.albetro.feature.inbox.ServerConversation;

import java.util.LinkedHashSet;
import java.util.Set;

import C0.e0_2;

import G7.Z_2;

import androidx.compose.ui.focus.FocusManager;

import f7.Unit;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import n1.j0_2;

import t7.Function0;

public final class ToggleSelectionAction implements Function0 {

    public final e0_2 selected;
    public final InboxViewModel viewModel;
    public final ServerConversation conversation;
    public final e0_2 selectionState;
    public final FocusManager focusRequester;
    public final SoftwareKeyboardController onDone;

    public ToggleSelectionAction(InboxViewModel viewModel, ServerConversation conversation, e0_2 selectionState, FocusManager focusRequester, SoftwareKeyboardController onDone, e0_2 selected) {
        this.viewModel = viewModel;
        this.conversation = conversation;
        this.selectionState = selectionState;
        this.focusRequester = focusRequester;
        this.onDone = onDone;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        // The mode is read from selectionState, while the ids below are read from the view model's
        // stateFlow.
        boolean inSelectionMode = ((InboxState) selectionState.getValue()).selectionMode;
        ServerConversation conversation = this.conversation;
        if (!inSelectionMode) {
            focusRequester.clearFocus(false);
            SoftwareKeyboardController onDone = this.onDone;
            // onDone may be null; then only the focus is cleared before the conversation is
            // stored.
            if (onDone != null) {
                ((j0_2) onDone).a();
            }
            selected.setValue(conversation);
        } else {
            long id = conversation.getId();
            Z_2 stateFlow = viewModel.stateFlow;
            Set selectedIds = ((InboxState) stateFlow.getValue()).selectedIds;
            boolean contains = selectedIds.contains(id);
            Long boxedId = id;
            // Example: selected ids {5, 8}; clicking 8 gives {5} and clicking 3 gives {5, 8, 3}.
            // The mode flag written back is true only while the new set is non-empty, so removing
            // the last id leaves selection mode.
            LinkedHashSet set = contains ? kotlin.collections.SetsKt.minus(selectedIds, boxedId) : kotlin.collections.SetsKt.plus(selectedIds, boxedId);
            // only the selection mode flag and the selected ids change
            stateFlow.f(null, InboxState.copy$default((InboxState) stateFlow.getValue(), null, null, null, false, false, null, false, null, null, null, false, null, false, !set.isEmpty(), set, null, 40959));
        }
        return Unit.a;
    }
}
