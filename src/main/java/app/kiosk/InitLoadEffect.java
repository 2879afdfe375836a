/*
 * Suspend block that starts device registration on the captured DeviceRegistrationViewModel,
 * guarded by that view model's started flag. create rebuilds it around a new continuation, and
 * invoke runs the body at once.
 */
package app.kiosk;

import L5.C4_2;

public final class InitLoadEffect extends m7.i_2 implements t7.e_2 {
    public final DeviceRegistrationViewModel $onPerforme;

    public InitLoadEffect(DeviceRegistrationViewModel deviceRegistrationViewModel, k7.d_2 continuation) {
        this.$onPerforme = deviceRegistrationViewModel;
        super(2, continuation);
    }

    @Override
    public final k7.d_2 create(Object obj, k7.d_2 continuation) {
        return new InitLoadEffect(this.$onPerforme, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        InitLoadEffect effect = (InitLoadEffect) create((D7.D_2) coroutineScope, (k7.d_2) continuation);
        f7.B_2 unit = f7.B_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        C4_2.c(obj);
        // started is set before registerDevice is called. A later run on the same view model skips
        // the call while the flag stays true, and so does a run triggered from inside
        // registerDevice.
        if (!this.$onPerforme.started) {
            this.$onPerforme.started = true;
            this.$onPerforme.registerDevice();
        }
        return f7.B_2.a;
    }

}
