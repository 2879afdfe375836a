/*
 * Keeps the screen state as a CalreRoState in mutableState, exposed through the G_2 wrapper state,
 * and replaces it whole with CalreRoState.copiar on every change. buscarChegada and carregarAgenda
 * launch coroutines in viewModelScope, so those are cancelled when the ViewModel is cleared.
 * setProcessando only updates the state.
 */
package brivavio;

import G7.G_2;
import G7.L_2;
import G7.Z_2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

/**
 * ViewModel da tela do portão (cross-dock).
 */
public final class BrivavioViewModel extends ViewModel {

    public boolean carregado;

    /**
     * The initial state holds six empty lists, an empty map, three false flags and two nulls.
     */
    public final Z_2 mutableState =
            L_2.b(new CalreRoState(kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.EmptyList.INSTANCE, kotlin.collections.MapsKt.emptyMap(), false, false, null, false, null));

    public final G_2 state = new G_2(mutableState);

    public final void buscarChegada(String instante, t7.c_2 subscribeCallback) {
        // Returns at once while superBusca is non-null, so a call made while it is set launches
        // nothing.
        if (((CalreRoState) mutableState.getValue()).superBusca != null) return;
        // Marca a busca em andamento no estado antes de lançar a coroutine
        mutableState.f(null, CalreRoState.copiar((CalreRoState) mutableState.getValue(), null, null, null, null, null, null, null, false, false, instante, false, null, 1535));
        // The launch comes after the state write above, so readers of state see instante before
        // the coroutine starts.
        D7.G_2.w(ViewModelKt.getViewModelScope(this), null, null, new CarregarAgendaCoroutine(this, subscribeCallback, instante, null), 3);
    }

    public final void setProcessando(boolean processando) {
        // Each call builds a new CalreRoState from the current one with processando passed in;
        // unlike buscarChegada there is no early return, so repeated calls simply overwrite.
        mutableState.f(null, CalreRoState.copiar((CalreRoState) mutableState.getValue(), null, null, null, null, null, null, null, false, false, null, processando, null, 3071));
    }

    public final void carregarAgenda() {
        // Each call launches another AgendaLoadCoroutine, even if an earlier one is still running.
        D7.G_2.w(ViewModelKt.getViewModelScope(this), null, null, new AgendaLoadCoroutine(this, null), 3);
    }
}
