/*
 * Holds the preparation queue screen's state as a QueueUiState in queueState, wrapped as
 * queueStateFlow. Each change copies the current value with copy$default and writes it back
 * through f. The class also merges the two NotificationSocket flows into ticketEvents and gets the
 * QueueApi from apiLazy when needed. InitQueueCoroutine drives started, and restartPolling drives
 * refreshJob.
 */
package app.ui.queue;

import D7.D0_2;
import D7.u0;

import kotlinx.coroutines.flow.MutableSharedFlow;
import G7.G_2;
import G7.L_2;
import G7.Z_2;

import L5.B4_2;

import androidx.lifecycle.T_2;
import androidx.lifecycle.ViewModel;

import app.albetro.feature.preparo.ComandaDaFila;

import app.realtime.ModuleProvider;
import app.realtime.NotificationSocket;
import app.realtime.PreparationBoardEvent;

import kotlin.collections.SetsKt;

public final class QueueViewModel extends ViewModel {
    public final f7.p_2 apiLazy;
    public D0_2 refreshJob;
    public PreparationBoardEvent soundPlayer;
    public final kotlinx.coroutines.flow.Flow ticketEvents;
    public final Z_2 queueState;
    public final G_2 queueStateFlow;
    public boolean started;

    public QueueViewModel() {
        // Merges the realtime socket flows into one buffered flow.
        MutableSharedFlow inboxView = NotificationSocket.events;
        kotlinx.coroutines.flow.Flow[] flows = {kotlinx.coroutines.flow.FlowKt.asSharedFlow(inboxView), NotificationSocket.updates};
        int i = kotlinx.coroutines.flow.FlowKt.getDEFAULT_CONCURRENCY();
        Iterable merged = kotlin.collections.ArraysKt.asIterable(flows);
        this.ticketEvents = new H7.q_2(merged, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, -2, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.apiLazy = B4_2.c(new ModuleProvider(5));
        this.queueState = L_2.b(new QueueUiState(kotlin.collections.EmptyList.INSTANCE, false, null, 1, 0L, false, false, false, null, null, null, kotlin.collections.EmptySet.INSTANCE, null, null, null, "", false, new CycleCountUiState("Fila de preparo", "Ticket")));
        this.queueStateFlow = new G_2(this.queueState);
    }

    /**
     * Every call reads apiLazy.getValue() and casts it, so all callers share whatever that holder
     * returns.
     */
    public static final QueueApi api(QueueViewModel queueViewModel) {
        return (QueueApi) queueViewModel.apiLazy.getValue();
    }

    public final void addTicket(ComandaDaFila ticket) {
        if (ticket != null) {
            addTicketId(ticket.getId());
        }
        // addTicketId may already have written a new state, so reading the value only at this
        // point keeps the id it added; a null ticket skips that step but still rewrites the state
        // with null.
        Z_2 mutableStateFlow = this.queueState;
        QueueUiState a = QueueUiState.copy$default((QueueUiState) mutableStateFlow.getValue(), null, false, null, 0, 0L, false, false, false, null, null, null, null, null, null, ticket, "", false, null, 204799);
        mutableStateFlow.f(null, a);
    }

    // Cancels the running refresh job, if any, and starts a new one.
    public final void restartPolling() {
        u0 job = this.refreshJob;
        if (job != null) {
            job.c(null);
        }
        this.refreshJob = D7.G_2.w(T_2.i(this), null, null, new AjusteErro(this, null), 3);
    }

    public final void addTicketId(long id) {
        Z_2 mutableStateFlow = this.queueState;
        QueueUiState state = (QueueUiState) mutableStateFlow.getValue();
        // Duplicates leave the state untouched: with ids {7}, adding 7 writes nothing, while
        // adding 9 writes a copy holding {7, 9}. SetsKt.plus builds a new set, so the old state's
        // set is not modified.
        if (!state.ticketIds.contains(id)) {
            Long boxedId = id;
            QueueUiState a = QueueUiState.copy$default(state, null, false, null, 0, 0L, false, false, false, null, null, null, SetsKt.plus(state.ticketIds, boxedId), null, null, null, null, false, null, 260095);
            mutableStateFlow.f(null, a);
        }
    }
}
