/*
 * Starts a retry of a pending send when activeState is true and the view model's current UiState
 * allows it. The state must be not busy, not blocked and ready, it must hold pendingText, and
 * currentQuery must still equal lastQuery. When all of these hold, it first writes an updated copy
 * of the state to uiState. It then launches a RetrySendTask in the view model's scope and keeps
 * the returned job in retryJob. invoke builds a fresh copy through create and runs this body
 * immediately.
 */
package app.chat.ui;

import C0.c1_2;

import J5.W3_2;

public final class RetryFailedSendSuspend
        extends k7.i_2
        implements r7.e_2 {
    public final InboxViewModel viewModel;
    public final c1_2 activeState;

    public RetryFailedSendSuspend(InboxViewModel viewModel, c1_2 activeState, i7.d_2 completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.activeState = activeState;
    }

    @Override
    public i7.d_2 create(Object value, i7.d_2 completion) {
        return new RetryFailedSendSuspend(viewModel, activeState, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        RetryFailedSendSuspend task = (RetryFailedSendSuspend) create((B7.E_2) scope, (i7.d_2) completion);
        d7.B_2 unit = d7.B_2.a;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Object invokeSuspend(Object result) {
        W3_2.b(result);
        // The Boolean is unboxed, so a null in activeState would throw here; while it is false
        // nothing else is read.
        if ((Boolean) activeState.getValue()) {
            InboxViewModel model = viewModel;
            E7.c0_2 stateFlow = model.uiState;
            InboxUiState value = (InboxUiState) stateFlow.getValue();
            // For example, busy=true or ready=false ends the method with no state write and no
            // launch.
            if (!value.busy && !value.blocked && value.ready) {
                String pendingText = value.pendingText;
                if (pendingText != null) {
                    ViewQueryKey query = model.currentQuery();
                    // Only start the task while the current query is still the loaded one.
                    if (query.equals(model.lastQuery)) {
                        // The new state is written before the launch, so the task starts after the
                        // flow already holds it.
                        stateFlow.f(null,
                                InboxUiState.copy(value, null, null, null, false, true, null, false, null, null, null, false,
                                        null, false, false, null, null, 65519));
                        // The new job reference overwrites whatever retryJob held before; this
                        // method does not touch the earlier job.
                        model.retryJob = B7.H_2.v(androidx.lifecycle.S_2.i(model), null, null,
                                new RetrySendTask(query, model, pendingText, null), 3);
                    }
                }
            }
        }
        return d7.B_2.a;
    }
}
