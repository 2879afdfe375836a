/*
 * Zero-argument action that replaces the ArmazenarUiState in the view model's estado flow with a
 * copy. The copy's execucao has one boolean changed according to the variant. It reads the current
 * state, copies its Execucao through copiar$default, and stores the result through f.
 */
package zenbetix;

import E7.c0_2;
import d7.Unit;
import r7.Function0;

public final class ToggleReasonFlagAction implements Function0 {
    // 0 clears the flag on the current execution, any other value sets it.
    public final int variant;
    public final ArmazenarViewModel $tmp0_rcvr;

    public ToggleReasonFlagAction(ArmazenarViewModel armazenarViewModel, int variant) {
        this.variant = variant;
        this.$tmp0_rcvr = armazenarViewModel;
    }

    @Override // r7.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                c0_2 mutableStateFlow = this.$tmp0_rcvr.estado;
                Execucao execucao = ((ArmazenarUiState) mutableStateFlow.getValue()).execucao;
                // When there is no current execucao, the action changes nothing. getValue is read
                // twice, once for the null check and once as the base of the copy.
                if (execucao != null) {
                    // Both branches pass the same trailing integers, 319 to copiar$default and 23
                    // to copy$default. They differ only in the seventh value after execucao, which
                    // is false here and true below.
                    mutableStateFlow.f(null, ArmazenarUiState.copy$default((ArmazenarUiState) mutableStateFlow.getValue(), null, false, null, Execucao.copiar$default(execucao, null, null, null, 0.0d, false, null, false, null, 319), null, 23));
                }
                return Unit.INSTANCE;
            }
            default: {
                c0_2 mutableStateFlow = this.$tmp0_rcvr.estado;
                Execucao execucao = ((ArmazenarUiState) mutableStateFlow.getValue()).execucao;
                if (execucao != null) {
                    mutableStateFlow.f(null, ArmazenarUiState.copy$default((ArmazenarUiState) mutableStateFlow.getValue(), null, false, null, Execucao.copiar$default(execucao, null, null, null, 0.0d, false, null, true, null, 319), null, 23));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
