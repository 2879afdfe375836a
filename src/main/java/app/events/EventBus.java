/*
 * In-process channel for ItemEvent values, backed by one MutableSharedFlow that both emit paths
 * write to and getEvents exposes.
 */
package app.events;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class EventBus implements EventSource {
    public final MutableSharedFlow _events;

    public EventBus() {
        BufferOverflow bufferOverflow = BufferOverflow.DROP_OLDEST;
        // With no replay, a collector sees only events sent after it subscribes. Sixteen extra
        // slots buffer slow collectors, and DROP_OLDEST discards the oldest buffered event instead
        // of suspending.
        this._events = SharedFlowKt.MutableSharedFlow(0, 16, bufferOverflow);
    }

    public final Object emitSuspend(ItemEvent itemEvent, ContinuationImpl continuation) {
        Object emit = this._events.emit(itemEvent, continuation);
        // Reports Unit once emit completes and passes the suspended marker up otherwise.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    // Non-suspending emit; when the buffer is full the oldest event is dropped.
    public final void post(ItemEvent itemEvent) {
        this._events.tryEmit(itemEvent);
    }

    @Override
    public final Flow getEvents() {
        return this._events;
    }
}
