/*
 * Copies value into state when the state's text is empty, as a coroutine body that finishes
 * without suspending: invoke builds a fresh job through create and runs invokeSuspend at once with
 * Unit.
 */
package app.albetro.ui3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FillIfBlankJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String value;
    public final C0.e0_2 state;

    public FillIfBlankJob(String value, C0.e0_2 state, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.state = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FillIfBlankJob(value, state, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // create ignores its first argument and hands this job's value and state to the new one,
        // so both jobs share the same state object.
        FillIfBlankJob j = (FillIfBlankJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit u = Unit.INSTANCE;
        j.invokeSuspend(u);
        return u;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The Unit passed from invoke is not a failure, so on that path this returns normally.
        ResultKt.throwOnFailure(result);
        // Text already in state is never overwritten. value is used only when non-null and
        // kotlin.text.StringsKt.isBlank(value) is false. A null held by state throws NullPointerException at length().
        if (((String) state.getValue()).length() == 0 && value != null && !kotlin.text.StringsKt.isBlank(value)) {
            // Worked cases: state "" with value "abc" becomes "abc"; state "" with value "  "
            // stays ""; state "x" stays "x" whatever value holds.
            state.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
