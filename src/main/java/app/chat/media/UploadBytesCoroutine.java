/*
 * Coroutine body that passes a byte array, a file name and a mime type to a three-argument
 * uploader function. create makes a fresh instance for each new continuation, carrying the same
 * array reference and strings. invoke builds that instance and runs its body at once.
 */
package app.chat.media;

import app.pelverix.ui.ResultUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

public final class UploadBytesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final byte[] data;
    public final String fileName;
    public final String mimeType;
    public final Function3 uploader;

    public UploadBytesCoroutine(Function3 uploader, byte[] bArr, String fileName, String mimeType, Continuation continuation) {
        super(2, continuation);
        this.uploader = uploader;
        this.data = bArr;
        this.fileName = fileName;
        this.mimeType = mimeType;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The array itself is handed over, not copied, so changes made to it after construction
        // reach the uploader.
        return new UploadBytesCoroutine(this.uploader, this.data, this.fileName, this.mimeType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UploadBytesCoroutine coroutine = (UploadBytesCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // The uploader is called directly on the running thread and its return value is dropped;
        // any exception it throws leaves invokeSuspend unchanged.
        this.uploader.invoke(this.data, this.fileName, this.mimeType);
        return Unit.INSTANCE;
    }
}
