/*
 * Suspend lambda of arity 2 that runs InventoryComposables.parseProductImport on a captured CSV
 * parse result and map, returning that value as the coroutine result without suspending. create
 * copies both captured values into a fresh instance bound to the given continuation. invoke runs
 * that copy, so each call starts from new state.
 */
package app.albetro.ui6;

import app.pelverix.ui.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;

public final class MapSuspendLambda extends SuspendLambda implements Function2 {
    public final CsvParseResult csv;
    public final LinkedHashMap map;

    public MapSuspendLambda(CsvParseResult csvParseResult, LinkedHashMap linkedHashMap, Continuation continuation) {
        super(2, continuation);
        this.csv = csvParseResult;
        this.map = linkedHashMap;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MapSuspendLambda(this.csv, this.map, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuationArg) {
        // The first argument must be a CoroutineScope or the cast throws; Unit.INSTANCE is passed
        // as the starting result.
        return ((MapSuspendLambda) create((CoroutineScope) obj, (Continuation) continuationArg)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The incoming result goes through throwOnFailure before parsing starts.
        ResultUtils.throwOnFailure(obj);
        return InventoryComposables.parseProductImport(this.csv, this.map);
    }
}
