/*
 * Decides which day a floating date divider shows, based on whether the list sits at its bottom.
 * The whole update is skipped while the $at flag is false. At the bottom the divider day is
 * cleared. Elsewhere the current day is kept, and the seed day is used only when no day is set
 * yet.
 */
package app.chat.media;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DateFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState<Boolean> $at;
    public final State<Boolean> $isAtBottom;
    public final MutableState<Long> $dividerDay;
    public final Long $seedDay;



    public DateFilterCoroutine(Long l, MutableState<Boolean> mutableState, State<Boolean> state, MutableState<Long> mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$seedDay = l;
        this.$at = mutableState;
        this.$isAtBottom = state;
        this.$dividerDay = mutableState2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new DateFilterCoroutine(this.$seedDay, this.$at, this.$isAtBottom, this.$dividerDay, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((DateFilterCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (!this.$at.getValue().booleanValue()) {
            return Unit.INSTANCE;
        }
        MutableState<Long> state = this.$dividerDay;
        Long day;
        // Example: away from the bottom with no current day and a seed of 19000, the divider
        // becomes 19000. A later run with a day already set keeps that day even if the seed
        // differs.
        if (this.$isAtBottom.getValue().booleanValue()) {
            day = null;
        } else {
            day = state.getValue();
            if (day == null) {
                day = this.$seedDay;
            }
        }
        // Written on every run that passes the flag check, even when the value is unchanged.
        state.setValue(day);
        return Unit.INSTANCE;
    }
}
