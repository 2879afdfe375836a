/*
 * No-argument callback bound to a ConfigViewModel: kind 0 writes a copy of the current
 * SyteNoUiState, built by SyteNoUiState.copy, back into uiState, and every other kind calls
 * loadConfig on the owner. Each path returns Unit.
 */
package app.syteno;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/** Callbacks da recuperação de carrinhos, escolhidos por [kind]. */
public final class CartActionCallback implements Function0<Object> {

    public final int kind;

    public final ConfigViewModel owner;

    public CartActionCallback(ConfigViewModel owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The flow's current value is read and its copy written back through f.
                E7.c0_2 mutableStateFlow = owner.uiState;
                mutableStateFlow.f(null, SyteNoUiState.copy((SyteNoUiState) mutableStateFlow.getValue(), null, null, false, null, null, null, 31));
                return Unit.INSTANCE;
            }
            case 1:
                owner.loadConfig();
                return Unit.INSTANCE;
            case 2:
                owner.loadConfig();
                return Unit.INSTANCE;
            default:
                owner.loadConfig();
                return Unit.INSTANCE;
        }
    }
}
