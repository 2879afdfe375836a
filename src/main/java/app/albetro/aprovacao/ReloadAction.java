/*
 * Function0 that calls clearState on its DeviceViewModel. Both branches of invoke do the same
 * thing, so kind does not change the outcome.
 */
package app.albetro.aprovacao;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadAction implements Function0 {
    public final int kind;
    public final DeviceViewModel viewModel;

    public ReloadAction(DeviceViewModel deviceViewModel, int kind) {
        this.kind = kind;
        this.viewModel = deviceViewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.viewModel.clearState();
                return Unit.INSTANCE;
            default:
                this.viewModel.clearState();
                return Unit.INSTANCE;
        }
    }
}
