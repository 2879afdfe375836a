/*
 * Acts on an AttributionViewModel. Branch 1 rewrites its uiState through AttributionUiState.copy,
 * and branch 0 or any other value calls refresh.
 */
package app.albetro.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStateAction implements Function0 {
    public final int branch;
    public final AttributionViewModel owner;

    public ResetStateAction(AttributionViewModel owner, int branch) {
        this.branch = branch;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (branch) {
            case 0:
                owner.refresh();
                return Unit.INSTANCE;
            case 1:
                G7.Z_2 uiState = owner.uiState;
                // máscara 1023: redefine só os dois últimos campos
                uiState.f(null, AttributionUiState.copy((AttributionUiState) uiState.getValue(), null, null, null, null, false, false, null, null, null, null, null, false, 1023));
                return Unit.INSTANCE;
            default:
                owner.refresh();
                return Unit.INSTANCE;
        }
    }
}
