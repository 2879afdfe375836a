package app.kitchen.queue;

import B7.F0_2;
import B7.H_2;
import B7.w0;

import E7.J_2;
import E7.O_2;
import E7.c0_2;

import J5.V3_2;

import androidx.lifecycle.S_2;
import androidx.lifecycle.X_2;

import app.albetro.feature.cozinha.ComandaDaFila;

import app.albetro.aprovacao.LazyProviderFactory;

import app.albetro.realtime.NotificationHub;

import e7.I_2;

/**
 * Kitchen queue screen state. Changes are made only by pushing copies of the current
 * CozinhaUiState into mutableUiState, and uiState is the read-only view of it.
 */
public final class KitchenQueueViewModel extends X_2 {

    /**
     * Set once by QueueStartCoroutine, so loading permissions, loading the queue and observing it
     * each begin only once.
     */
    public boolean started;

    public F0_2 queueJob;

    public final J_2 uiState;

    public final E7.e_2 ordersFlow;

    public final c0_2 mutableUiState;
    public final d7.p_2 loadJob;

    public KitchenQueueViewModel() {
        super();
        F7.q_2 merged;
        // Events from both shared hubs are merged into one flow, so the queue reacts to either
        // source.
        E7.e_2[] flows = {NotificationHub.identifiedEventsShared, NotificationHub.kitchenEventsShared};
        int concurrency = E7.t_2.a;
        int index = 0;
        e7.n_2 flowSources = new e7.n_2(index, flows);
        merged = new F7.q_2(flowSources, i7.j_2.Y, -2, D7.a_2.SUSPEND);
        this.ordersFlow = merged;
        this.loadJob = V3_2.c(new LazyProviderFactory(13));

        c0_2 stateFlow = O_2.b(
                new CozinhaUiState(
                        e7.x_2.Y,
                        false,
                        null,
                        1,
                        0L,
                        false,
                        false,
                        false,
                        null,
                        null,
                        null,
                        e7.z_2.Y,
                        null,
                        null,
                        null,
                        "",
                        false
                )
        );
        this.mutableUiState = stateFlow;
        this.uiState = new J_2(stateFlow);
    }

    /**
     * A non-null order first records its id as touched. Passing null writes a null selection.
     */
    public final void setSelectedOrder(ComandaDaFila order) {
        if (order != null) {
            int id = order.getId();
            addOrderId(id);
        }
        c0_2 mutableState = this.mutableUiState;
        CozinhaUiState currentState = (CozinhaUiState) mutableState.getValue();
        // In the mask, set bits keep the current field. 73727 leaves only bits 13 to 15 clear, so
        // the null before order, order itself and "" are written.
        CozinhaUiState newState = CozinhaUiState.copy(
                currentState,
                null,
                false,
                null,
                0,
                0L,
                false,
                false,
                false,
                null,
                null,
                null,
                null,
                null,
                null,
                order,
                "",
                false,
                73727
        );
        mutableState.f(null, newState);
    }

    public final void reloadQueue() {
        // Cancels the running load before starting a new one.
        w0 job = this.queueJob;
        if (job != null) {
            job.c(null);
        }
        // The handle is stored so that the next reload can cancel this job.
        this.queueJob = H_2.v(S_2.i(this), null, null, new KitchenQueueLoader(this, null), 3);
    }

    public final void addOrderId(int cell_id) {
        c0_2 state = this.mutableUiState;
        CozinhaUiState current = (CozinhaUiState) state.getValue();

        // Ids already in tocadas are skipped, so a repeat emits no new state.
        if (!current.tocadas.contains(cell_id)) {
            Integer boxedId = cell_id;
            // 129023 leaves only bit 11 clear, so only tocadas changes. Every other field is kept.
            CozinhaUiState updated = CozinhaUiState.copy(
                    current,
                    null,
                    false,
                    null,
                    0,
                    0L,
                    false,
                    false,
                    false,
                    null,
                    null,
                    null,
                    I_2.e(current.tocadas, boxedId),
                    null,
                    null,
                    null,
                    null,
                    false,
                    129023
            );
            state.f(null, updated);
        }
    }
}
