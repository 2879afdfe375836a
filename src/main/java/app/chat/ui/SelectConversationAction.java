/*
 * Handles a tap on a conversation row. In selection mode it adds the row's id to the view model's
 * selected ids, or removes it if already there. Otherwise it clears focus, calls the keyboard
 * controller when one exists, and stores the conversation as the selected one.
 */
package app.chat.ui;

import app.albetro.feature.inbox.ServerConversation;

import java.util.LinkedHashSet;
import java.util.Set;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class SelectConversationAction implements r7.a_2 {
    public final ServerConversation conversation;
    public final C0.e0_2 uiState;
    public final SoftwareKeyboardController keyboardController;
    public final C0.e0_2 selectedConversation;
    public final InboxViewModel viewModel;
    public final androidx.compose.ui.focus.FocusManager focusManager;

    public SelectConversationAction(InboxViewModel inboxViewModel, ServerConversation serverConversation, C0.e0_2 mutableState, androidx.compose.ui.focus.FocusManager focusManager, SoftwareKeyboardController keyboardController, C0.e0_2 mutableState2) {
        this.viewModel = inboxViewModel;
        this.conversation = serverConversation;
        this.uiState = mutableState;
        this.focusManager = focusManager;
        this.keyboardController = keyboardController;
        this.selectedConversation = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Selection mode is read from the uiState passed in, while the selected ids are read from
        // and written to viewModel.state.
        boolean z3 = ((InboxUiState) this.uiState.getValue()).selectionMode;
        ServerConversation serverConversation = this.conversation;
        // In selection mode a tap toggles the conversation in the selection, otherwise it opens it
        if (z3) {
            final int id = serverConversation.getId();
            E7.c0_2 state = this.viewModel.state;
            final Set set = ((InboxUiState) state.getValue()).selectedIds;
            boolean contains = set.contains(id);
            Integer boxedId = id;
            // Example: with {3, 7} selected, tapping 7 gives {3}, and tapping 3 after that gives
            // an empty set.
            LinkedHashSet selection = contains ? kotlin.collections.SetsKt.minus(set, boxedId) : kotlin.collections.SetsKt.plus(set, boxedId);
            // The copy receives !selection.isEmpty() next to the new set, so emptying the
            // selection passes false there along with the empty set.
            state.f(null, InboxUiState.copy((InboxUiState) state.getValue(), null, null, null, false, false, null, false, null, null, null, false, null, false, !selection.isEmpty(), selection, null, 40959));
        } else {
            ((androidx.compose.ui.focus.b_2) this.focusManager).a(8, false, true);
            SoftwareKeyboardController controller = this.keyboardController;
            if (controller != null) {
                ((n1.k0_2) controller).a();
            }
            // Focus and keyboard are handled first; only then is the tapped conversation written
            // to the selected-conversation state.
            this.selectedConversation.setValue(serverConversation);
        }
        return d7.B_2.a;
    }
}
