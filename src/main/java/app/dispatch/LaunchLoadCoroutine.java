/*
 * Coroutine body that hands a LoadManifestDetailJob for one manifest id to H_2.v, with S_2.i of a
 * ManifestDetailViewModel as the first argument. It captures the view model and the id; create
 * copies both into a new instance, and invoke runs that copy's invokeSuspend at once.
 */
package app.dispatch;

import B7.E_2;
import B7.H_2;

import J5.W3_2;

import androidx.lifecycle.S_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LaunchLoadCoroutine extends SuspendLambda implements Function2 {
    /**
     * The id passed unchanged to every LoadManifestDetailJob this instance or its copies build.
     */
    public final int $manifestId;
    public final ManifestDetailViewModel this$0;

    public LaunchLoadCoroutine(ManifestDetailViewModel manifestDetailViewModel, int manifestId, Continuation continuation) {
        super(2, continuation);
        this.this$0 = manifestDetailViewModel;
        this.$manifestId = manifestId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new LaunchLoadCoroutine(this.this$0, this.$manifestId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LaunchLoadCoroutine launchLoadCoroutine = (LaunchLoadCoroutine) create((E_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        launchLoadCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        W3_2.b(obj);
        ManifestDetailViewModel manifestDetailViewModel = this.this$0;
        // The job gets the view model, the captured id and null, so the detail requested is the id
        // fixed at construction.
        H_2.v(S_2.i(manifestDetailViewModel), null, null, new LoadManifestDetailJob(manifestDetailViewModel, this.$manifestId, null), 3);
        return Unit.INSTANCE;
    }
}
