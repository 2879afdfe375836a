/*
 * Resumption state for TarefaEmExecucao.loadImage. invokeSuspend stores the resumed value and
 * re-enters loadImage with null arguments and this object.
 */
package app.ai;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of TarefaEmExecucao.loadImage: keeps the context across suspension points.
 */
public final class ImageLoadContinuation extends ContinuationImpl {
    public Context context;

    public Object result;

    public int label;

    public ImageLoadContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before re-entry and the lower bits are left unchanged, e.g.
        // 1 becomes Integer.MIN_VALUE + 1.
        this.label |= Integer.MIN_VALUE;
        return TarefaEmExecucao.loadImage(null, null, this);
    }
}
