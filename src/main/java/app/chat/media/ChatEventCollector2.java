/*
 * Turns realtime events into updates of the chat open in a PageViewModel, with caseIndex choosing
 * the handling. Case 0 reloads on approval events that name the open chat or no chat. Case 1
 * reloads on every emitted value. The default case takes a new message in the open chat that
 * carries an approvalId and drops that approval from the approvals list held in stateFlow. While
 * pageIndex is null, cases 0 and 2 do nothing. emit never suspends; it returns Unit directly.
 */
package app.chat.media;

import app.albetro.feature.chat.AiApprovalSummary;
import app.albetro.realtime.WsApprovalEvent;
import app.albetro.realtime.WsNewMessage;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.ArrayList;

public final class ChatEventCollector2 implements FlowCollector {
    public final int caseIndex;
    public final PageViewModel viewModel;

    public ChatEventCollector2(PageViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit;
        int index = this.caseIndex;
        PageViewModel pageViewModel = this.viewModel;
        switch (index) {
            case 0:
                WsApprovalEvent wsApprovalEvent = (WsApprovalEvent) value;
                // pageIndex holds the id of the open chat; null means no chat is open, so the
                // event is ignored.
                Integer pageIndex = pageViewModel.pageIndex;
                unit = Unit.INSTANCE;
                if (pageIndex != null) {
                    int currentChatId = pageIndex.intValue();
                    Integer eventChatId = wsApprovalEvent.chatId;
                    // An event without a chatId counts as relevant to whatever chat is open.
                    if (eventChatId == null || eventChatId.intValue() == currentChatId) {
                        pageViewModel.reloadLatest();
                    }
                    return unit;
                }
                return unit;
            case 1:
                pageViewModel.reloadLatest();
                return Unit.INSTANCE;
            default:
                WsNewMessage wsNewMessage = (WsNewMessage) value;
                Integer openPageIndex = pageViewModel.pageIndex;
                unit = Unit.INSTANCE;
                if (openPageIndex != null) {
                    int openChatId = openPageIndex.intValue();
                    Integer approvalId = wsNewMessage.approvalId;
                    // Messages without an approvalId leave the approvals untouched.
                    if (approvalId != null) {
                        int resolvedApprovalId = approvalId.intValue();
                        if (((int) wsNewMessage.chatId) == openChatId) {
                            E7.c0_2 stateFlow = pageViewModel.stateFlow;
                            ApprovalsUiState state = (ApprovalsUiState) stateFlow.getValue();
                            Iterable approvals = ((ApprovalsUiState) stateFlow.getValue()).approvals;
                            // A filtered copy is built instead of editing the current list.
                            // Example: approvals with ids 4, 7 and 9 and an approvalId of 7 leave
                            // 4 and 9.
                            ArrayList remaining = new ArrayList();
                            for (Object approval : approvals) {
                                if (((AiApprovalSummary) approval).getId() != resolvedApprovalId) {
                                    remaining.add(approval);
                                }
                            }
                            // The replacement state comes from ApprovalsUiState.withApprovals
                            // applied to the state read above, with the filtered list.
                            stateFlow.f(null, ApprovalsUiState.withApprovals(state, remaining));
                        }
                    }
                    return unit;
                }
                return unit;
        }
    }
}
