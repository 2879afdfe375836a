/*
 * Coroutine body that hands the camera permission name to a launcher when the observed permission
 * state reads false. create builds a fresh copy bound to the given continuation. invoke runs that
 * copy's body once and returns Unit.
 */
package app.ponto;

import app.pelverix.ui.ResultUtils;

import java.time.format.DateTimeFormatter;

public final class CameraPermissionRequest extends k7.SuspendLambda implements r7.Function2 {
    public final g.h_2 $permissionLauncher;
    public final C0.e0_2 $cameraPermission$delegate;

    public CameraPermissionRequest(g.h_2 launcher, C0.e0_2 cameraPermission, i7.Continuation continuation) {
        super(2, continuation);
        this.$permissionLauncher = launcher;
        this.$cameraPermission$delegate = cameraPermission;
    }

    @Override
    public final i7.Continuation create(Object obj, i7.Continuation continuation) {
        return new CameraPermissionRequest(this.$permissionLauncher, this.$cameraPermission$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CameraPermissionRequest request = (CameraPermissionRequest) create((B7.E_2) scope, (i7.Continuation) continuation);
        d7.Unit unit = d7.Unit.INSTANCE;
        request.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before the permission state is read.
        ResultUtils.throwOnFailure(result);
        DateTimeFormatter dateTimeFormatter = PontoScreensKt.timeFormatter;
        // Ask for the camera permission only when it has not been granted yet.
        if (!((Boolean) this.$cameraPermission$delegate.getValue()).booleanValue()) {
            // The string is the standard Android camera permission name. It reaches the launcher
            // only when getValue on the delegate returned false.
            this.$permissionLauncher.d("android.permission.CAMERA");
        }
        return d7.Unit.INSTANCE;
    }
}
