/*
 * Function0 bound to one DeviceViewModel and one AparelhoCadastrado. invoke passes that device's
 * id to removeDevice, and both kind branches do the same.
 */
package app.albetro.aprovacao;

import app.albetro.core.aparelho.AparelhoCadastrado;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RemoveDeviceAction implements Function0 {
    public final int kind;
    public final DeviceViewModel viewModel;
    public final AparelhoCadastrado device;

    public RemoveDeviceAction(DeviceViewModel deviceViewModel, AparelhoCadastrado aparelhoCadastrado, int kind) {
        this.kind = kind;
        this.viewModel = deviceViewModel;
        this.device = aparelhoCadastrado;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // The id is read when invoke runs, not when the action is built, so it
                    // reflects the device object at that moment.
                    long id = this.device.getId();
                    this.viewModel.removeDevice(id);
                    return Unit.INSTANCE;
                }
            default:
                {
                    long id = this.device.getId();
                    this.viewModel.removeDevice(id);
                    return Unit.INSTANCE;
                }
        }
    }
}
