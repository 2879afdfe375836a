/*
 * Holds the state of the after-sale inbox screen and starts its network work. All screen data
 * lives in one PosVendaUiState held by uiState, and each change copies that state and hands it
 * back. performAction and updateDetail act only while a gesture is present. loadInbox replaces any
 * earlier load job, and LoadInboxContinuation calls it once.
 */
package app.albetro.posvenda;

import B7.F0_2;
import B7.H_2;
import B7.w0;

import E7.J_2;
import E7.O_2;
import E7.c0_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.albetro.feature.posvenda.AcaoNoEvento;

import d7.Pair;

import e7.D_2;

import r7.Function1;

import kotlin.text.StringsKt;

public final class PosVendaInboxViewModel extends ViewModel {
    /**
     * Maps each action code that performAction handles to a Portuguese message for that outcome.
     */
    public static final Object ACTIONS = D_2.f(new Pair("approve", "Aprovado — o ERP executa em seguida"), new Pair("reject", "Rejeitado"), new Pair("mark_refunded", "Marcado como reembolsado"));
    /**
     * Set by LoadInboxContinuation, so the first load happens only once for this view model.
     */
    public boolean loadStarted;
    public F0_2 loadJob;
    /**
     * Starts with the TODAS tab, an empty text field and nulls in the other slots.
     */
    public final c0_2 uiState = O_2.b(new PosVendaUiState(null, null, SummaryTab.TODAS, false, "", false, null, null, null, null));
    public final J_2 uiStateFlow = new J_2(this.uiState);

    /**
     * Returns without doing anything if there is no gesture, if its line has no routing event id,
     * or if the gesture is already marked enviando.
     */
    public final void performAction(String acao) {
        GestoNoEvento copy$default;
        AcaoNoEvento acaoNoEvento;
        c0_2 mutableStateFlow = this.uiState;
        GestoNoEvento gestoNoEvento2 = ((PosVendaUiState) mutableStateFlow.getValue()).gesture;
        if (gestoNoEvento2 == null) {
            return;
        }
        Long routingEventId = gestoNoEvento2.linha.getRoutingEventId();
        if (routingEventId == null) {
            return;
        }
        long jLongValue = routingEventId.longValue();
        if (gestoNoEvento2.enviando) {
            return;
        }
        // The request depends on the action code. reject sends the trimmed reason, or null if
        // nothing is left after trimming. mark_refunded sends the gesture's metodo. Any other
        // code, such as approve, sends neither.
        if (acao.equals("reject")) {
            // A reason that is empty after trim is sent as null instead of an empty string.
            String string = StringsKt.trim(gestoNoEvento2.motivo).toString();
            acaoNoEvento = new AcaoNoEvento(acao, string.length() == 0 ? null : string, null, 4, null);
        } else if (acao.equals("mark_refunded")) {
            acaoNoEvento = new AcaoNoEvento(acao, null, gestoNoEvento2.metodo, 2, null);
        } else {
            acaoNoEvento = new AcaoNoEvento(acao, null, null, 6, null);
        }
        PosVendaUiState posVendaUiState2 = (PosVendaUiState) mutableStateFlow.getValue();
        // The state is replaced before the request starts. The new state holds a gesture copy
        // built with true in its flag argument.
        copy$default = GestoNoEvento.copy(gestoNoEvento2, null, null, false, true, null, 15);
        PosVendaUiState posVendaUiStateA = PosVendaUiState.copy(posVendaUiState2, null, null, null, false, null, false, null, null, copy$default, null, 767);
        mutableStateFlow.getClass();
        mutableStateFlow.f(null, posVendaUiStateA);
        // RegistrarDecisaoPosVenda receives the event id, the built request, the action code and
        // the gesture as it was before the copy.
        H_2.v(ViewModelKt.i(this), null, null, new RegistrarDecisaoPosVenda(this, jLongValue, acaoNoEvento, acao, gestoNoEvento2, null), 3);
    }

    /**
     * Passes the current gesture through the caller's function and stores a copy of the result. If
     * there is no gesture, nothing happens.
     */
    public final void updateDetail(Function1 update) {
        c0_2 mutableStateFlow = this.uiState;
        GestoNoEvento gestoNoEvento = ((PosVendaUiState) mutableStateFlow.getValue()).gesture;
        if (gestoNoEvento == null) {
            return;
        }
        PosVendaUiState posVendaUiState2 = (PosVendaUiState) mutableStateFlow.getValue();
        GestoNoEvento gestoNoEvento2 = (GestoNoEvento) update.invoke(gestoNoEvento);
        PosVendaUiState posVendaUiStateA = PosVendaUiState.copy(posVendaUiState2, null, null, null, false, null, false, null, null, GestoNoEvento.copy(gestoNoEvento2, null, null, false, false, null, 31), null, 767);
        mutableStateFlow.getClass();
        mutableStateFlow.f(null, posVendaUiStateA);
    }

    public final void clearFeedback() {
        c0_2 mutableStateFlow = this.uiState;
        GestoNoEvento gestoNoEvento = ((PosVendaUiState) mutableStateFlow.getValue()).gesture;
        // While a gesture is marked enviando, the state is left unchanged.
        if (gestoNoEvento == null || !gestoNoEvento.enviando) {
            PosVendaUiState posVendaUiState = (PosVendaUiState) mutableStateFlow.getValue();
            PosVendaUiState posVendaUiStateA = PosVendaUiState.copy(posVendaUiState, null, null, null, false, null, false, null, null, null, null, 639);
            mutableStateFlow.getClass();
            mutableStateFlow.f(null, posVendaUiStateA);
        }
    }

    /**
     * Reads the current state first, so CarregarPosVenda works from the filters as they are at the
     * time of the call.
     */
    public final void loadInbox() {
        PosVendaUiState posVendaUiState = (PosVendaUiState) this.uiState.getValue();
        // An earlier job, if there is one, gets c(null) before a new one is started and stored.
        // Only the latest job stays referenced in loadJob.
        w0 job = this.loadJob;
        if (job != null) {
            job.c(null);
        }
        this.loadJob = H_2.v(ViewModelKt.i(this), null, null, new CarregarPosVenda(this, posVendaUiState, null), 3);
    }
}
