package app.ai;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state of TarefaEmExecucao.saveImage: keeps the context and the image bytes
 * across suspension points.
 */
public final class ImageSaveContinuation extends ContinuationImpl {
    public Context context;
    public byte[] imageBytes;
    public Object result;
    public int label;

    public ImageSaveContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resume, so saveImage can tell it from a fresh
        // call. It is re-entered with null arguments and takes its state from this object.
        this.label |= Integer.MIN_VALUE;
        return TarefaEmExecucao.saveImage(null, null, this);
    }
}
