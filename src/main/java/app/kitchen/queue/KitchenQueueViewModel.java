/*
 * Holds the kitchen queue screen state in a MutableStateFlow and exposes it read-only as uiState.
 * Only methods of this class write it, each copying the current value with a few fields changed.
 * reloadQueue keeps at most one load running through queueJob. The started flag lets
 * QueueStartCoroutine run the start work once. The API object is built lazily on first use.
 */
package app.kitchen.queue;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.albetro.feature.cozinha.ComandaDaFila;

import app.albetro.core.net.ApiClient;
import app.realtime.NotificationSocket;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class KitchenQueueViewModel extends ViewModel {

    /**
     * Set by QueueStartCoroutine, so its start work happens once per view model.
     */
    public boolean started;

    /**
     * Holds the most recent load, which reloadQueue cancels before launching another.
     */
    public Job queueJob;

    public final StateFlow<CozinhaUiState> uiState;

    public final kotlinx.coroutines.flow.Flow<?> ordersFlow;

    public final MutableStateFlow<CozinhaUiState> mutableUiState;
    /**
     * The KitchenApi is created on the first access to the value and reused afterwards.
     */
    public final Lazy<KitchenApi> loadJob;

    public KitchenQueueViewModel() {
        super();
        // Events from both shared flows of the notification socket are merged into one flow, so the
        // queue reacts to either source: a re-identify and a kitchen event.
        this.ordersFlow = FlowKt.merge(NotificationSocket.INSTANCE.getIdentifiedFlowView(), NotificationSocket.INSTANCE.getSharedFlowView());
        // LazyProviderFactory's kitchen case, which builds the API from ApiClient (the factory stays out).
        this.loadJob = LazyKt.lazy(() -> ApiClient.INSTANCE.criar(KitchenApi.class));

        // The initial state has an empty list and an empty set, 1 and 0L, an empty string, every
        // boolean false and every other field null.
        MutableStateFlow<CozinhaUiState> stateFlow = StateFlowKt.MutableStateFlow(
                new CozinhaUiState(
                        CollectionsKt.emptyList(),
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
                        SetsKt.emptySet(),
                        null,
                        null,
                        null,
                        "",
                        false
                )
        );
        this.mutableUiState = stateFlow;
        this.uiState = FlowKt.asStateFlow(stateFlow);
    }

    /**
     * A non-null order has its id recorded first. The state is read only after that write, so the
     * copy keeps the new id in tocadas; reading it earlier would write the old set back. Passing
     * null empties the cancel modal and leaves tocadas unchanged.
     */
    public final void setSelectedOrder(ComandaDaFila order) {
        if (order != null) {
            int id = order.getId();
            addOrderId(id);
        }
        MutableStateFlow<CozinhaUiState> mutableState = this.mutableUiState;
        CozinhaUiState currentState = mutableState.getValue();
        // Every field is kept but the notice, the order in the cancel modal and its typed reason.
        CozinhaUiState newState = currentState.copy(
                currentState.getComandas(),
                currentState.getAtivasTruncadas(),
                currentState.getProximo(),
                currentState.getPaginas(),
                currentState.getDesvioMs(),
                currentState.getCarregou(),
                currentState.getCarregando(),
                currentState.getCarregandoMais(),
                currentState.getErro(),
                currentState.getPermissoes(),
                currentState.getErroDasPermissoes(),
                currentState.getTocadas(),
                currentState.getGestoEmCurso(),
                null,
                order,
                "",
                currentState.getEnviandoCancelamento());
        mutableState.setValue(newState);
    }

    public final void reloadQueue() {
        // Cancels the running load before starting a new one.
        Job job = this.queueJob;
        if (job != null) {
            job.cancel(null);
        }
        // The load runs in viewModelScope, so it ends with the view model. Cancelling the old job
        // does not wait for it to finish.
        this.queueJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> new KitchenQueueLoader(this).load(c));
    }

    /**
     * An id already in tocadas leaves the state untouched, so duplicates never cause a write. For
     * example, tocadas {4} with id 4 writes nothing, while id 9 makes it {4, 9}.
     */
    public final void addOrderId(int cell_id) {
        MutableStateFlow<CozinhaUiState> state = this.mutableUiState;
        CozinhaUiState current = state.getValue();

        if (!current.getTocadas().contains(cell_id)) {
            Integer boxedId = cell_id;
            // Only tocadas changes. Every other field is kept.
            CozinhaUiState updated = current.copy(
                current.getComandas(),
                current.getAtivasTruncadas(),
                current.getProximo(),
                current.getPaginas(),
                current.getDesvioMs(),
                current.getCarregou(),
                current.getCarregando(),
                current.getCarregandoMais(),
                current.getErro(),
                current.getPermissoes(),
                current.getErroDasPermissoes(),
                SetsKt.plus(current.getTocadas(), boxedId),
                current.getGestoEmCurso(),
                current.getAviso(),
                current.getCancelando(),
                current.getMotivo(),
                current.getEnviandoCancelamento());
            state.setValue(updated);
        }
    }
}
