/*
 * Coroutine body that requests the camera permission through a LauncherHolder unless the granted
 * state is already true. Each run goes through create, which builds a fresh instance sharing the
 * same launcher and state, and then invokeSuspend, which finishes without suspending.
 */
package app.permission;

import kotlinx.coroutines.CoroutineScope;

import app.pelverix.ui.ResultUtils;

import app.compose.LauncherHolder;

import C0.MutableState;

import d7.Unit;

import i7.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import k7.SuspendLambda;

import r7.Function2;

public final class CameraPermissionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LauncherHolder launcher;
    public final MutableState grantedState;

    public CameraPermissionCoroutine(LauncherHolder launcher, MutableState grantedState, Continuation continuation) {
        super(2, continuation);
        this.launcher = launcher;
        this.grantedState = grantedState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CameraPermissionCoroutine(this.launcher, this.grantedState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the work runs at once with Unit as the resume value.
        return ((CameraPermissionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Ask for the camera permission only when it has not been granted yet.
        if (!((Boolean) this.grantedState.getValue()).booleanValue()) {
            // Throws IllegalStateException from LauncherHolder if its launcher has not been set
            // yet.
            this.launcher.launch("android.permission.CAMERA");
        }
        return Unit.a;
    }
}
