package k7;

import kotlin.coroutines.Continuation;

/**
 * Stands for kotlin.coroutines.jvm.internal.ContinuationImpl (under a second generated name: the state of a suspend function while
 * it waits); it extends the real one.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements i7.Continuation<Object> {

    public ContinuationImpl(Continuation completion) {
        super(completion);
    }

    @Override
    public abstract Object invokeSuspend(Object result);
}
