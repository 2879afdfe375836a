/*
 * Turns a stored two-argument callback and a MutableState into a no-argument action, reading the
 * state only when invoked so the latest value is used. The kind decides which pair of values is
 * read and handed to the callback.
 */
package app.approval;

import androidx.compose.runtime.MutableState;

import app.albetro.feature.marketing.ContextoDaPeca;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.albetro.ui3.MediaActionsUiState;

public final class StateActionLambda implements Function0<Unit> {
    public final int kind;
    public final Function2 callback;
    public final MutableState state;

    public StateActionLambda(Function2 callback, MutableState state, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        switch (kind) {
            case 0: {
                // Kinds 0 and 1 expect the state to hold a String; they differ only in passing
                // REJEITAR or APROVAR as the first argument.
                String value = (String) state.getValue();
                callback.invoke(ApprovalsUiState.REJEITAR, value);
                return Unit.INSTANCE;
            }
            case 1: {
                String value = (String) state.getValue();
                callback.invoke(ApprovalsUiState.APROVAR, value);
                return Unit.INSTANCE;
            }
            case 2: {
                // The state is read twice, so items and selected each come from whatever value it
                // holds at that read.
                List items = ((MediaActionsUiState) state.getValue()).getItems();
                List selected = ((MediaActionsUiState) state.getValue()).getSelected();
                callback.invoke(items, selected);
                return Unit.INSTANCE;
            }
            default: {
                // An empty selection gives null as the first argument, and a missing
                // contextoDaPeca gives a null prompt.
                Object first = kotlin.collections.CollectionsKt.firstOrNull(((MediaActionsUiState) state.getValue()).getSelected());
                ContextoDaPeca contexto = ((MediaActionsUiState) state.getValue()).contextoDaPeca;
                String prompt = contexto != null ? contexto.getPrompt() : null;
                callback.invoke(first, prompt);
                return Unit.INSTANCE;
            }
        }
    }
}
