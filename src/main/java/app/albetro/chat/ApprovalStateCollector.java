/*
 * Reacts to values from a flow on behalf of a ChatSessionViewModel, and the kind number fixed at
 * construction decides how each value is handled. Kind 0 treats values as ApprovalEvent and calls
 * refresh when the event concerns the view model's chat. Kind 1 calls refresh for any value. Every
 * other kind treats values as NewMessageEvent and removes the resolved approval from the approvals
 * list. Every path returns Unit.INSTANCE.
 */
package app.albetro.chat;

import app.albetro.feature.chat.AiApprovalSummary;
import f7.Unit;
import G7.FlowCollector;
import k7.Continuation;
import app.realtime.ApprovalEvent;
import app.realtime.NewMessageEvent;

import java.util.ArrayList;

public final class ApprovalStateCollector implements FlowCollector {
    /**
     * Selects the branch in emit. The flow must emit the type that branch casts to, or emit throws
     * ClassCastException.
     */
    public final int kind;
    public final ChatSessionViewModel viewModel;

    public ApprovalStateCollector(ChatSessionViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        ChatSessionViewModel chatSessionViewModel = this.viewModel;
        switch (i) {
            case 0:
                ApprovalEvent approvalEvent = (ApprovalEvent) obj;
                Long chatId = chatSessionViewModel.chatId;
                // With no chat open (chatId null), approval events are ignored.
                if (chatId != null) {
                    long currentChatId = chatId.longValue();
                    Long eventChatId = approvalEvent.chatId;
                    // A null chat id on the event matches any open chat. With chat 42 open, events
                    // for chat 42 or for null refresh, but an event for chat 7 does not.
                    if (eventChatId == null || eventChatId.longValue() == currentChatId) {
                        chatSessionViewModel.refresh();
                        break;
                    }
                }
                break;
            case 1:
                chatSessionViewModel.refresh();
                break;
            default:
                NewMessageEvent newMessageEvent = (NewMessageEvent) obj;
                Long activeChatId = chatSessionViewModel.chatId;
                if (activeChatId != null) {
                    long activeChat = activeChatId.longValue();
                    Long approvalId = newMessageEvent.approvalId;
                    // A message with no approvalId leaves the list unchanged.
                    if (approvalId != null) {
                        long resolvedApprovalId = approvalId.longValue();
                        if (newMessageEvent.chatId == activeChat) {
                            G7.Z_2 state = chatSessionViewModel.state;
                            Object value = state.getValue();
                            ApprovalsUiState approvalsUiState = (ApprovalsUiState) value;
                            Object current = state.getValue();
                            Iterable<AiApprovalSummary> iterable = ((ApprovalsUiState) current).approvals;
                            ArrayList arrayList = new ArrayList();
                            for (Object item : iterable) {
                                AiApprovalSummary aiApprovalSummary = (AiApprovalSummary) item;
                                // Keeps every approval except the matching one. With ids 3, 5 and
                                // 8 and approvalId 5, the list becomes 3 and 8. An id that is not
                                // in the list keeps all items.
                                if (aiApprovalSummary.getId() != resolvedApprovalId) {
                                    arrayList.add(aiApprovalSummary);
                                }
                            }
                            // Builds the next state from the first snapshot, replacing only its
                            // approvals with the filtered list, and passes it to state.f.
                            ApprovalsUiState remaining = ApprovalsUiState.withApprovals(approvalsUiState, arrayList);
                            state.f(null, remaining);
                            break;
                        }
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
