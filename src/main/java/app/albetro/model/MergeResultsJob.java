/*
 * A coroutine body that returns AjusteOk.mergeResults for a captured AjusteErro and results map,
 * handing both values to each new copy it creates.
 */
package app.albetro.model;

import java.util.LinkedHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MergeResultsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final /* synthetic */ AjusteErro importer;
    public final /* synthetic */ LinkedHashMap results;

    public MergeResultsJob(AjusteErro ajusteErro, LinkedHashMap linkedHashMap, Continuation continuation) {
        // Arity 2 matches invoke's (scope, continuation) pair.
        super(2, continuation);
        this.importer = ajusteErro;
        this.results = linkedHashMap;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new MergeResultsJob(this.importer, this.results, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance through create and runs it at once, so runs do
        // not share one instance.
        return ((MergeResultsJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here; otherwise mergeResults runs directly, without
        // suspending, and its value is the coroutine's result.
        ResultKt.throwOnFailure(obj);
        return AjusteOk.mergeResults(this.importer, this.results);
    }
}
