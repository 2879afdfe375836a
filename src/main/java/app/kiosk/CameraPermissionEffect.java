/*
 * Runs as a two-argument suspend block that asks for camera access. When the cameraGranted state
 * holds false, it hands the CAMERA permission string to the stored requester; when the state holds
 * true, it does nothing. create copies both captured objects into a fresh instance for each run.
 */
package app.kiosk;

import L5.C4_2;

import java.time.format.DateTimeFormatter;

public final class CameraPermissionEffect extends m7.i_2 implements t7.e_2 {
    public final g.h_2 permissionRequester;
    public final C0.e0_2 $cameraGranted$delegate;

    public CameraPermissionEffect(g.h_2 launcher, C0.e0_2 mutableState, k7.d_2 continuation) {
        this.permissionRequester = launcher;
        this.$cameraGranted$delegate = mutableState;
        super(2, continuation);
    }

    @Override
    public final k7.d_2 create(Object obj, k7.d_2 continuation) {
        return new CameraPermissionEffect(this.permissionRequester, this.$cameraGranted$delegate, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh copy through create and runs its body at once with Unit, then returns
        // Unit whatever the body gives back.
        CameraPermissionEffect effect = (CameraPermissionEffect) create((D7.D_2) coroutineScope, (k7.d_2) continuation);
        f7.B_2 unit = f7.B_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

        C4_2.c(obj);
        DateTimeFormatter formatter = QuiosqueScreens.formatter;
        // The stored value is unboxed to a Boolean, so a null in the state would throw a
        // NullPointerException here.
        if (!(Boolean) this.$cameraGranted$delegate.getValue()) {
            this.permissionRequester.c("android.permission.CAMERA");
        }
        return f7.B_2.a;
    }

}
