package m7;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Stands for kotlin.coroutines.jvm.internal.SuspendLambda (a suspend lambda's base, under a second generated name). It extends the
 * real ContinuationImpl, as SuspendLambda does, so real coroutine builders run it (through create());
 * it leaves out SuspendLambda's FunctionBase&lt;Object&gt;, which would clash with the raw function
 * types the code implements beside it. create() with the real Continuation hands on to the create()
 * typed over k7.Continuation that the code overrides.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl implements k7.Continuation<Object> {
    private final int arity;

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    public SuspendLambda(int arity) {
        this(arity, null);
    }

    public int getArity() {
        return arity;
    }

    @Override
    public abstract Object invokeSuspend(Object result);

    public k7.Continuation<Unit> create(Object value, k7.Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation completion) {
        return create(B7.H_2.adapt(value), k7.Continuation.of(completion));
    }
}
